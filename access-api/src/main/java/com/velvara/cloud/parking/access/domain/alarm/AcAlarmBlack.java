/*
 * Maps rows of the ac_alarm_black table, with Lombok generating accessors, an all-field
 * constructor and a no-argument constructor. Each field binds to the column named in its
 * annotation. The id is supplied by the caller and not generated by the database.
 */
package com.velvara.cloud.parking.access.domain.alarm;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName("ac_alarm_black")
public class AcAlarmBlack {

    /**
     * IdType.INPUT makes MyBatis-Plus insert whatever id is already set, so the id must be filled
     * before insert; AcAlarmBlackService sets a UUID there.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;
    @TableField(value = "platform_id")
    private String platformId;
    @TableField(value = "record_id")
    private String recordId;
    @TableField(value = "car_num")
    private String carNum;
    @TableField(value = "parking_lot_name")
    private String parkingLotName;
    @TableField(value = "parking_lot_code")
    private String parkingLotCode;
    @TableField(value = "car_in_time")
    private Date carInTime;
    @TableField(value = "owner_name")
    private String ownerName;
    @TableField(value = "owner_phone")
    private String ownerPhone;
    @TableField(value = "car_num_color")
    private Integer carNumColor;
    /**
     * Soft-delete marker; AcAlarmBlackService writes DeleteFlag.NORMAL's code here on insert.
     */
    @TableField(value = "delete_flag")
    private Integer deleteFlag;
    @TableField(value = "create_time")
    private Date createTime;
    @TableField(value = "update_time")
    private Date updateTime;
}
