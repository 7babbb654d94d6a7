/*
 * Each /hik/mock endpoint that has a set call stores the answer its matching query returns later:
 * fee, white list and record search. Block, charge, preOut and record are only checked to answer.
 */
package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;

import org.junit.jupiter.api.Test;

class HikMockControllerTest extends AccessTestSupport {

    @Test
    void feeWhiteListAndRecordAreAnsweredAsSet() {
        assertSuccess(post("/hik/mock/setFee", JSON.parseObject("{\"cost\":500,\"inRecordUUID\":\"r1\"}")));
        assertEquals(500, post("/hik/mock/query", new JSONObject()).getIntValue("cost"));

        String plateNo = unique("浙");
        assertSuccess(post("/hik/mock/white/set", JSON.parseObject("{\"plateNo\":\"" + plateNo + "\"}")));
        // The white list comes back as a bare JSON array, so it is read as a String and parsed
        // with parseArray instead of going through post.
        assertEquals(plateNo, JSON.parseArray(restTemplate.postForObject("/hik/mock/white", new JSONObject(), String.class))
                .getJSONObject(0).getString("plateNo"));

        assertSuccess(post("/hik/mock/record/set", JSON.parseObject("{\"searchMatchItemList\":[{\"recordUUID\":\"" + plateNo + "\"}]}")));
        assertEquals(plateNo, post("/hik/mock/record/search", new JSONObject()).getJSONArray("searchMatchItemList")
                .getJSONObject(0).getString("recordUUID"));
    }

    @Test
    void blockChargePreOutAndRecord() {
        // alarmUUID must be 32 lowercase hex digits; SyncControllerTest expects the same form in
        // block_list.
        assertTrue(post("/hik/mock/block", new JSONObject()).getString("alarmUUID").matches("[0-9a-f]{32}"));
        assertSuccess(post("/hik/mock/charge", JSON.parseObject("{\"preBillUUID\":\"b1\",\"cost\":100}")));
        assertSuccess(post("/hik/mock/preOut", new JSONObject()));
        assertSuccess(post("/hik/mock/record", new JSONObject()));
    }
}
