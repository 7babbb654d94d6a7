/*
 * Receives blacklist-entry and vehicle-retention alarms pushed by lower-level platforms. Each
 * validated request body is converted into its persistence object and handed to the matching alarm
 * service. Both endpoints are refused when ProductConfig reports a public-cloud deployment, so
 * these alarms are only accepted on a private-cloud one.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.AcAlarmBlackService;
import com.velvara.cloud.parking.access.business.service.AcAlarmRetentionService;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmBlack;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmRetention;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.access.vo.alarm.AccessBlackVO;
import com.velvara.cloud.parking.access.vo.alarm.AccessRetentionVO;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.config.ProductConfig;
import com.velvara.cloud.parking.component.base.result.ResultMessage;
import com.velvara.cloud.parking.component.base.spring.apiversion.ApiVersion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@ApiVersion(1.0)
@RequestMapping("/alarm/{version}")
@RestController
public class AccessAlarmController {
    @Autowired
    private ProductConfig productConfig;

    @Autowired
    private AcAlarmBlackService acAlarmBlackService;
    @Autowired
    private AcAlarmRetentionService acAlarmRetentionService;

    @PostMapping("/blacklist")
    @Log(description = "物联接入-黑名单入场报警（私有云）")
    public ResultMessage blackList(@Validated @RequestBody AccessBlackVO accessBlackVO) {
        // The public-cloud check comes before conversion. On a public cloud the body is still
        // validated, but it is never converted or passed on, and the caller gets the localized
        // not-supported failure.
        if (productConfig.isPublicCloud()) {
            return ResultMessage.createFailedByI18nCode(AccessI18nEnum.CLOUD_PLATFORM_NOT_SUPPORT.getKey());
        }
        AcAlarmBlack acAlarmBlack = accessBlackVO.convertVOToPO();
        // Nothing from the service call is used here. Success is reported whenever the call
        // completes, and an exception from it propagates out of the handler.
        acAlarmBlackService.syncBlackListAlarm(acAlarmBlack);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/retention")
    @Log(description = "物联接入-滞留车辆报警（私有云）")
    public ResultMessage retention(@Validated @RequestBody AccessRetentionVO accessRetentionVO) {
        if (productConfig.isPublicCloud()) {
            return ResultMessage.createFailedByI18nCode(AccessI18nEnum.CLOUD_PLATFORM_NOT_SUPPORT.getKey());
        }
        AcAlarmRetention acAlarmRetention = accessRetentionVO.convertVOToPO();
        // Same flow as the blacklist endpoint, with the retention service as the target.
        acAlarmRetentionService.syncRetentionAlarm(acAlarmRetention);
        return ResultMessage.createSuccessResult();
    }
}
