/*
 * Sends each Hik event through the single /hik/event/handle endpoint, which picks its handling
 * from the topic suffix, and walks one parking lot through its whole life. The steps are topology,
 * child lot and occupancy reports, then entry request, passing vehicle, picture, exit request and
 * bill. Each step is checked by a Redis value under HikAccessService.PREPARE_KEY plus the lane id,
 * or by a Kafka message returned by awaitMessage. Later steps reuse the lot code, the lanes
 * code+"in" and code+"out" and the in-record UUID from earlier ones, so the calls must run in this
 * order.
 */
package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.HikTestData;
import com.velvara.cloud.parking.access.business.service.HikAccessService;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

class HikAccessEventControllerTest extends AccessTestSupport {

    private static final String TOPIC = "/iot/global/0-global/model/";

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Wraps the topic, prefixed with TOPIC, and the data in one {topic, data} object; data may be
     * null, which the failure test relies on.
     */
    private JSONObject handle(String topic, Object data) {
        JSONObject event = new JSONObject();
        event.put("topic", TOPIC + topic);
        event.put("data", data);
        return post("/hik/event/handle", event);
    }

    @Test
    void eachTopicDoesWhatItsEndpointDoes() {
        String code = unique("L");
        String child = unique("L");
        // The mocked platform returns HIK+code as the lot's id, and the next line expects that id
        // as the key of the lot's Kafka message.
        when(platformFeignClient.add(any())).thenReturn(ResultMessage.createSuccessResult("HIK" + code));
        assertSuccess(handle("event/report/ParkingLot/ParkingLotTopologyEvent", HikTestData.topology(code, "park " + code)));
        assertEquals("HIK" + code, awaitMessage(KafkaTopic.PARKING_LOT, "park " + code).key());
        assertSuccess(handle("event/report/ParkingLot/ChildParkingLotTopologyEvent",
                JSON.parseObject("{\"payload\":{\"childParkingLot\":[{\"parkingLotUUID\":\"" + child + "\",\"parkName\":\"child\"}]}}")));
        awaitMessage(KafkaTopic.PARKING_LOT, child);
        assertSuccess(handle("event/report/ParkingLot/ParkingLotDynamicInfo",
                JSON.parseObject("{\"payload\":{\"parkingLotUUID\":\"" + code + "\",\"totalNum\":9,\"leftNum\":4}}")));
        // leftNum 4 of totalNum 9 must come out as idleLot 4.
        awaitMessage(KafkaTopic.LOT_REPORT, code, "\"idleLot\":4");

        assertSuccess(handle("service/operate/VehicleEnterExit/RequestEntranceOpenBarrier",
                JSON.parseObject("{\"laneID\":\"" + code + "in\",\"plateNo\":\"浙B1\",\"inRecordUUID\":\"r1\"}")));
        // The entrance request is kept in Redis under PREPARE_KEY plus the lane id; a missing key
        // makes get return null and the test fail.
        assertTrue(stringRedisTemplate.opsForValue().get(HikAccessService.PREPARE_KEY + code + "in").contains("浙B1"));
        String inUUID = unique("in");
        assertSuccess(handle("service/operate/VehicleEnterExit/CheckPassVehicleData", HikTestData.passVehicle(inUUID, code + "in", 0, "浙B1")));
        // The record for this pass carries the lot code, so the lane id was resolved to its lot
        // from the topology above.
        awaitMessage(KafkaTopic.CONSUME_RECORD, inUUID, "\"parkingCode\":\"" + code);
        assertSuccess(handle("service/operate/VehicleEnterExit/CheckPassVehicleDataPicUpSucc", JSON.parseObject("{\"recordUUID\":\"" + inUUID
                + "\",\"pictureList\":[{\"picType\":\"detectionPic\",\"picURL\":\"http://localhost:18080/hik/test/pic/car-" + inUUID + "\"}]}")));
        // The expected payload is the Base64 of car-<inUUID>, the same text as the last path
        // segment of picURL.
        awaitMessage(KafkaTopic.CONSUME_RECORD, Base64.getEncoder().encodeToString(("car-" + inUUID).getBytes()));

        assertSuccess(handle("service/operate/VehicleEnterExit/RequestOpenBarrier",
                JSON.parseObject("{\"laneID\":\"" + code + "out\",\"plateNo\":\"浙B1\",\"needPay\":300,\"inRecordUUID\":\"" + inUUID + "\"}")));
        // For an exit lane the stored request holds the in-record UUID it refers to.
        assertTrue(stringRedisTemplate.opsForValue().get(HikAccessService.PREPARE_KEY + code + "out").contains(inUUID));
        String billUUID = unique("bill");
        assertSuccess(handle("service/operate/VehiclePay/CheckBillData",
                JSON.parseObject("{\"billUUID\":\"" + billUUID + "\",\"inRecordUUID\":\"" + inUUID + "\",\"payMoney\":300,\"payType\":3}")));
        awaitMessage(KafkaTopic.CONSUME_DETAIL, billUUID, "\"parkingCode\":\"" + code);
    }

    @Test
    void unknownTopicOrNoDataIsAParameterError() {
        assertFailed(handle("no/such/topic", new JSONObject()), "parameter.error");
        // A known topic with null data fails the same way as an unknown topic.
        assertFailed(handle("service/operate/VehiclePay/CheckBillData", null), "parameter.error");
    }
}
