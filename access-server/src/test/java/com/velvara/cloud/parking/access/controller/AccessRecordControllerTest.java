package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;

import org.junit.jupiter.api.Test;

class AccessRecordControllerTest extends AccessTestSupport {

    static JSONObject carIn(String platformId, String recordId) {
        JSONObject record = new JSONObject();
        record.put("platformId", platformId);
        record.put("uniqueId", recordId);
        record.put("recordId", recordId);
        record.put("parkingLotName", "lot");
        record.put("parkingLotCode", "L1");
        record.put("carNum", "浙A12345");
        record.put("carNumColor", 8);
        record.put("carInTime", "20261210T080000+08:00");
        return record;
    }

    @Test
    void carInCorrectAndCarOut() {
        String platformId = unique("P");
        String recordId = unique("R");
        JSONObject carIn = carIn(platformId, recordId);
        assertFailed(post("/record/1.0/correct", carIn), "valid.car.in.out.record.not.exists");

        assertSuccess(post("/record/1.0/carin", carIn));
        JSONObject sent = JSON.parseObject(awaitMessage(KafkaTopic.CONSUME_RECORD, recordId).value());
        assertEquals(8, sent.getIntValue("carDirect"));
        assertEquals("0", sent.getString("carNumColor"));
        assertEquals("2026-12-10 00:00:00", sent.getString("carInTimeStr"));

        carIn.put("carNum", "浙A54321");
        assertSuccess(post("/record/1.0/correct", carIn));
        awaitMessage(KafkaTopic.CONSUME_RECORD, "浙A54321");

        JSONObject carOut = carIn(platformId, recordId);
        carOut.put("uniqueId", recordId + "out");
        carOut.put("carOutTime", "20261210T100000+08:00");
        carOut.put("consumeMoney", 10);
        carOut.put("feeAmount", 10);
        carOut.put("notPaidAmount", 0);
        carOut.put("couponAmount", 0);
        assertSuccess(post("/record/1.0/carout", carOut));
        assertEquals(9, JSON.parseObject(awaitMessage(KafkaTopic.CONSUME_RECORD, "\"carOutTimeStr\":\"2026-12-10 02:00:00\"").value()).getIntValue("carDirect"));
        assertFailed(post("/record/1.0/correct", carIn), "valid.car.in.out.record.not.update");
    }

    @Test
    void missingFieldIsRefusedWithItsKey() {
        JSONObject carIn = carIn(unique("P"), unique("R"));
        carIn.remove("carInTime");
        assertFailed(post("/record/1.0/carin", carIn), "validate.car.in.time.not.null");
    }

    static JSONObject charge(String platformId, String chargeTime, int fee, int feeType) {
        String serialNumber = unique("S");
        JSONObject charge = new JSONObject();
        charge.put("platformId", platformId);
        charge.put("uniqueId", serialNumber);
        charge.put("recordId", unique("R"));
        charge.put("parkingLotName", "lot");
        charge.put("parkingLotCode", "L1");
        charge.put("serialNumber", serialNumber);
        charge.put("carInTime", "20261210T080000+00:00");
        charge.put("chargeTime", chargeTime);
        charge.put("consumeMoney", fee);
        charge.put("feeAmount", fee);
        charge.put("couponAmount", 0);
        charge.put("feeType", feeType);
        return charge;
    }

    @Test
    void charge() {
        JSONObject charge = charge(unique("P"), "20261210T090000+08:00", 5, 1);
        String serialNumber = charge.getString("serialNumber");
        assertSuccess(post("/record/1.0/charge", charge));
        JSONObject sent = JSON.parseObject(awaitMessage(KafkaTopic.CONSUME_DETAIL, serialNumber).value());
        assertEquals(charge.getString("recordId"), sent.getString("subRecordId"));
    }

    @Test
    void captureOnceOnly() {
        String captureSeq = unique("C");
        JSONObject capture = new JSONObject();
        capture.put("platformId", unique("P"));
        capture.put("captureSeq", captureSeq);
        capture.put("carNum", captureSeq);
        capture.put("eventTime", "20261210T080000+08:00");
        capture.put("parkingLotName", "lot");
        capture.put("parkingLotCode", "L1");
        capture.put("carDirect", 8);
        assertSuccess(post("/record/1.0/capture", capture));
        assertEquals("2026-12-10 00:00:00", JSON.parseObject(awaitMessage(KafkaTopic.CAR_CAPTURE, captureSeq).value()).getString("eventTime"));
        assertFailed(post("/record/1.0/capture", capture), "valid.car.capture.record.is.repeat");
    }

    @Test
    void doorOpen() {
        String recordId = unique("R");
        JSONObject doorOpen = new JSONObject();
        doorOpen.put("platformId", unique("P"));
        doorOpen.put("recordId", recordId);
        doorOpen.put("parkingLotName", "lot");
        doorOpen.put("parkingLotCode", "L1");
        doorOpen.put("operateType", 1);
        doorOpen.put("carNum", "浙A12345");
        doorOpen.put("openTime", "20261210T080000+08:00");
        doorOpen.put("operatorName", "guard");
        assertSuccess(post("/record/1.0/doorOpen", doorOpen));
        JSONObject sent = JSON.parseObject(awaitMessage(KafkaTopic.DOOR_OPEN, recordId).value());
        assertEquals("guard", sent.getString("operator"));
    }
}
