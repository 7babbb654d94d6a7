package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;

import org.junit.jupiter.api.Test;

class AccessDeviceControllerTest extends AccessTestSupport {

    @Test
    void addUpdateStatusAndDelete() {
        String devCode = unique("D");
        JSONObject device = new JSONObject();
        device.put("platformId", unique("P"));
        device.put("devCode", devCode);
        device.put("devName", "camera");
        device.put("devCategory", 5);
        device.put("devType", 8);
        device.put("onlineStatus", 1);
        device.put("devSn", "sn" + devCode);
        device.put("mac", "00:11:22:33:44:55");
        device.put("channels", "[{\"channelSeq\":1,\"channelName\":\"ch1\"}]");
        assertSuccess(post("/device/1.0/add", device));
        JSONObject sent = JSON.parseObject(awaitMessage(KafkaTopic.DEVICE, devCode).value());
        assertEquals("ch1", sent.getJSONArray("channels").getJSONObject(0).getString("channelName"));
        assertFailed(post("/device/1.0/add", device), "valid.access.device.exists");

        device.put("devName", "renamed " + devCode);
        assertSuccess(post("/device/1.0/update", device));
        awaitMessage(KafkaTopic.DEVICE, "renamed " + devCode);

        device.put("onlineStatus", 0);
        assertSuccess(post("/device/1.0/status", device));
        assertEquals(0, JSON.parseObject(awaitMessage(KafkaTopic.DEVICE_STATUS, devCode).value()).getIntValue("onlineStatus"));

        assertSuccess(post("/device/1.0/delete", device));
        assertFailed(post("/device/1.0/delete", device), "valid.access.device.not.exists");
    }
}
