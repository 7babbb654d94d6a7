/*
 * Carries one block-list entry from a sync payload and turns it into a BlockList; valueOf fills
 * the fields from a JSONObject by serializing it and parsing the string back with fastjson.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.block;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.domain.hik.BlockList;
import lombok.Data;

@Data
public class ParkingBlockList {

    private String parkingLotCodes;
    private String carNum;
    /**
     * Primitive int, so a payload without this key leaves it 0 rather than null.
     */
    private int licensePlateColor;
    private Integer isNewEnergy;
    private String carOwner;
    private String phone;
    private String operateTime;
    private String reason;
    private Integer operateType;
    private Integer blackType;

    public static ParkingBlockList valueOf(JSONObject jsonObject) {
        return JSON.parseObject(JSON.toJSONString(jsonObject), ParkingBlockList.class);
    }

    /**
     * Copies only plate number, plate color and lot codes; owner, phone, reason and type fields
     * are dropped.
     */
    public BlockList getAddBlockList() {
        BlockList blockList = new BlockList();

        blockList.setCarNum(this.getCarNum());
        blockList.setCarNumColor(this.getLicensePlateColor());
        blockList.setParkingLotCode(this.getParkingLotCodes());

        return blockList;
    }

}
