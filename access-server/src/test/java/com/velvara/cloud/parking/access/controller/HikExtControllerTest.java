/*
 * Posts one lot topology and checks the ETC device page built from its lanes, searched by the lot
 * code. Only the entry lane code+"in" is expected, with the lot name and port 8000, although
 * LaneQrControllerTest finds two lanes for the same topology.
 */
package com.velvara.cloud.parking.access.controller;

import static com.velvara.cloud.parking.access.HikTestData.MODEL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.HikTestData;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import org.junit.jupiter.api.Test;

class HikExtControllerTest extends AccessTestSupport {

    @Test
    void etcDevicesOfTheLanes() {
        String code = unique("L");
        when(platformFeignClient.add(any())).thenReturn(ResultMessage.createSuccessResult("HIK" + code));
        JSONObject topology = HikTestData.topology(code, "park " + code);
        assertSuccess(post(MODEL + "/event/report/ParkingLot/ParkingLotTopologyEvent", topology));
        // Posting the same topology again must not add a second device, as the size check below
        // shows.
        assertSuccess(post(MODEL + "/event/report/ParkingLot/ParkingLotTopologyEvent", topology));

        JSONObject query = new JSONObject();
        query.put("searchKey", code);
        JSONArray devices = post("/hik/ext/etc/device/page", query).getJSONObject("data").getJSONArray("records");
        assertEquals(1, devices.size());
        assertEquals(code + "in", devices.getJSONObject(0).getString("laneCode"));
        assertEquals("park " + code, devices.getJSONObject(0).getString("parkingLotName"));
        assertEquals(8000, devices.getJSONObject(0).getIntValue("etcBoxPort"));
    }
}
