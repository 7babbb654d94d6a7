/*
 * Posts one lot topology and pages its lane QR records by search key, by direction, and by lot
 * name with qrType. It then resolves a QR id back to its lot through parkInfoByQrId.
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

class LaneQrControllerTest extends AccessTestSupport {

    @Test
    void pageAndParkInfo() {
        String code = unique("L");
        when(platformFeignClient.add(any())).thenReturn(ResultMessage.createSuccessResult("HIK" + code));
        assertSuccess(post(MODEL + "/event/report/ParkingLot/ParkingLotTopologyEvent", HikTestData.topology(code, "park " + code)));

        JSONObject query = new JSONObject();
        query.put("searchKey", code);
        JSONArray lanes = post("/qr/lane/page", query).getJSONObject("data").getJSONArray("records");
        // Two records are expected, the entry and exit lanes of the lot.
        assertEquals(2, lanes.size());
        assertEquals("park " + code, lanes.getJSONObject(0).getString("parkingLotName"));

        // direction 2 leaves only the exit lane code+"out"; SyncControllerTest uses 1 for the
        // entry lane.
        query.put("direction", 2);
        lanes = post("/qr/lane/page", query).getJSONObject("data").getJSONArray("records");
        assertEquals(1, lanes.size());
        assertEquals(code + "out", lanes.getJSONObject(0).getString("laneCode"));

        // A fresh query with no searchKey: the lot name with qrType 2 must match exactly one
        // record, whose id is resolved below.
        JSONObject lotQuery = new JSONObject();
        lotQuery.put("parkingLotName", "park " + code);
        lotQuery.put("qrType", 2);
        JSONArray lotQr = post("/qr/lane/page", lotQuery).getJSONObject("data").getJSONArray("records");
        assertEquals(1, lotQr.size());

        JSONObject lot = get("/qr/lane/parkInfoByQrId?laneQrId=" + lotQr.getJSONObject(0).getString("id")).getJSONObject("data");
        assertEquals(code, lot.getString("parkingLotCode"));
        assertEquals("park " + code, lot.getString("parkingLot"));
        // An id with no matching QR record fails with not.found.lane.
        assertFailed(get("/qr/lane/parkInfoByQrId?laneQrId=1"), "not.found.lane");
    }
}
