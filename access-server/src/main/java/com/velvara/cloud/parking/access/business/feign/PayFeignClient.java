/*
 * Feign client for the pay service at the feign.pay.url property. It has one call that charges by
 * auth code and one that polls an order's status.
 */
package com.velvara.cloud.parking.access.business.feign;

import com.velvara.cloud.parking.access.dto.pay.AuthCodePayDTO;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 云平台-支付服务，data 为支付状态
 */
@FeignClient(name = "pay-service", url = "${feign.pay.url}")
public interface PayFeignClient {

    @PostMapping("/pay/authCodePay")
    ResultMessage authCodePay(@RequestBody AuthCodePayDTO authCodePayDTO);

    /**
     * orderNo is sent as a request parameter rather than a JSON body, even though the call is a
     * POST.
     */
    @PostMapping("/pay/status")
    ResultMessage status(@RequestParam("orderNo") String orderNo);
}
