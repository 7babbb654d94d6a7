package com.velvara.cloud.parking.access.controller;

import static com.velvara.cloud.parking.access.HikTestData.MODEL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.HikTestData;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.dto.pay.AuthCodePayDTO;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import java.util.Base64;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class HikAccessControllerTest extends AccessTestSupport {

    /**
     * Registers a lot for a fresh code and returns the platform id it should get; the mock hands
     * out "HIK" plus the code, so every lot-bound message can be matched against that id.
     */
    private String topology(String code) {
        String platformId = "HIK" + code;
        when(platformFeignClient.add(any())).thenReturn(ResultMessage.createSuccessResult(platformId));
        assertSuccess(post(MODEL + "/event/report/ParkingLot/ParkingLotTopologyEvent", HikTestData.topology(code, "park " + code)));
        return platformId;
    }

    @Test
    void topologyAddsTheLotOnceAndUpdatesItAfter() {
        String code = unique("L");
        String platformId = topology(code);
        // The lot message is keyed by the id that platformFeignClient.add returned, not by the lot
        // code.
        assertEquals(platformId, awaitMessage(KafkaTopic.PARKING_LOT, "park " + code).key());
        JSONObject lanes = JSON.parseObject(awaitMessage(KafkaTopic.LANE, code + "out").value());
        // The topology from HikTestData has two lanes, code+"in" and code+"out"; the other tests
        // post to these lane codes.
        assertEquals(2, lanes.getJSONArray("lanes").size());

        // Posting the same code again with a new name must update the lot in place. Add is called
        // only once, and the renamed message keeps the first platform id.
        assertSuccess(post(MODEL + "/event/report/ParkingLot/ParkingLotTopologyEvent", HikTestData.topology(code, "renamed " + code)));
        assertEquals(platformId, awaitMessage(KafkaTopic.PARKING_LOT, "renamed " + code).key());
        verify(platformFeignClient, times(1)).add(any());
    }

    @Test
    void childTopologyAndDynamicInfo() {
        String first = unique("L");
        String second = unique("L");
        when(platformFeignClient.add(any())).thenReturn(ResultMessage.createSuccessResult("HIK" + first));
        // The second child names the first as its parent, so its lot message is found by
        // parentCode rather than by its own UUID.
        JSONObject child = JSON.parseObject("{\"payload\":{\"childParkingLot\":[{\"parkingLotUUID\":\"" + first + "\",\"parkName\":\"child\"},"
                + "{\"parkingLotUUID\":\"" + second + "\",\"parentParkingLotUUID\":\"" + first + "\",\"parkName\":\"child\"}]}}");
        assertSuccess(post(MODEL + "/event/report/ParkingLot/ChildParkingLotTopologyEvent", child));
        awaitMessage(KafkaTopic.PARKING_LOT, first);
        awaitMessage(KafkaTopic.PARKING_LOT, "\"parentCode\":\"" + first);

        JSONObject dynamic = JSON.parseObject("{\"payload\":{\"parkingLotUUID\":\"" + first + "\",\"totalNum\":50,\"leftNum\":3}}");
        assertSuccess(post(MODEL + "/event/report/ParkingLot/ParkingLotDynamicInfo", dynamic));
        ConsumerRecord<String, String> report = awaitMessage(KafkaTopic.LOT_REPORT, first);
        assertEquals("HIK" + first, report.key());
        // leftNum is sent on as idleLot unchanged, e.g. 50 total with 3 left gives idleLot 3.
        assertEquals(3, JSON.parseObject(report.value()).getIntValue("idleLot"));
    }

    @Test
    void passingCarsPicturesAndBill() {
        String code = unique("L");
        String platformId = topology(code);
        String inUUID = unique("in");
        assertSuccess(post(MODEL + "/service/operate/VehicleEnterExit/CheckPassVehicleData", HikTestData.passVehicle(inUUID, code + "in", 0, "浙A1")));
        JSONObject carIn = JSON.parseObject(awaitMessage(KafkaTopic.CONSUME_RECORD, inUUID).value());
        assertEquals(platformId, carIn.getString("subCode"));
        assertEquals(code, carIn.getString("parkingCode"));
        assertEquals("entry " + code, carIn.getString("carInChnName"));

        // The awaited value below is the Base64 of the URL's last segment, so the pictures served
        // here are expected to be that text.
        JSONObject pictures = JSON.parseObject("{\"recordUUID\":\"" + inUUID + "\",\"pictureList\":[{\"picType\":\"platePic\",\"picURL\":\"http://localhost:18080/hik/test/pic/plate-" + inUUID + "\"}]}");
        assertSuccess(post(MODEL + "/service/operate/VehicleEnterExit/CheckPassVehicleDataPicUpSucc", pictures));
        String plate = Base64.getEncoder().encodeToString(("plate-" + inUUID).getBytes());
        awaitMessage(KafkaTopic.CONSUME_RECORD, plate);
        // A picture upload for an unknown record is rejected, not ignored.
        pictures.put("recordUUID", unique("none"));
        assertFailed(post(MODEL + "/service/operate/VehicleEnterExit/CheckPassVehicleDataPicUpSucc", pictures), "valid.car.in.out.record.not.exists");

        String billUUID = unique("bill");
        JSONObject bill = JSON.parseObject("{\"billUUID\":\"" + billUUID + "\",\"inRecordUUID\":\"" + inUUID + "\",\"payMoney\":500,\"payType\":1,\"plateNo\":\"浙A1\"}");
        assertSuccess(post(MODEL + "/service/operate/VehiclePay/CheckBillData", bill));
        // The bill carries no lot code; parkingCode is found through inRecordUUID.
        assertEquals(code, JSON.parseObject(awaitMessage(KafkaTopic.CONSUME_DETAIL, billUUID).value()).getString("parkingCode"));

        JSONObject carOut = HikTestData.passVehicle(unique("out"), code + "out", 1, "浙A1");
        carOut.put("inRecordUUID", inUUID);
        // A releaseMode of 10 is rejected with system.error, and 0 then passes with the same body.
        carOut.put("releaseMode", 10);
        assertFailed(post(MODEL + "/service/operate/VehicleEnterExit/CheckPassVehicleData", carOut), "system.error");
        carOut.put("releaseMode", 0);
        assertSuccess(post(MODEL + "/service/operate/VehicleEnterExit/CheckPassVehicleData", carOut));
        // The exit updates the entry record, which is still keyed by inUUID, with carDirect 9 and
        // the exit lane's name.
        awaitMessage(KafkaTopic.CONSUME_RECORD, inUUID, "\"carDirect\":9", "\"carOutChnName\":\"exit " + code);
    }

    @Test
    void barriersAndLaneQrCodes() {
        String code = unique("L");
        String platformId = topology(code);
        String entry = MODEL + "/service/operate/VehicleEnterExit/RequestEntranceOpenBarrier";
        assertTrue(post(entry, JSON.parseObject("{\"laneID\":\"" + code + "in\",\"plateNo\":\"浙A1\"}")).getBooleanValue("isRelease"));
        // Without a plate the entry barrier stays closed and the display asks the driver to scan.
        JSONObject noPlate = post(entry, JSON.parseObject("{\"laneID\":\"" + code + "in\",\"plateNo\":\"NOPLATE\"}"));
        assertFalse(noPlate.getBooleanValue("isRelease"));
        assertEquals("请扫码通行", noPlate.getString("ledContent"));

        String exit = MODEL + "/service/operate/VehicleEnterExit/RequestOpenBarrier";
        JSONObject mustPay = post(exit, JSON.parseObject("{\"laneID\":\"" + code + "out\",\"needPay\":1,\"totalCost\":500,\"inRecordUUID\":\"r1\"}"));
        assertFalse(mustPay.getBooleanValue("isRelease"));
        assertEquals(500, mustPay.getIntValue("shouldPayLeft"));
        assertTrue(mustPay.getString("URL").matches("\\d+_1_" + platformId), mustPay.toJSONString());
        assertTrue(post(exit, JSON.parseObject("{\"laneID\":\"" + code + "out\",\"needPay\":0}")).getBooleanValue("isRelease"));

        JSONObject qr = post(MODEL + "/service/operate/VehicleEnterExit/GetLaneQRCode",
                JSON.parseObject("{\"data\":[{\"gateID\":\"G1\",\"laneID\":\"" + code + "out\"}]}"));
        assertEquals(mustPay.getString("URL"), qr.getJSONArray("data").getJSONObject(0).getString("URL"));
    }

    @Test
    void openSluice() {
        assertSuccess(get(MODEL + "/openSluice?laneId=" + unique("lane")));
        // An openId that was never scanned cannot open a barrier.
        assertFailed(get(MODEL + "/noCarNum/openSluice?openId=" + unique("open")), "no.paas.and.call.cloud.seat");
    }

    @Test
    void payWithAuthCodeGoesToBilling() {
        String code = unique("L");
        String platformId = topology(code);
        String inUUID = unique("in");
        assertSuccess(post(MODEL + "/service/operate/VehicleEnterExit/CheckPassVehicleData", HikTestData.passVehicle(inUUID, code + "in", 0, "浙A2")));
        when(payFeignClient.authCodePay(any())).thenReturn(ResultMessage.createSuccessResult(2));
        when(payFeignClient.status(anyString())).thenReturn(ResultMessage.createSuccessResult(2));

        JSONObject pay = JSON.parseObject("{\"orderNo\":\"o1\",\"inRecordUUID\":\"" + inUUID + "\",\"cost\":500,\"paymentCode\":\"134\"}");
        // With both pay calls mocked to 2, the answer is noPayCost.
        assertEquals("noPayCost", post(MODEL + "/service/query/VehiclePay/RequestVehiclePayCost", pay).getString("paymentStatus"));
        ArgumentCaptor<AuthCodePayDTO> captor = ArgumentCaptor.forClass(AuthCodePayDTO.class);
        verify(payFeignClient).authCodePay(captor.capture());
        assertEquals("浙A2", captor.getValue().getCarNum());
        assertEquals(platformId, captor.getValue().getSubCode());
        // cost 500 in the request becomes money 5 (divided by 100) in the pay call.
        assertEquals(5, captor.getValue().getMoney().intValue());

        assertEquals("noPayCost", post(MODEL + "/service/query/VehiclePay/GetVehiclePayCostStatus",
                JSON.parseObject("{\"orderNo\":\"o1\"}")).getString("paymentStatus"));
        verify(payFeignClient).status("o1");
    }
}
