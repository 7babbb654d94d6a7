package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.component.base.config.ProductConfig;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class AccessAlarmControllerTest extends AccessTestSupport {

    @Autowired
    private ProductConfig productConfig;

    private JSONObject retention(String carNum) {
        JSONObject retention = new JSONObject();
        retention.put("platformId", unique("P"));
        retention.put("carNum", carNum);
        retention.put("parkingLotName", "lot");
        retention.put("parkingLotCode", "L1");
        retention.put("laneName", "entry");
        return retention;
    }

    @Test
    void blackListAndRetention() {
        String recordId = unique("R");
        JSONObject black = new JSONObject();
        black.put("platformId", unique("P"));
        black.put("recordId", recordId);
        black.put("carNum", "浙A12345");
        black.put("parkingLotName", "lot");
        black.put("parkingLotCode", "L1");
        black.put("carInTime", "20261210T080000+08:00");
        black.put("carNumColor", 8);
        assertSuccess(post("/alarm/1.0/blacklist", black));
        JSONObject sent = JSON.parseObject(awaitMessage(KafkaTopic.ALARM_BLACK, recordId).value());
        assertEquals("2026-12-10 00:00:00", sent.getString("parkBeginTime"));

        String carNum = unique("浙");
        assertSuccess(post("/alarm/1.0/retention", retention(carNum)));
        assertEquals("entry", JSON.parseObject(awaitMessage(KafkaTopic.ALARM_RETENTION, carNum).value()).getString("locationName"));
        JSONObject noLot = retention(carNum);
        noLot.remove("parkingLotCode");
        assertFailed(post("/alarm/1.0/retention", noLot), "validate.parking.lot.code.not.null");
    }

    @Test
    void publicCloudIsRefused() {
        ReflectionTestUtils.setField(productConfig, "cloudType", "public");
        try {
            assertFailed(post("/alarm/1.0/retention", retention(unique("浙"))), "cloud.platform.not.support");
        } finally {
            ReflectionTestUtils.setField(productConfig, "cloudType", "private");
        }
    }
}
