/*
 * Parses a Hik event whose payload lists child parking lots and splits it into one topology DTO
 * per child. getChildDto walks the child list and copies each child's UUIDs, name and gate list
 * into a new HikParkingLotTopologyDto payload, then attaches this event's basic block. Downstream
 * code can then handle each child like a standalone lot topology event.
 */
package com.velvara.cloud.parking.access.dto.hik;

import com.velvara.cloud.parking.access.dto.hik.device.HikGateInfo;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.collections.CollectionUtils;

@Data
@EqualsAndHashCode(callSuper = true)
public class HikChildParkingLotTopologyDto extends HikEventBasicInfo {

    /**
     * Binds the JSON key payload to this field, whose Java name differs in case.
     */
    @JsonProperty("payload")
    private PayLoad payLoad;

    public List<HikParkingLotTopologyDto> getChildDto() {
        List<HikParkingLotTopologyDto> childLotList = new ArrayList<>();
        // 判断是否存在子场库列表
        if (CollectionUtils.isEmpty(payLoad.childParkingLot)) {
            // A null or empty child list yields an empty, mutable list rather than null.
            return childLotList;
        }

        for (ChildParkingLot childParkingLot : payLoad.childParkingLot) {
            HikParkingLotTopologyDto dto = new HikParkingLotTopologyDto();
            // Every child DTO gets the same basic object, not a copy.
            dto.setBasic(getBasic());
            HikParkingLotTopologyDto.PayLoad childPayLoad = new HikParkingLotTopologyDto.PayLoad();
            childPayLoad.setParkingLotUUID(childParkingLot.getParkingLotUUID());
            childPayLoad.setParentParkingLotUUID(childParkingLot.getParentParkingLotUUID());
            childPayLoad.setParkName(childParkingLot.getParkName());
            childPayLoad.setGateInfoList(childParkingLot.getGateInfoList());
            dto.setPayLoad(childPayLoad);
            childLotList.add(dto);
        }
        return childLotList;
    }


    @Data
    static class PayLoad{
        private List<ChildParkingLot> childParkingLot;
    }

    /**
     * 子场库信息
     */
    @Data
    static class ChildParkingLot{
        private String parkingLotUUID;

        private String parentParkingLotUUID;

        private String parkName;

        private List<HikGateInfo> gateInfoList;
    }
}
