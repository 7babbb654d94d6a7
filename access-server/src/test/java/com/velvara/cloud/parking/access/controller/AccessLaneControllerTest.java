package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;

import org.junit.jupiter.api.Test;

class AccessLaneControllerTest extends AccessTestSupport {

    @Test
    void syncLanesOfStoredLot() {
        String platformId = unique("P");
        String code = unique("L");
        JSONObject sync = new JSONObject();
        sync.put("platformId", platformId);
        sync.put("parkingLotCode", code);
        sync.put("lanes", "[{\"laneCode\":\"" + code + "in\",\"laneName\":\"entry\",\"laneDirect\":8}]");
        assertFailed(post("/lane/1.0/sync", sync), "valid.access.parking.lot.not.exists");

        assertSuccess(post("/parkinglot/1.0/add", AccessParkingLotControllerTest.lot(platformId, code)));
        assertSuccess(post("/lane/1.0/sync", sync));
        JSONObject sent = JSON.parseObject(awaitMessage(KafkaTopic.LANE, code + "in").value());
        assertEquals(platformId, sent.getJSONArray("lanes").getJSONObject(0).getString("platformId"));
    }
}
