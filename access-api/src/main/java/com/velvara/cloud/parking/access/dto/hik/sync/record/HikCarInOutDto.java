/*
 * Holds one vehicle entry or exit push record on top of the shared sync result fields, and builds
 * it in one of three ways: by rebinding a raw JSON object through fastjson, or by copying fields
 * from an entry-prepare or exit-prepare object. The two prepare-based factories fix the direction
 * to 0 or 1 and fill only the fields that apply to that direction, leaving the rest null.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.record;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarInPrepare;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarOutPrepare;
import com.velvara.cloud.parking.access.dto.sync.hik.HikSyncResult;
import lombok.Data;

import java.util.Date;

/**
 * 车辆进出场记录推送数据
 **/
@Data
public class HikCarInOutDto extends HikSyncResult {
    //记录流水号
    private String recordUUID;
    //入口编号
    private String gateID;
    //车道编号
    private String laneID;
    //方向（0 入场，1 出场）
    private Integer direction;
    //通过时间
    private String passTime;
    //车牌号
    private String plateNo;
    //车牌颜色
    private String plateColor;
    //车牌类别
    private String plateType;
    //车辆类型
    private String vehicleType;
    //停车类型
    private Integer parkType;
    //开闸UUID
    private String openUUID;
    //放行方式
    private Integer releaseMode;
    //缴费总金额
    private Integer totalCost;
    //入场流水号
    private String inRecordUUID;
    //开通业务标识ID
    private String businessID;
    //车辆操作类型
    private Integer operateType;
    //推送时间
    private Date time;
    //车牌图片
    private String platePic;
    //车辆抓拍图片
    private String capturePic;
    //入场时间
    private String inTime;
    /**
     * 是否需要缴费（仅当Direction为1时有效）
     */
    private Integer needPay;
    /**
     * 停车缴费订单ID（仅当Direction为1时有效）
     */
    private String preBillUUID;

    /**
     * 是否是漏入场推送
     */
    private boolean isNoIn = false;

    public static HikCarInOutDto valueOf(JSONObject params) {
        // Serialising the map to a string and parsing it back lets fastjson bind the JSON keys
        // onto this class's typed fields.
        return JSON.parseObject(JSON.toJSONString(params), HikCarInOutDto.class);
    }

    public static HikCarInOutDto valueOf(HikCarInPrepare inPrepare) {
        HikCarInOutDto dto = new HikCarInOutDto();
        dto.setRecordUUID(inPrepare.getInRecordUUID());
        dto.setGateID(inPrepare.getGateID());
        dto.setLaneID(inPrepare.getLaneID());
        // Entry records use direction 0, so needPay, preBillUUID, totalCost and inRecordUUID stay
        // null and isNoIn stays false.
        dto.setDirection(0);
        // For an entry, the pass time is the entry time, and the record number set above is the
        // entry record number.
        dto.setPassTime(inPrepare.getInTime());
        dto.setPlateNo(inPrepare.getPlateNo());
        dto.setPlateColor(inPrepare.getPlateColor());
        dto.setPlateType(inPrepare.getPlateType());
        dto.setVehicleType(inPrepare.getVehicleType());
        return dto;
    }

    public static HikCarInOutDto valueOf(HikCarOutPrepare outPrepare, boolean isNoIn) {
        HikCarInOutDto dto = new HikCarInOutDto();
        dto.setRecordUUID(outPrepare.getOutRecordUUID());
        dto.setGateID(outPrepare.getGateID());
        dto.setLaneID(outPrepare.getLaneID());
        // Exit records use direction 1, the only direction for which needPay and preBillUUID
        // apply.
        dto.setDirection(1);
        dto.setPassTime(outPrepare.getOutTime());
        dto.setPlateNo(outPrepare.getPlateNo());
        dto.setPlateColor(outPrepare.getPlateColor());
        dto.setPlateType(outPrepare.getPlateType());
        dto.setVehicleType(outPrepare.getVehicleType());
        // Links this exit record back to the entry record it closes.
        dto.setInRecordUUID(outPrepare.getInRecordUUID());
        dto.setTotalCost(outPrepare.getTotalCost());
        dto.setInTime(outPrepare.getInTime());
        dto.setNeedPay(outPrepare.getNeedPay());
        dto.setPreBillUUID(outPrepare.getPreBillUUID());
        // Lombok names the setter for the boolean field isNoIn setNoIn.
        dto.setNoIn(isNoIn);
        return dto;
    }
}
