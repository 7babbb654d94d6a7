/*
 * Maps one row of the ac_parking_lot table to a MyBatis-Plus entity, with Lombok generating
 * getters, setters, equals, hashCode, toString and both constructors; each column is bound by name
 * through TableField, except ip.
 */
package com.velvara.cloud.parking.access.domain.lot;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * The all-args constructor takes its parameters in field declaration order, so adding or
 * reordering fields changes that constructor's signature for every caller.
 */
@TableName("ac_parking_lot")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AcParkingLot {
    // 主键由调用方输入
    @TableId(value = "id",type =IdType.INPUT)
    private String id;

    @TableField("platform_id")
    private String platformId;

    @TableField("parking_lot_name")
    private String parkingLotName;

    @TableField("parking_lot_code")
    private String parkingLotCode;

    @TableField("parent_code")
    private String parentCode;

    @TableField("parking_type")
    private Integer parkingType;

    @TableField("total_lot")
    private Integer totalLot;

    @TableField("idle_lot")
    private Integer idleLot;

    @TableField("month_total_lot")
    private Integer monthTotalLot;

    @TableField("month_idle_lot")
    private Integer monthIdleLot;

    @TableField("contact_person")
    private String contactPerson;

    @TableField("contact_phone")
    private String contactPhone;

    @TableField("charge_detail")
    private String chargeDetail;

    @TableField("address")
    private String address;

    @TableField("book_support")
    private Integer bookSupport;

    @TableField("third_depot_id")
    private String thirdDepotId;

    @TableField("third_depot_type")
    private Integer thirdDepotType;

    @TableField("memo")
    private String memo;

    @TableField("delete_flag")
    private Integer deleteFlag;

    @TableField("create_time")
    private Date createTime;

    @TableField("update_time")
    private Date updateTime;

    /**
     * Because the column is marked as absent, ip is left out of generated insert, update and
     * select statements, so its value never survives a round trip through the database.
     */
    @TableField(exist = false)//非数据库字段
    private String ip;

}
