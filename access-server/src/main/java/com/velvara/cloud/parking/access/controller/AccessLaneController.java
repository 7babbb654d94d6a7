/*
 * Accepts lane data from a lower-level platform. The lane is validated with the add group,
 * converted to a ParkingLotLane business object and passed to AcLaneService for synchronization.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.bo.ParkingLotLane;
import com.velvara.cloud.parking.access.business.service.AcLaneService;
import com.velvara.cloud.parking.access.vo.lot.ParkingLotLaneVO;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.controller.validate.GroupAdd;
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
 * @Description: 物联接入-车道层
 */
@ApiVersion(1.0)
@RequestMapping("/lane/{version}")
@RestController
public class AccessLaneController {

    private static final Logger log = LoggerFactory.getLogger(AccessLaneController.class);
    @Autowired
    private AcLaneService acLaneService;

    @PostMapping("/sync")
    @Log(description = "物联接入-车道同步")
    public ResultMessage sync(@Validated(value = GroupAdd.class) @RequestBody ParkingLotLaneVO laneVO) {
        ParkingLotLane parkingLotLane = laneVO.convertVOToPO();
        acLaneService.syncParkingLotLane(parkingLotLane);
        // Success is returned whenever syncParkingLotLane completes without throwing.
        return ResultMessage.createSuccessResult();
    }
}
