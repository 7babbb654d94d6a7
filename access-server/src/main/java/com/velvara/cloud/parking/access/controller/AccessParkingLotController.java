/*
 * Follows the same pattern as the device controller, but for parking lots. Lower-level platforms
 * add, update and delete a lot and report changes in its free spaces. Each body is validated
 * against the group for its operation, converted to AcParkingLot and delegated to
 * AcParkingLotService. Add and delete depend on a boolean result from the service, while update
 * and the free-space report succeed once the hand-off returns.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.AcParkingLotService;
import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.velvara.cloud.parking.access.vo.lot.AccessParkingLotVO;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.controller.validate.GroupAdd;
import com.velvara.cloud.parking.component.base.controller.validate.GroupDefaultOne;
import com.velvara.cloud.parking.component.base.controller.validate.GroupDelete;
import com.velvara.cloud.parking.component.base.controller.validate.GroupUpdate;
import com.velvara.cloud.parking.component.base.result.ResultMessage;
import com.velvara.cloud.parking.component.base.spring.apiversion.ApiVersion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@ApiVersion(1.0)
@RequestMapping("/parkinglot/{version}")
@RestController
public class AccessParkingLotController {
    @Autowired
    private AcParkingLotService acParkingLotService;

    @PostMapping("/add")
    @Log(description = "物联接入-车场新增")
    public ResultMessage add(@Validated(value = GroupAdd.class) @RequestBody AccessParkingLotVO parkingLotVO) {
        AcParkingLot acParkingLot = parkingLotVO.convertVOToPO();
        // A false from the service maps to the generic system.error code, so callers cannot tell
        // from the response why the add failed.
        boolean result = acParkingLotService.forwardAndAdd(acParkingLot);
        return result ? ResultMessage.createSuccessResult() : ResultMessage.createFailedByCode("system.error");
    }

    @PostMapping("/update")
    @Log(description = "物联接入-车场更新")
    public ResultMessage update(@Validated(value = GroupUpdate.class) @RequestBody AccessParkingLotVO parkingLotVO) {
        AcParkingLot acParkingLot = parkingLotVO.convertVOToPO();
        // Success is reported without checking anything from the service call. Only an exception
        // thrown by it would make this request fail.
        acParkingLotService.sendToParkingLotKafka(acParkingLot);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/lotReport")
    @Log(description = "物联接入-车场余位变化")
    public ResultMessage lotReport(@Validated(value = GroupDefaultOne.class) @RequestBody AccessParkingLotVO parkingLotVO) {
        AcParkingLot acParkingLot = parkingLotVO.convertVOToPO();
        acParkingLotService.sendToLotReportKafka(acParkingLot);
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/delete")
    @Log(description = "物联接入-车场删除")
    public ResultMessage delete(@Validated(value = GroupDelete.class) @RequestBody AccessParkingLotVO parkingLotVO) {
        AcParkingLot acParkingLot = parkingLotVO.convertVOToPO();
        // Same boolean-to-response mapping as add: true gives success and false gives the generic
        // system.error code.
        boolean result = acParkingLotService.forwardAndDelete(acParkingLot);
        return result ? ResultMessage.createSuccessResult() : ResultMessage.createFailedByCode("system.error");
    }
}
