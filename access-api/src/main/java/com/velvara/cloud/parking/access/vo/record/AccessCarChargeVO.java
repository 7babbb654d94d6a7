/*
 * Carries one car's parking charge record between the API and the AcCarCharge entity, converting
 * in both directions through BeanUtil.copy. Validation annotations require the platform, unique,
 * record, lot and serial identifiers, the entry time and the consume, fee and coupon amounts. The
 * exit time, duration, plate, owner and discount details may stay null. The three dates share one
 * compact pattern with an offset for both Jackson and fastjson, and Jackson renders them in GMT+8.
 */
package com.velvara.cloud.parking.access.vo.record;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.domain.record.AcCarCharge;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString, so BeanUtil.copy and both JSON
 * libraries can reach these private fields.
 */
@Data
public class AccessCarChargeVO implements BaseVO<AcCarCharge> {
    /** 平台Id */
    @NotNull(message = "validate.platform.id.not.null")
    protected String platformId;
    /** 唯一编号 */
    @NotNull(message = "validate.unique.id.not.null")
    private String uniqueId;
    /** 进场编号 */
    @NotNull(message = "validate.record.id.not.null")
    private String recordId;
    /** 停车场名称 */
    @NotNull(message = "validate.parking.lot.name.not.null")
    private String parkingLotName;
    /** 停车场编号 */
    @NotNull(message = "validate.parking.lot.code.not.null")
    private String parkingLotCode;
    /** 序列号 */
    @NotNull(message = "validate.serial.number.not.null")
    private String serialNumber;
    /** 入场时间 */
    @NotNull(message = "validate.car.in.time.not.null")
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format = "yyyyMMdd'T'HHmmssXXX")
    private Date carInTime;
    /** 出场时间 */
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format = "yyyyMMdd'T'HHmmssXXX")
    private Date carOutTime;
    /** 停留时间 */
    private Long parkTime;
    /** 车牌 */
    private String carNum;
    /** 消费金额 */
    @NotNull(message = "validate.consume.money.not.null")
    private BigDecimal consumeMoney;
    /** 收费金额 */
    @NotNull(message = "validate.fee.amount.not.null")
    private BigDecimal feeAmount;
    /** 优惠金额 */
    @NotNull(message = "validate.coupon.amount.not.null")
    private BigDecimal couponAmount;
    /** 优惠类型 */
    private Integer favorableType;
    /** 优惠券码 */
    private String discountCode;
    /** 批次号 */
    private String batchNumber;
    /** 收费类型 */
    private Integer feeType;
    /** 收费时间 */
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format = "yyyyMMdd'T'HHmmssXXX")
    private Date chargeTime;
    /** 车主名 */
    private String ownerName;
    /** 车主电话 */
    private String ownerPhone;
    /** 操作员名称 */
    private String operatorName;

    @Override
    public void convertPOToVO(final AcCarCharge poObj) {
        // A null entity leaves this object's current values unchanged and skips the copy.
        if (poObj == null) {
            return;
        }
        // The entity is the source and this object the target, the reverse of convertVOToPO.
        BeanUtil.copy(poObj, this);
    }

    @Override
    public AcCarCharge convertVOToPO() {
        // Each call builds a new entity, so callers never share one between conversions.
        AcCarCharge entity = new AcCarCharge();
        BeanUtil.copy(this, entity);
        return entity;
    }

}
