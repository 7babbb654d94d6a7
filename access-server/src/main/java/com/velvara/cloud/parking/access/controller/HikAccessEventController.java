/*
 * Takes every Hik event through a single POST endpoint and routes it by topic to the same service
 * calls used by the per-event endpoints of HikAccessController. The event's data field arrives as
 * a generic object, so each branch writes it back to JSON with fastjson and parses it into the DTO
 * for that topic before calling the service. When the body passes its checks, the response is a
 * plain success message whatever the topic.
 */
package com.velvara.cloud.parking.access.controller;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.access.business.service.AcParkingLotService;
import com.velvara.cloud.parking.access.business.service.HikAccessService;
import com.velvara.cloud.parking.access.dto.hik.HikChildParkingLotTopologyDto;
import com.velvara.cloud.parking.access.dto.hik.HikEventRecord;
import com.velvara.cloud.parking.access.dto.hik.HikParkingLotDynamicInfoDto;
import com.velvara.cloud.parking.access.dto.hik.HikParkingLotTopologyDto;
import com.velvara.cloud.parking.access.dto.hik.record.HicCarInOutPic;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarInOut;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarInPrepare;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarOutPrepare;
import com.velvara.cloud.parking.access.dto.hik.record.HikChargeRecord;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.access.enums.HikEventTypeEnum;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.enums.ApiResponseCodeEnum;
import com.velvara.cloud.parking.component.base.result.ResultMessage;
import com.velvara.cloud.parking.component.base.utils.AssertUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;

import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/hik/event")
@RestController
public class HikAccessEventController {

    private static final Logger log = LoggerFactory.getLogger(HikAccessEventController.class);

    @Autowired
    private HikAccessService hikAccessService;

    @Autowired
    private AcParkingLotService acParkingLotService;

    /**
     * Despite its name, this method handles every topic, not just topology.
     */
    @PostMapping("/handle")
    @Log(description = "海康-统一上报事件")
    public ResultMessage parkingLotTopologyEvent(@RequestBody HikEventRecord dto) {

        // A null body or null data is rejected through AssertUtil with BUSINESS_ERROR and
        // PARAMETER_ERROR before the topic is looked at.
        AssertUtil.notNull(dto, ApiResponseCodeEnum.BUSINESS_ERROR, AccessI18nEnum.PARAMETER_ERROR);
        AssertUtil.notNull(dto.getData(), ApiResponseCodeEnum.BUSINESS_ERROR, AccessI18nEnum.PARAMETER_ERROR);

        // An empty or missing topic is not an error: the switch is skipped and success is still
        // returned.
        if (StringUtil.isNotEmpty(dto.getTopic())) {
            // If getEnum finds no match and returns null, the next assert rejects it; this check
            // has to come before the switch, because switching on a null enum throws
            // NullPointerException.
            HikEventTypeEnum eventTypeEnum = HikEventTypeEnum.getEnum(dto.getTopic());
            AssertUtil.notNull(eventTypeEnum, ApiResponseCodeEnum.BUSINESS_ERROR, AccessI18nEnum.PARAMETER_ERROR);

            switch (eventTypeEnum) {
                case ParkingLotTopologyEvent:
                    // Round-tripping through a JSON string turns whatever type data was bound to,
                    // such as a map, into the typed DTO; every branch below uses the same idiom.
                    HikParkingLotTopologyDto parkingLotTopologyDto = JSON.parseObject(JSON.toJSONString(dto.getData()), HikParkingLotTopologyDto.class);
                    hikAccessService.parkingLotTopologyEvent(parkingLotTopologyDto);
                    break;
                case ChildParkingLotTopologyEvent:
                    HikChildParkingLotTopologyDto childParkingLotTopologyDto = JSON.parseObject(JSON.toJSONString(dto.getData()), HikChildParkingLotTopologyDto.class);

                    // As with the direct child endpoint, each child lot is sent to
                    // parkingLotTopologyEvent on its own, and an empty child list does nothing.
                    if (Objects.nonNull(dto) && CollectionUtils.isNotEmpty(childParkingLotTopologyDto.getChildDto())) {
                        for (HikParkingLotTopologyDto parkingLotDto : childParkingLotTopologyDto.getChildDto()) {
                            hikAccessService.parkingLotTopologyEvent(parkingLotDto);
                        }
                    }
                    break;
                case ParkingLotDynamicInfo:
                    HikParkingLotDynamicInfoDto parkingLotDynamicInfoDto = JSON.parseObject(JSON.toJSONString(dto.getData()), HikParkingLotDynamicInfoDto.class);
                    // Only the parkingLot part of the parsed info is forwarded.
                    acParkingLotService.sendToLotReportKafka(parkingLotDynamicInfoDto.getParkingLot());
                    break;
                case CheckPassVehicleData:
                    HikCarInOut carInOut = JSON.parseObject(JSON.toJSONString(dto.getData()), HikCarInOut.class);
                    hikAccessService.carInOrOUt(carInOut);
                    break;
                case CheckPassVehicleDataPicUpSucc:
                    HicCarInOutPic carInOutPic = JSON.parseObject(JSON.toJSONString(dto.getData()), HicCarInOutPic.class);
                    hikAccessService.updateCarInOrOutPic(carInOutPic);
                    break;
                case RequestEntranceOpenBarrier:
                    HikCarInPrepare carInPrepare = JSON.parseObject(JSON.toJSONString(dto.getData()), HikCarInPrepare.class);
                    // Runs the same entry logic as the direct barrier endpoint.
                    hikAccessService.handleInPrepare(carInPrepare);
                    break;
                case RequestOpenBarrier:
                    HikCarOutPrepare carOutPrepare = JSON.parseObject(JSON.toJSONString(dto.getData()), HikCarOutPrepare.class);
                    hikAccessService.handleOutPrepare(carOutPrepare);
                    break;
                case CheckBillData:
                    HikChargeRecord chargeRecord = JSON.parseObject(JSON.toJSONString(dto.getData()), HikChargeRecord.class);
                    hikAccessService.charge(chargeRecord);
                    break;
                // Topics that HikEventTypeEnum knows but that have no branch here are accepted and
                // ignored.
                default:
                    break;
            }
        }

        return ResultMessage.createSuccessResult();
    }
}
