/*
 * Maps one row of the ac_car_charge table to a charge record holding lot identity, entry and exit
 * times, parked duration, plate, amounts, discount details and operator. MyBatis-Plus binds each
 * annotated field to its column, while Lombok generates the accessors and both constructors. The
 * all-args constructor takes the fields in declaration order, so adding or reordering fields
 * changes its signature. The noInButSave flag is kept only in memory and never written to the
 * table.
 */
package com.velvara.cloud.parking.access.domain.record;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 收费信息表
 * </p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName("ac_car_charge")
public class AcCarCharge {

    /**
     * IdType.INPUT makes MyBatis-Plus use the id the caller supplies, so it must be set before
     * insert.
     */
    @TableId(
            value = "id",
            type = IdType.INPUT
    )
    protected Long id;

	/**
	 * 平台id
	 */
    @TableField("platform_id")
    protected String platformId;
	/**
	 * 外部id
	 */
    @TableField("unique_id")
    protected String uniqueId;
	/**
	 * 进场id
	 */
    @TableField("record_id")
    protected String recordId;
	/**
	 * 停车场名称
	 */
    @TableField("parking_lot_name")
    protected String parkingLotName;
	/**
	 * 停车场编码
	 */
    @TableField("parking_lot_code")
    protected String parkingLotCode;
	/**
	 * 收费流水号
	 */
    @TableField("serial_number")
    protected String serialNumber;
	/**
	 * 入场时间
	 */
    @TableField("car_in_time")
    protected Date carInTime;
	/**
	 * 出场时间
	 */
    @TableField("car_out_time")
    protected Date carOutTime;
	/**
	 * 停车时长
	 */
    @TableField("park_time")
    protected Long parkTime;
	/**
	 * 车牌号
	 */
    @TableField("car_num")
    protected String carNum;
	/**
	 * 收费总金额
	 */
    @TableField("consume_money")
    protected BigDecimal consumeMoney;
	/**
	 * 应收费用
	 */
    @TableField("fee_amount")
    protected BigDecimal feeAmount;
	/**
	 * 优惠总金额
	 */
    @TableField("coupon_amount")
    protected BigDecimal couponAmount;
	/**
	 * 优惠类型
	 */
    @TableField("favorable_type")
    protected Integer favorableType;
	/**
	 * 优惠码
	 */
    @TableField("discount_code")
    protected String discountCode;
	/**
	 * 优惠批次号
	 */
    @TableField("batch_number")
    protected String batchNumber;
	/**
	 * 计费类型
	 */
    @TableField("fee_type")
    protected Integer feeType;
	/**
	 * 收费时间
	 */
    @TableField("charge_time")
    protected Date chargeTime;
	/**
	 * 车主姓名
	 */
    @TableField("owner_name")
    protected String ownerName;
	/**
	 * 手机号
	 */
    @TableField("owner_phone")
    protected String ownerPhone;
	/**
	 * 操作员名称
	 */
    @TableField("operator_name")
    protected String operatorName;
	/**
	 * 逻辑删除标志位
	 */
    @TableField("delete_flag")
    protected Integer deleteFlag;
	/**
	 * 创建时间
	 */
    @TableField("create_time")
    protected Date createTime;
	/**
	 * 更新时间
	 */
    @TableField("update_time")
    protected Date updateTime;
	/**
	 * 停车场id
	 */
    @TableField("parking_lot_id")
    protected String parkingLotId;
	/**
	 * 无入场记录也保存（非表字段）
	 */
    @TableField(exist = false)
    protected boolean noInButSave=false;


    /**
     * Copies the platform id and the lot code and name from the lane, so a charge takes the lot
     * identity of the lane where it happened; parkingLotId is not copied and must be set
     * separately.
     */
    public void initPropsFrom(AcLane acLane) {
        // A null lane returns at once and leaves every existing field as it was, so callers need
        // no null check.
        if(null == acLane)
            return;

        setPlatformId(acLane.getPlatformId());
        setParkingLotCode(acLane.getParkingLotCode());
        setParkingLotName(acLane.getParkingLotName());
    }

}
