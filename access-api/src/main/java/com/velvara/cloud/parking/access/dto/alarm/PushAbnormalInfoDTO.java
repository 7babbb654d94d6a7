/*
 * Builds the payload for an abnormal-vehicle push from an AcAlarmBlack record. It starts from a
 * generic property copy, then sets the fields whose names differ on the entity.
 */
package com.velvara.cloud.parking.access.dto.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmBlack;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * The explicit constructor means no no-arg constructor is generated, so every instance comes from
 * an AcAlarmBlack, which may be null.
 */
@Data
public class PushAbnormalInfoDTO {
    /**
     * 异常类型
     */
    private Integer abnormalType;
    /**
     * 车牌信息
     */
    private String carNum;
    /**
     * 所在停车场
     */
    private String parking;
    /**
     * 上级车场编号
     */
    private String subCode;
    /**
     * 车场编号
     */
    private String parkingCode;
    /**
     * 车位编号
     */
    private String carportCode;
    /**
     * 停车开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date parkBeginTime;
    /**
     * 车主
     */
    private String ownerName;
    /**
     * 车主电话
     */
    private String ownerTel;
    /**
     * 车牌颜色
     */
    private Integer carNumColor;
    /**
     * 流水号
     */
    private String subRecordId;

    public PushAbnormalInfoDTO(AcAlarmBlack entity) {
        if (entity == null) {
            // A null entity leaves every field null rather than failing.
            return;
        }
        BeanUtil.copy(entity, this);
        // These setters run after the copy, so their values win over anything the copy wrote.
        this.setSubCode(entity.getPlatformId());
        this.setSubRecordId(entity.getRecordId());
        this.setParking(entity.getParkingLotName());
        this.setParkingCode(entity.getParkingLotCode());
        // The entity's car entry time is what this payload reports as the start of parking.
        this.setParkBeginTime(entity.getCarInTime());
        this.setOwnerName(entity.getOwnerName());
        this.setOwnerTel(entity.getOwnerPhone());
    }
}
