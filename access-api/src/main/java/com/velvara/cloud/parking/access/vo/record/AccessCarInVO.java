/*
 * Holds one vehicle-entry report from a plate-recognition source: platform, lot, lane, camera and
 * gate identifiers, owner and vehicle attributes, the entry time, and optional image paths or
 * base64 image data. Bean Validation rejects the object when any of its seven @NotNull fields is
 * null, reporting that field's message key. Lombok's @Data supplies the accessors, except for the
 * hand-written entry-time setter.
 */
package com.velvara.cloud.parking.access.vo.record;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.component.base.annotation.LogCut;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 牌识上报实体
 **/
@Data
public class AccessCarInVO {
    /**
     * 平台编码
     */
    @NotNull(message = "validate.platform.id.not.null")
    protected String platformId;

    /**
     * 唯一编号
     */
    @NotNull(message = "validate.unique.id.not.null")
    private String uniqueId;

    /**
     * 记录ID
     */
    @NotNull(message = "validate.record.id.not.null")
    private String recordId;

    /**
     * 抓拍序列号
     */
    private String captureSeq;

    /**
     * 停车场名称
     */
    @NotNull(message = "validate.parking.lot.name.not.null")
    private String parkingLotName;

    /**
     * 停车场code
     */
    @NotNull(message = "validate.parking.lot.code.not.null")
    private String parkingLotCode;

    /**
     * 车主名
     */
    private String ownerName;

    /**
     * 车主电话
     */
    private String ownerPhone;

    /**
     * 车主类别
     */
    private Integer ownerType;

    /**
     * 车牌颜色
     */
    private Integer carNumColor;

    /**
     * 车身颜色
     */
    private Integer carColor;

    /**
     * 室内外车辆的身份
     */
    private Integer identityCode;

    /**
     * 车牌号码
     */
    @NotNull(message = "validate.car.num.not.null")
    private String carNum;
    /**
     * 车辆判定类型
     */
    private Integer carType;

    /**
     * IPC唯一编号
     */
    private String itcCode;

    /**
     * IPC名称
     */
    private String itcName;

    /**
     * 入场时间
     */
    @NotNull(message = "validate.car.in.time.not.null")
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format = "yyyyMMdd'T'HHmmssXXX")
    private Date carInTime;

    /**
     * 车道唯一编号
     */
    private String laneCode;

    /**
     * 大图路径
     */
    private String picPath;

    /**
     * 大图的base64
     */
    @LogCut(length = 50)
    private String picData;

    /**
     * 小图路径
     */
    private String smallPicPath;

    /**
     * 小图的base64
     */
    @LogCut(length = 50)
    private String smallPicData;

    /**
     * 媒体类型
     */
    private Integer monitorType;


    /**
     * 收费员（操作员）名称
     */
    private String operatorName;

    /**
     * 云端预约车辆ID
     */
    private String cloudReservationId;

    /**
     * 闸机classCode
     */
    private String sluiceCode;

    /**
     * 闸机名称
     */
    private String sluiceName;

    /**
     * Lombok generates no setter for carInTime because this one exists. The annotation makes
     * Jackson read the entry time as eight date digits, a literal T, six time digits and an offset
     * such as +08:00, with GMT+8 as the field's default zone.
     */
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    public void setCarInTime(final Date carInTime) {
        // The value is stored without a check, so a null time is only rejected where @NotNull
        // validation is actually run.
        this.carInTime = carInTime;
    }
}
