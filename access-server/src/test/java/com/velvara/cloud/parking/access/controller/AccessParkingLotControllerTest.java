package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.Test;

class AccessParkingLotControllerTest extends AccessTestSupport {

    static JSONObject lot(String platformId, String code) {
        JSONObject lot = new JSONObject();
        lot.put("platformId", platformId);
        lot.put("parkingLotCode", code);
        lot.put("parkingLotName", "lot " + code);
        lot.put("totalLot", 100);
        lot.put("idleLot", 40);
        return lot;
    }

    @Test
    void addUpdateReportAndDelete() {
        String platformId = unique("P");
        String code = unique("L");
        JSONObject lot = lot(platformId, code);
        assertSuccess(post("/parkinglot/1.0/add", lot));
        ConsumerRecord<String, String> added = awaitMessage(KafkaTopic.PARKING_LOT, code);
        assertEquals(platformId, added.key());
        assertFailed(post("/parkinglot/1.0/add", lot), "valid.access.parking.lot.exists");

        lot.put("parkingLotName", "renamed " + code);
        assertSuccess(post("/parkinglot/1.0/update", lot));
        awaitMessage(KafkaTopic.PARKING_LOT, "renamed " + code);

        JSONObject report = new JSONObject();
        report.put("platformId", platformId);
        report.put("parkingLotCode", code);
        report.put("idleLot", 7);
        assertSuccess(post("/parkinglot/1.0/lotReport", report));
        assertEquals(7, JSON.parseObject(awaitMessage(KafkaTopic.LOT_REPORT, code).value()).getIntValue("idleLot"));

        assertSuccess(post("/parkinglot/1.0/delete", report));
        awaitMessage(KafkaTopic.PARKING_LOT, code, "\"deleteFlag\":1");
        assertFailed(post("/parkinglot/1.0/delete", report), "valid.access.parking.lot.not.exists");
    }

    @Test
    void missingFieldIsRefusedWithItsKey() {
        JSONObject lot = lot(unique("P"), unique("L"));
        lot.remove("parkingLotName");
        assertFailed(post("/parkinglot/1.0/add", lot), "validate.parking.lot.name.not.null");
    }
}
