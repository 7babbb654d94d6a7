/*
 * Maps one row of the ac_door_open table to a Java object through MyBatis-Plus annotations, each
 * field bound to its named column. Lombok generates the accessors plus an empty constructor and
 * one taking every field.
 */
package com.velvara.cloud.parking.access.domain.record;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * ac_door_open
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TableName("ac_door_open")
public class AcDoorOpen {

    /**
     * IdType.INPUT makes MyBatis-Plus use whatever id the caller set, so the id must be filled in
     * before an insert. The all-args constructor follows declaration order, so adding or moving a
     * field changes its signature.
     */
    @TableId(value = "id", type = IdType.INPUT)
    protected Long id;

    @TableField(value = "platform_id")
    protected String platformId;

    @TableField(value = "record_id")
    private String recordId;
    @TableField(value = "parking_lot_name")
    private String parkingLotName;
    @TableField(value = "parking_lot_code")
    private String parkingLotCode;
    /**
     * The integer codes here and in operateType and ownerType carry no meaning in this class.
     */
    @TableField(value = "car_direct")
    private Integer carDirect;
    @TableField(value = "operate_reason")
    private String operateReason;
    @TableField(value = "operate_type")
    private Integer operateType;
    @TableField(value = "capture_picture")
    private String capturePicture;
    @TableField(value = "owner_name")
    private String ownerName;
    @TableField(value = "owner_phone")
    private String ownerPhone;
    @TableField(value = "owner_type")
    private Integer ownerType;
    @TableField(value = "car_num")
    private String carNum;
    /**
     * LocalDateTime holds no zone, so open_time is stored exactly as given.
     */
    @TableField(value = "open_time")
    private LocalDateTime openTime;
    @TableField(value = "operator_name")
    private String operatorName;
    @TableField(value = "operator_id")
    private String operatorId;

}
