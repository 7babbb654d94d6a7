/*
 * Turns a pushed Hik parking-lot occupancy event into an AcParkingLot update. The payload supplies
 * the lot code and the total and free space counts, and the basic block supplies the device MAC
 * address.
 */
package com.velvara.cloud.parking.access.dto.hik;

import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 海康-停车场动态信息(推送）
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class HikParkingLotDynamicInfoDto extends HikEventBasicInfo {
    @JsonProperty("payload")
    private PayLoad payLoad;


    /**
     * Builds a new entity on each call; a null basic block or payload leaves those fields unset,
     * so only updateTime is always filled.
     */
    public AcParkingLot getParkingLot(){
        AcParkingLot parkingLot = new AcParkingLot();
        if (Objects.nonNull(getBasic())){
            parkingLot.setThirdDepotId(getBasic().getMacAddress());
        }

        if (Objects.nonNull(payLoad)){
            // 使用payLoad中停车场ID关联原停车场
            parkingLot.setParkingLotCode(payLoad.parkingLotUUID);
            parkingLot.setTotalLot(payLoad.totalNum);
            parkingLot.setIdleLot(payLoad.leftNum);
        }
        // The timestamp is the time of conversion, not the event's dateTime.
        parkingLot.setUpdateTime(new Date());

        return parkingLot;
    }



    @Data
    static class PayLoad{
        /** 停车场唯一ID */
        private String parkingLotUUID;
        /** 停车场总车位 */
        private Integer totalNum;
        /** 停车场剩余车位 */
        private Integer leftNum;
    }


}
