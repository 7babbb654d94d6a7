/*
 * Turns a parsed parking-lot topology event into parking domain objects. getParkingLot builds one
 * AcParkingLot from the basic header and the payload. getParkingLotLan walks every gate's lane
 * list, converts each lane with HikLanInfo.initAcLan and wraps the results in a ParkingLotLane.
 * getLanInfoList flattens the same gate-to-lane nesting into raw lane records. All three only read
 * the payLoad field, which Jackson fills from the "payload" key, so they can be called in any
 * order and repeatedly; a missing payload or empty gate or lane lists yield results with no lanes.
 */
package com.velvara.cloud.parking.access.dto.hik;

import com.velvara.cloud.parking.access.bo.ParkingLotLane;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.velvara.cloud.parking.access.dto.hik.device.HikGateInfo;
import com.velvara.cloud.parking.access.dto.hik.device.HikLanInfo;
import com.velvara.cloud.parking.component.base.enums.BaseFlag;
import com.velvara.cloud.parking.component.base.enums.ParkingLotType;
import com.velvara.cloud.parking.component.utils.StringUtil;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.apache.commons.collections.CollectionUtils;

/**
 * 车场拓扑
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class HikParkingLotTopologyDto extends HikEventBasicInfo {

    /**
     * 业务主要信息.
     */
    @JsonProperty("payload")
    private PayLoad payLoad;

    /**
     * 获取车场信息.
     * @return 返回车场信息.
     */
    public AcParkingLot getParkingLot() {
        AcParkingLot parkingLot = new AcParkingLot();
        // With no basic header, the third-party depot id and IP stay unset.
        if (Objects.nonNull(this.getBasic())) {
            parkingLot.setThirdDepotId(this.getBasic().getMacAddress());
            parkingLot.setIp(this.getBasic().getIpV4Address());
        }

        if (Objects.nonNull(payLoad)) {
            parkingLot.setParkingLotCode(payLoad.parkingLotUUID);
            // The parent code is set only for a non-empty parent UUID, so a top-level lot keeps
            // whatever default AcParkingLot has.
            if (StringUtil.isNotEmpty(payLoad.getParentParkingLotUUID())) {
                parkingLot.setParentCode(payLoad.getParentParkingLotUUID());
            }
            parkingLot.setParkingLotName(payLoad.parkName);
        }
        // Stamped at call time, so two calls on the same event give different update times.
        parkingLot.setUpdateTime(new Date());
        // PayLoad carries no type or capacity fields, so these are fixed: indoor type, 0 idle of 1
        // total, and 0 monthly spaces.
        parkingLot.setParkingType(ParkingLotType.PARK_INDOOR.getCode());
        parkingLot.setIdleLot(0);
        parkingLot.setTotalLot(1);
        parkingLot.setMonthIdleLot(0);
        parkingLot.setMonthTotalLot(0);
        return parkingLot;
    }

    /**
     * 获取车场车道信息.
     * @return 车场车道信息.
     */
    public ParkingLotLane getParkingLotLan(String platformId, String parkingLotCode) {
        // Platform id and lot code come from the caller, not the payload, so they must match the
        // lot the lanes belong to.
        ParkingLotLane parkingLotLane = new ParkingLotLane();
        List<AcLane> laneList = new ArrayList<>();
        if (Objects.nonNull(payLoad) && CollectionUtils.isNotEmpty(payLoad.getGateInfoList())) {
            for (HikGateInfo gateInfo : payLoad.getGateInfoList()) {
                if (CollectionUtils.isNotEmpty(gateInfo.getLaneInfoList())) {
                    for (HikLanInfo lanInfo : gateInfo.getLaneInfoList()) {
                        // initAcLan returns null only for a null lane entry, and the check below
                        // drops it. Three gates with two valid lanes each give six lanes.
                        AcLane acLane = HikLanInfo.initAcLan(lanInfo);
                        if (Objects.nonNull(acLane)) {
                            laneList.add(acLane);
                        }
                    }
                }
            }
        }
        parkingLotLane.setPlatformId(platformId);
        parkingLotLane.setParkingLotCode(parkingLotCode);
        // Every bundle built here is marked with the YES flag as its source type.
        parkingLotLane.setFromType(BaseFlag.YES.getCode());
        parkingLotLane.setLanes(laneList);
        return parkingLotLane;
    }

    /**
     * 获取海康车道设备信息.
     * @return 车道信息.
     */
    public List<HikLanInfo> getLanInfoList() {
        // Holds the same HikLanInfo references as the payload, and null lane entries are kept
        // here, unlike in getParkingLotLan.
        List<HikLanInfo> list = new ArrayList<>();
        if (Objects.nonNull(payLoad) && CollectionUtils.isNotEmpty(payLoad.getGateInfoList())) {
            for (HikGateInfo gateInfo : payLoad.getGateInfoList()) {
                if (CollectionUtils.isNotEmpty(gateInfo.getLaneInfoList())) {
                    for (HikLanInfo lanInfo : gateInfo.getLaneInfoList()) {
                        list.add(lanInfo);
                    }
                }
            }

        }
        return list;
    }

    /**
     * 有效负载
     */
    @Data
    static class PayLoad implements Serializable {
        /**
         * 车场唯一编码
         */
        private String parkingLotUUID;

        /**
         * 上级车场编码
         */
        private String parentParkingLotUUID;

        /**
         * 车场名称
         */
        private String parkName;

        /**
         * 出入口列表
         */
        @JsonProperty("GateInfoList")
        private List<HikGateInfo> gateInfoList;
    }

}
