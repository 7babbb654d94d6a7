/*
 * Posts platform commands to /sync/down, which dispatches on the method field. Each command is
 * checked by its returned result, by text the application writes to standard output, or by
 * block_list rows read through JdbcTemplate. The output holds command names such as OPEN_SLUICE or
 * RECORD_ADD along with the JSON sent, so several checks search it for fields. Many tests first
 * set an answer on a /hik/mock endpoint (white list, records, fee) so that the command meets a
 * known state.
 */
package com.velvara.cloud.parking.access.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.when;
import static com.velvara.cloud.parking.access.HikTestData.MODEL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.AccessTestSupport;
import com.velvara.cloud.parking.access.HikTestData;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * OutputCaptureExtension hands each test a CapturedOutput holding everything printed so far, so
 * checks use contains or count occurrences rather than match a whole log.
 */
@ExtendWith(OutputCaptureExtension.class)
class SyncControllerTest extends AccessTestSupport {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Builds the down message with platformType 10, the method name, and params parsed from JSON
     * text.
     */
    private JSONObject down(String method, String params) {
        JSONObject message = new JSONObject();
        message.put("platformType", 10);
        message.put("method", method);
        message.put("params", JSON.parseObject(params));
        return post("/sync/down", message);
    }

    @Test
    void openSluiceAndNotifications(CapturedOutput output) {
        String laneId = unique("lane");
        assertEquals("success", down("ipms.parking.open.sluice", "{\"laneID\":\"" + laneId + "\",\"command\":0}").getString("data"));
        assertTrue(output.getOut().contains("OPEN_SLUICE") && output.getOut().contains(laneId));
        // consumeMoney 1.5 with favorableAmount 0 must be printed as cost 150, that is, multiplied
        // by 100.
        assertSuccess(down("ipms.parking.charge.notify", "{\"serialNumber\":\"b1\",\"consumeMoney\":1.5,\"favorableAmount\":0,\"feeType\":2}"));
        assertTrue(output.getOut().contains("\"cost\":150"));
        assertSuccess(down("pre.enter.notify", "{\"isRelease\":true,\"laneID\":\"" + laneId + "\"}"));
        assertSuccess(down("pre.exit.notify", "{\"isRelease\":false,\"laneID\":\"" + laneId + "\"}"));
        assertSuccess(down("notify.auth.code.pay", "{\"paymentStatus\":\"alreadyPayCost\"}"));
        assertTrue(output.getOut().contains("NOTIFY_AUTH_CODE_PAY"));
    }

    @Test
    void whiteListAddSearchesFirst(CapturedOutput output) {
        String plateNo = unique("浙");
        String add = "{\"operateType\":0,\"carNum\":\"" + plateNo + "\",\"licensePlateColor\":\"蓝色\",\"whiteList\":[{\"carNum\":\"" + plateNo + "\"}]}";
        // An empty white-list answer makes the add command find nothing in its search, so it sends
        // WHITE_LIST_ADD.
        assertSuccess(post("/hik/mock/white/set", new JSONObject()));
        assertSuccess(down("ipms.parking.white.list", add));
        assertTrue(output.getOut().contains("WHITE_LIST_ADD"));

        assertSuccess(post("/hik/mock/white/set", JSON.parseObject("{\"plateNo\":\"" + plateNo + "\"}")));
        // split gives one more piece for each WHITE_LIST_ADD printed, so an equal count after the
        // second add proves none was sent once the search finds the plate.
        int before = output.getOut().split("WHITE_LIST_ADD").length;
        assertSuccess(down("ipms.parking.white.list", add));
        assertEquals(before, output.getOut().split("WHITE_LIST_ADD").length);

        // operateType 1 sends a delete, and 2 sends an update whose newPlateNo is the plate.
        assertSuccess(down("ipms.parking.white.list", add.replace("\"operateType\":0", "\"operateType\":1")));
        assertTrue(output.getOut().contains("WHITE_LIST_DELETE"));
        assertSuccess(down("ipms.parking.white.list", add.replace("\"operateType\":0", "\"operateType\":2")));
        assertTrue(output.getOut().contains("\"newPlateNo\":\"" + plateNo + "\""));
    }

    @Test
    void blackListKeepsHikAlarmUUID() {
        String carNum = unique("浙");
        String block = "{\"parkingLotCodes\":\"L1\",\"carNum\":\"" + carNum + "\",\"licensePlateColor\":8,\"operateType\":%d}";
        String sql = "select alarm_uuid from block_list where car_num = ?";
        // operateType 1 adds one row whose alarm_uuid has the 32-hex form of the mock block
        // answer.
        assertSuccess(down("ipms.parking.black.list", String.format(block, 1)));
        List<String> added = jdbcTemplate.queryForList(sql, String.class, carNum);
        assertEquals(1, added.size());
        assertTrue(added.get(0).matches("[0-9a-f]{32}"));

        assertSuccess(down("ipms.parking.black.list", String.format(block, 2)));
        List<String> updated = jdbcTemplate.queryForList(sql, String.class, carNum);
        assertEquals(1, updated.size());
        // An update keeps one row but stores a new alarm_uuid.
        assertNotEquals(added.get(0), updated.get(0));

        assertSuccess(down("ipms.parking.black.list", String.format(block, 3)));
        // operateType 3 leaves no row with this car number for the select.
        assertTrue(jdbcTemplate.queryForList(sql, String.class, carNum).isEmpty());
    }

    @Test
    void records(CapturedOutput output) {
        String recordUUID = unique("R");
        // The record search mock answers with this recordUUID, which operateType 1 returns in
        // data.
        assertSuccess(post("/hik/mock/record/set", JSON.parseObject("{\"searchMatchItemList\":[{\"recordUUID\":\"" + recordUUID + "\"}]}")));
        String record = "{\"operateType\":%d,\"recordUUID\":\"" + recordUUID + "\",\"plateNo\":\"浙A12345\",\"direction\":0}";
        assertEquals(recordUUID, down("ipms.parking.record", String.format(record, 1)).getJSONObject("data").getString("recordUUID"));
        assertSuccess(down("ipms.parking.record", String.format(record, 2)));
        assertTrue(output.getOut().contains("RECORD_ADD"));
        assertSuccess(down("ipms.parking.record", String.format(record, 3)));
        // direction 0 in the request must print as direction 1 after RECORD_MODIFY; without
        // DOTALL, .* does not cross line breaks, so both must be on one line.
        assertTrue(Pattern.compile("RECORD_MODIFY.*\"direction\":1").matcher(output.getOut()).find());
        assertSuccess(down("ipms.parking.record", String.format(record, 4)));
        assertTrue(output.getOut().contains("RECORD_DELETE"));
    }

    @Test
    void getFeeAnswersWithLotOfStoredInRecord() {
        String platformId = unique("P");
        String recordId = unique("R");
        // Stores an in-record under platformId and recordId, which the get.fee answer below must
        // name.
        assertSuccess(post("/record/1.0/carin", AccessRecordControllerTest.carIn(platformId, recordId)));
        assertSuccess(post("/hik/mock/setFee", JSON.parseObject("{\"cost\":500,\"paidCost\":100,\"parkingTime\":30,\"inRecordUUID\":\"" + recordId + "\"}")));
        JSONObject fee = down("ipms.parking.get.fee", "{\"carNum\":\"浙A12345\",\"carNumColor\":8}").getJSONObject("data");
        // Mock cost 500 and paidCost 100 are answered as 5 and 1, divided by 100; recordId,
        // platformId and lot L1 must come from the stored in-record.
        assertEquals(5, fee.getIntValue("consumeMoney"));
        assertEquals(1, fee.getIntValue("payedMoney"));
        assertEquals(recordId, fee.getString("recordId"));
        assertEquals(platformId, fee.getString("platformId"));
        assertEquals("L1", fee.getString("parkingLotCode"));
    }

    @Test
    void passPicturesAsBase64() {
        String recordUUID = unique("R");
        // The pictures for this recordUUID decode to the text uuid-plate and uuid-car; recordUUID
        // fail is the error case in failures.
        JSONObject pictures = down("get.pass.pic", "{\"recordUUID\":\"" + recordUUID + "\"}").getJSONObject("data");
        assertEquals(recordUUID + "-plate", new String(Base64.getDecoder().decode(pictures.getString("platePicData"))));
        assertEquals(recordUUID + "-car", new String(Base64.getDecoder().decode(pictures.getString("capturePicData"))));
    }

    @Test
    void scanQrOfEntryAndExitLanes(CapturedOutput output) {
        String code = unique("L");
        when(platformFeignClient.add(any())).thenReturn(ResultMessage.createSuccessResult("HIK" + code));
        assertSuccess(post(MODEL + "/event/report/ParkingLot/ParkingLotTopologyEvent", HikTestData.topology(code, "park " + code)));
        JSONObject query = new JSONObject();
        query.put("searchKey", code);
        query.put("direction", 1);
        // direction 1 picks the entry lane's QR, and 2 picks the exit lane's.
        String entryQr = post("/qr/lane/page", query).getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("id");
        query.put("direction", 2);
        String exitQr = post("/qr/lane/page", query).getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("id");
        String openId = unique("open");
        String scanEntry = "{\"qrId\":\"" + entryQr + "\",\"uniqueId\":\"" + openId + "\"}";
        // Scanning the entry QR before any entrance request on that lane fails with
        // no.paas.and.call.cloud.seat.
        assertFailed(down("ipms.parking.scan.qr", scanEntry), "no.paas.and.call.cloud.seat");

        String inUUID = unique("in");
        // An entrance request without a plate is not released; after it, the same scan succeeds
        // and prints the scanner's uniqueId as openUUID.
        assertFalse(post(MODEL + "/service/operate/VehicleEnterExit/RequestEntranceOpenBarrier",
                JSON.parseObject("{\"laneID\":\"" + code + "in\",\"plateNo\":\"\",\"inRecordUUID\":\"" + inUUID + "\"}")).getBooleanValue("isRelease"));
        assertEquals("success", down("ipms.parking.scan.qr", scanEntry).getString("data"));
        assertTrue(output.getOut().contains("\"openUUID\":\"" + openId + "\""));
        // Opening by that openId targets the entry lane code+"in".
        assertSuccess(get(MODEL + "/noCarNum/openSluice?openId=" + openId));
        assertTrue(output.getOut().contains("\"laneID\":\"" + code + "in\""));

        // An unreleased exit request with totalCost 500 makes the exit scan answer consumeMoney 5,
        // the plate, the lot code, and the platform id HIK+code from the mock.
        assertFalse(post(MODEL + "/service/operate/VehicleEnterExit/RequestOpenBarrier", JSON.parseObject("{\"laneID\":\"" + code
                + "out\",\"plateNo\":\"浙C1\",\"needPay\":1,\"totalCost\":500,\"inRecordUUID\":\"" + inUUID + "\"}")).getBooleanValue("isRelease"));
        JSONObject exit = down("ipms.parking.scan.qr", "{\"qrId\":\"" + exitQr + "\",\"uniqueId\":\"" + openId + "\"}").getJSONObject("data");
        assertEquals(5, exit.getIntValue("consumeMoney"));
        assertEquals(0, exit.getIntValue("payedMoney"));
        assertEquals("浙C1", exit.getString("carNum"));
        assertEquals(code, exit.getString("parkingLotCode"));
        assertEquals("HIK" + code, exit.getString("platformId"));
        // The in-record UUID of the entry must appear in the output.
        assertTrue(output.getOut().contains("\"inRecordUUID\":\"" + inUUID + "\""));
        assertFailed(down("ipms.parking.scan.qr", "{\"qrId\":\"1\",\"uniqueId\":\"x\"}"), "not.found.lane");
    }

    @Test
    void failures() {
        // An unknown method gives request.platform.error.param; a failed mock picture call gives
        // request.platform.error, checked field by field.
        assertFailed(down("no.such.method", "{}"), "request.platform.error.param");
        JSONObject failed = down("get.pass.pic", "{\"recordUUID\":\"fail\"}");
        assertFalse(failed.getBooleanValue("success"));
        assertEquals("request.platform.error", failed.getString("code"));
    }
}
