package com.velvara.cloud.parking.access.vo.record;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.component.base.annotation.LogCut;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 出场视图对象
 */
@Data
public class AccessCarOutVO {

    /**
     * 【必填】平台id
     */
    @NotNull(message = "validate.platform.id.not.null")
    protected String platformId;

    /**
     * 【必填】流水id
     */
    @NotNull(message = "validate.unique.id.not.null")
    private String uniqueId;

    /**
     * 【必填】记录id
     */
    @NotNull(message = "validate.record.id.not.null")
    private String recordId;

    /**
     * 车牌图片序列号
     */
    private String captureSeq;

    /**
     * 【必填】车场名
     */
    @NotNull(message = "validate.parking.lot.name.not.null")
    private String parkingLotName;

    /**
     * 【必填】车场码(车场唯一标识)
     */
    @NotNull(message = "validate.parking.lot.code.not.null")
    private String parkingLotCode;

    /**
     * 车主名
     */
    private String ownerName;

    /**
     * 车主手机号
     */
    private String ownerPhone;

    /**
     * 车主类型
     */
    private Integer ownerType;

    /**
     * 车牌颜色
     */
    private Integer carNumColor;

    /**
     * 车辆颜色
     */
    private Integer carColor;

    /**
     * 车证类型
     */
    private Integer identityCode;

    /**
     * 【必填】车牌号
     */
    @NotNull(message = "validate.car.num.not.null")
    private String carNum;

    /**
     * 车辆类型
     */
    private Integer carType;

    /**
     * 摄像机设备码，出入口上的识别仪
     */
    private String itcCode;

    /**
     * 摄像机名称，出入口上的识别仪
     */
    private String itcName;

    /**
     * 【必填】车辆进场时间
     */
    @NotNull(message = "validate.car.in.time.not.null")
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format ="yyyyMMdd'T'HHmmssXXX")
    private Date carInTime;

    /**
     * 【必填】车辆出场时间
     */
    @NotNull(message = "validate.car.out.time.not.null")
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format ="yyyyMMdd'T'HHmmssXXX")
    private Date carOutTime;

    /**
     * 车辆出场车道码
     */
    private String laneCode;

    /**
     * 车头大图(存储路径)
     */
    private String picPath;

    /**
     * 车头大图数据，日志中截断
     */
    @LogCut(length = 50)
    private String picData;

    /**
     * 车头小图(存储路径)
     */
    private String smallPicPath;

    /**
     * 车头小图数据，日志中截断
     */
    @LogCut(length = 50)
    private String smallPicData;

    /**
     * 识别仪对应监控通道类型
     */
    private Integer monitorType;

    /**
     * 【必填】消费金额
     */
    @NotNull(message = "validate.consume.money.not.null")
    private BigDecimal consumeMoney;

    /**
     * 【必填】总支付金额
     */
    @NotNull(message = "validate.fee.amount.not.null")
    private BigDecimal feeAmount;

    /**
     * 【必填】未支付金额
     */
    @NotNull(message = "validate.not.paid.amount.not.null")
    private BigDecimal notPaidAmount;

    /**
     * 【必填】优惠金额
     */
    @NotNull(message = "validate.coupon.amount.not.null")
    private BigDecimal couponAmount;

    /**
     * 操作员名称,放通员
     */
    private String operatorName;

    /**
     * 闸机唯一标识
     */
    private String sluiceCode;

    /**
     * 闸机名称
     */
    private String sluiceName;
}
