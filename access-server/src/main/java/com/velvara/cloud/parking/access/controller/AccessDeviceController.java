/*
 * Lets lower-level platforms add, update and delete access devices and report device status. Each
 * endpoint validates the body against its own validation group, converts it to an AcDevice and
 * delegates to AcDeviceService. Add and delete depend on a boolean returned by the service, while
 * update and status report success as soon as the hand-off call completes.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.AcDeviceService;
import com.velvara.cloud.parking.access.domain.device.AcDevice;
import com.velvara.cloud.parking.access.vo.device.AccessDeviceVO;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.controller.validate.GroupAdd;
import com.velvara.cloud.parking.component.base.controller.validate.GroupDefaultOne;
import com.velvara.cloud.parking.component.base.controller.validate.GroupDelete;
import com.velvara.cloud.parking.component.base.controller.validate.GroupUpdate;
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

/**
 * @Description: 物联接入-设备层
 */
@ApiVersion(1.0)
@RequestMapping("/device/{version}")
@RestController
public class AccessDeviceController {

    private static final Logger log = LoggerFactory.getLogger(AccessDeviceController.class);
    @Autowired
    private AcDeviceService acDeviceService;

    @PostMapping("/add")
    @Log(description = "物联接入-设备新增")
    public ResultMessage add(@Validated(value = GroupAdd.class) @RequestBody AccessDeviceVO deviceVO) {
        AcDevice acDevice = deviceVO.convertVOToPO();
        boolean result = acDeviceService.forwardAndAdd(acDevice);
        // A false from forwardAndAdd becomes the generic system.error code, and no detail from the
        // service reaches the caller.
        return result ? ResultMessage.createSuccessResult() : ResultMessage.createFailedByCode("system.error");
    }

    @PostMapping("/update")
    @Log(description = "物联接入-设备更新")
    public ResultMessage update(@Validated(value = GroupUpdate.class) @RequestBody AccessDeviceVO deviceVO) {
        AcDevice acDevice = deviceVO.convertVOToPO();
        // Nothing from this call is inspected, so the response only means the request was handed
        // on without an exception.
        acDeviceService.sendToDeviceKafka(acDevice);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/status")
    @Log(description = "物联接入-设备状态更新")
    public ResultMessage status(@Validated(value = GroupDefaultOne.class) @RequestBody AccessDeviceVO deviceVO) {
        AcDevice acDevice = deviceVO.convertVOToPO();
        // Status is validated with GroupDefaultOne, not GroupUpdate, so its required fields are
        // defined separately from those of a full update.
        acDeviceService.sendToDeviceStatusKafka(acDevice);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/delete")
    @Log(description = "物联接入-设备删除")
    public ResultMessage delete(@Validated(value = GroupDelete.class) @RequestBody AccessDeviceVO deviceVO) {
        AcDevice acDevice = deviceVO.convertVOToPO();
        boolean result = acDeviceService.forwardAndDelete(acDevice);
        return result ? ResultMessage.createSuccessResult() : ResultMessage.createFailedByCode("system.error");
    }
}
