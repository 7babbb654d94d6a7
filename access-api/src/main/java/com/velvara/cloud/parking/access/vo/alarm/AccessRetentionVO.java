/*
 * Carries a vehicle-retention alarm between the JSON API and the AcAlarmRetention entity, with
 * platform id and parking lot name and code checked by bean validation. Jackson and fastjson both
 * read and write the capture and alarm times as compact ISO text with an offset, and Jackson fixes
 * the zone at GMT+8. convertVOToPO copies the fields across and then fills in the plate, times and
 * audit stamps that the caller left out.
 */
package com.velvara.cloud.parking.access.vo.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmRetention;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 车辆滞留告警
 */
@Data
public class AccessRetentionVO implements BaseVO<AcAlarmRetention> {

    /**
     * 平台id
     */
    @NotNull(message = "validate.platform.id.not.null")
    protected String platformId;
    /**
     * 车牌号
     */
    private String carNum;
    /**
     * 停车场名称
     */
    @NotBlank(message = "validate.parking.lot.name.not.null")
    private String parkingLotName;
    /**
     * 停车场编号
     */
    @NotBlank(message = "validate.parking.lot.code.not.null")
    private String parkingLotCode;
    /**
     * 车道名称
     */
    private String laneName;
    /**
     * 抓拍时间
     */
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format = "yyyyMMdd'T'HHmmssXXX")
    private Date captureTime;
    /**
     * 告警时间
     */
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format = "yyyyMMdd'T'HHmmssXXX")
    private Date alarmTime;


    @Override
    public void convertPOToVO(AcAlarmRetention poObj) {
        // A null entity leaves this VO unchanged, since it returns before any copy.
        if (poObj == null) {
            return;
        }

        BeanUtil.copy(poObj, this);
    }

    @Override
    public AcAlarmRetention convertVOToPO() {
        AcAlarmRetention entity = new AcAlarmRetention();
        BeanUtil.copy(this, entity);
        // The check runs on the entity after the copy, so a null or blank plate from the request
        // is stored as the literal "无牌车" instead of empty.
        if (StringUtil.isBlank(entity.getCarNum())) {
            entity.setCarNum("无牌车");
        }
        // A missing capture time falls back to the moment of conversion.
        if (entity.getCaptureTime() == null) {
            entity.setCaptureTime(new Date());
        }
        if (entity.getAlarmTime() == null) {
            entity.setAlarmTime(new Date());
        }
        // Create and update stamps are always overwritten, and each comes from its own new Date()
        // call.
        entity.setCreateTime(new Date());
        entity.setUpdateTime(new Date());
        return entity;
    }
}
