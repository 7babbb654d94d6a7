/*
 * Serves the booth collection trend, grouped by hour or by day. The raw JSON body is passed as a
 * map straight to AcCarChargeService, and whatever the service returns is wrapped in a success
 * result.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.AcCarChargeService;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.result.ResultMessage;
import com.velvara.cloud.parking.component.base.spring.apiversion.ApiVersion;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@ApiVersion(1.0)
@RequestMapping("/car/charge/{version}")
@RestController
public class AccessCarChargeController {
    private static final Logger log = LoggerFactory.getLogger(AccessCarChargeController.class);

    @Autowired
    private AcCarChargeService acCarChargeService;

    @PostMapping("/watchHouseFeeSelectByHour")
    @Log(description = "岗亭收款趋势(车辆收费记录为现金的记录)按小时查询")
    public ResultMessage watchHouseFeeSelectByHour(@Validated @RequestBody Map<String,Object> paramMap) {
        return ResultMessage.createSuccessResult(acCarChargeService.watchHouseFeeSelectByHour(paramMap));
    }

    @PostMapping("/watchHouseFeeSelectByDay")
    @Log(description = "岗亭收款趋势(车辆收费记录为现金的记录)按天查询")
    public ResultMessage watchHouseFeeSelectByDay(@Validated @RequestBody Map<String,Object> paramMap) {
        // Same contract as the hourly query; only the service method, and with it the grouping,
        // differs.
        return ResultMessage.createSuccessResult(acCarChargeService.watchHouseFeeSelectByDay(paramMap));
    }

}
