/*
 * Stands in for the cloud's billing service: POST /pay/authCodePay (JSON AuthCodePayDTO: authCode,
 * subAmount, arrearsAmount, parkRecordId, carNum, subject, channelCode, subCode, money,
 * parkingLotCode, hikOrderNo) and POST /pay/status?orderNo=... Both always answer "unpaid"
 * (status number 2): a stand-in never takes money and never reports an order as paid.
 */
package com.velvara.cloud.parking.stubs;

import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pay")
public class PayController {

    /** The status number of an unpaid order. */
    public static final int UNPAID = 2;

    @PostMapping("/authCodePay")
    public Map<String, Object> authCodePay(@RequestBody(required = false) Map<String, Object> body) {
        return PlatformController.Results.success(UNPAID);
    }

    @PostMapping("/status")
    public Map<String, Object> status(@RequestParam(value = "orderNo", required = false) String orderNo) {
        return PlatformController.Results.success(UNPAID);
    }
}
