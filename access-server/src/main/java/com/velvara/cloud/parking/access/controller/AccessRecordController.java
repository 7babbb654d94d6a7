/*
 * Receives vehicle entry, exit, correction, payment, capture and manual gate-opening records from
 * lower-level platforms and passes each to a record service. Entry, exit and correction bodies
 * become AcCarInOut through its constructors, and payments and captures go through their VO
 * converters. The gate-opening VO is passed on as received. Every endpoint returns success once
 * its service call completes, without checking any result.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.AcCarCaptureService;
import com.velvara.cloud.parking.access.business.service.AcCarInOutService;
import com.velvara.cloud.parking.access.business.service.AcDoorOpenService;
import com.velvara.cloud.parking.access.domain.record.AcCarCapture;
import com.velvara.cloud.parking.access.domain.record.AcCarCharge;
import com.velvara.cloud.parking.access.domain.record.AcCarInOut;
import com.velvara.cloud.parking.access.vo.record.AccessCarCaptureVO;
import com.velvara.cloud.parking.access.vo.record.AccessCarChargeVO;
import com.velvara.cloud.parking.access.vo.record.AccessCarInVO;
import com.velvara.cloud.parking.access.vo.record.AccessCarOutVO;
import com.velvara.cloud.parking.access.vo.record.AccessDoorOpenVo;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.result.ResultMessage;
import com.velvara.cloud.parking.component.base.spring.apiversion.ApiVersion;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@ApiVersion(1.0)
@RequestMapping("/record/{version}")
@RestController
public class AccessRecordController {

    private static final Logger log = LoggerFactory.getLogger(AccessRecordController.class);
    @Autowired
    private AcCarInOutService acCarInOutService;
    @Autowired
    private AcCarCaptureService carCaptureService;
    @Autowired
    private AcDoorOpenService acDoorOpenService;

    @PostMapping("/carin")
    @Log(description = "物联接入-进车记录同步")
    public ResultMessage carIn(@Validated @RequestBody AccessCarInVO accessCarInVO) {
        // Entries and exits share one AcCarInOut type and the same service method. The two differ
        // only in which constructor overload builds the object.
        AcCarInOut acCarInOut = new AcCarInOut(accessCarInVO);
        acCarInOutService.sendToConsumeRecordKafka(acCarInOut);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/carout")
    @Log(description = "物联接入-出车记录同步")
    public ResultMessage carOut(@Validated @RequestBody AccessCarOutVO accessCarOutVO) {
        AcCarInOut acCarOut = new AcCarInOut(accessCarOutVO);
        acCarInOutService.sendToConsumeRecordKafka(acCarOut);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/correct")
    @Log(description = "物联接入-信息矫正同步")
    public ResultMessage carInCorrect(@Validated @RequestBody AccessCarInVO accessCarInVO) {
        AcCarInOut acCarInOut = new AcCarInOut(accessCarInVO);
        // A correction is built from the same entry VO as carin. It goes to
        // forwardConsumeRecordAndUpdate instead of the send method used for new entries and exits.
        acCarInOutService.forwardConsumeRecordAndUpdate(acCarInOut);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/charge")
    @Log(description = "物联接入-缴费记录同步")
    public ResultMessage charge(@Validated @RequestBody AccessCarChargeVO accessCarChargeVO) {
        AcCarCharge acCarCharge = accessCarChargeVO.convertVOToPO();
        // Payment records go to the same AcCarInOutService as entries and exits, but through its
        // detail method rather than its record method.
        acCarInOutService.sendToConsumeDetailKafka(acCarCharge);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/capture")
    @Log(description = "物联接入-车辆抓拍记录同步")
    public ResultMessage carCapture(@Validated @RequestBody AccessCarCaptureVO accessCarCaptureVO) {
        AcCarCapture acCarCapture = accessCarCaptureVO.convertVOToPO();
        // Captures use their own service, and success is reported as soon as sendCarCaptureToKafka
        // returns.
        carCaptureService.sendCarCaptureToKafka(acCarCapture);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/doorOpen")
    @Log(description = "物联接入-人工开闸记录同步")
    public ResultMessage doorOpen(@Validated @RequestBody AccessDoorOpenVo accessDoorOpenVo) {
        // No conversion happens here; the validated VO itself is handed to the service, so any
        // mapping to a persistence object is left to the service.
        acDoorOpenService.sendDoorOpenToKafka(accessDoorOpenVo);
        return ResultMessage.createSuccessResult();
    }

}
