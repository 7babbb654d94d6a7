package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;

import org.junit.jupiter.api.Test;

class AccessCarChargeControllerTest extends AccessTestSupport {

    private void charge(String platformId, String chargeTime, int fee, int feeType) {
        assertSuccess(post("/record/1.0/charge", AccessRecordControllerTest.charge(platformId, chargeTime, fee, feeType)));
    }

    @Test
    void sumsOfCashChargesByHourAndDay() {
        String platformId = unique("P");
        charge(platformId, "20261210T081000+00:00", 5, 1);
        charge(platformId, "20261210T085000+00:00", 7, 1);
        charge(platformId, "20261210T093000+00:00", 3, 1);
        charge(platformId, "20261210T094000+00:00", 100, 3);
        JSONObject query = new JSONObject();
        query.put("platformId", platformId);
        query.put("startTime", "2026-12-10 00:00:00");
        query.put("endTime", "2026-12-10 23:59:59");

        JSONArray byHour = post("/car/charge/1.0/watchHouseFeeSelectByHour", query).getJSONArray("data");
        assertEquals(2, byHour.size());
        assertEquals("2026-12-10 08", byHour.getJSONObject(0).getString("time"));
        assertEquals(12, byHour.getJSONObject(0).getIntValue("feeAmount"));
        assertEquals(3, byHour.getJSONObject(1).getIntValue("feeAmount"));

        query.put("parkingLotCode", "L1");
        JSONArray byDay = post("/car/charge/1.0/watchHouseFeeSelectByDay", query).getJSONArray("data");
        assertEquals(1, byDay.size());
        assertEquals(15, byDay.getJSONObject(0).getIntValue("feeAmount"));
    }
}
