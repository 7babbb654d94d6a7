package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;

class AccessBaseControllerTest extends AccessTestSupport {

    @Test
    void registAndCancel() {
        String platformId = unique("P");
        JSONObject regist = new JSONObject();
        regist.put("platformId", platformId);
        regist.put("apiCodeList", Arrays.asList("a", "b"));
        regist.put("subType", 2);
        JSONObject result = post("/base/1.0/regist", regist);
        assertSuccess(result);
        assertEquals(Arrays.asList("a", "b"), result.getJSONObject("data").getJSONArray("apiCodeList").toJavaList(String.class));
        assertSuccess(post("/base/1.0/regist", regist));

        JSONObject cancel = new JSONObject();
        cancel.put("platformId", platformId);
        assertSuccess(post("/base/1.0/cancel", cancel));
        assertFailed(post("/base/1.0/cancel", cancel), "system.error");
    }

    @Test
    void uploadModeCheckTimeAndAddress() {
        JSONObject body = new JSONObject();
        body.put("platformId", unique("P"));
        assertEquals("default", post("/base/1.0/uploadmode", body).getJSONObject("data").getString("uploadMode"));
        assertTrue(post("/base/1.0/checktime", body).getJSONObject("data").getString("time").matches("\\d{8}T\\d{6}.+"));
        assertEquals("ws://localhost:18080/ws", post("/base/1.0/address", body).getJSONObject("data").getString("address"));
    }

    @Test
    void withoutTokenIsUnauthorized() {
        assertEquals(HttpStatus.UNAUTHORIZED, restTemplate.getForEntity("/qr/lane/parkInfoByQrId?laneQrId=1", String.class).getStatusCode());
    }
}
