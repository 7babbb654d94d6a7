/*
 * Maps one row of the ac_car_capture table through MyBatis-Plus annotations, with each field bound
 * to its snake_case column. Lombok generates the getters, setters, equals, hashCode, toString and
 * both constructors. The messageId field is marked exist = false, so it travels with the object in
 * memory but is never read from or written to the table.
 */
package com.velvara.cloud.parking.access.domain.record;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * The all-args constructor takes parameters in field declaration order, so adding or reordering
 * fields changes its signature for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName(value = "ac_car_capture")
public class AcCarCapture {

    /**
     * IdType.INPUT means the database does not generate this key, so the caller must set id before
     * insert.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Long id;

    /**
     * 平台编码
     */
    @TableField("platform_id")
    private String platformId;
    /**
     * 抓拍序号
     */
    @TableField("capture_seq")
    private String captureSeq;
    /**
     * 车牌号
     */
    @TableField("car_num")
    private String carNum;
    /**
     * 事件时间
     */
    @TableField("event_time")
    private Date eventTime;
    /**
     * 车场名称
     */
    @TableField("parking_lot_name")
    private String parkingLotName;
    /**
     * 车场编码
     */
    @TableField("parking_lot_code")
    private String parkingLotCode;
    /**
     * 车辆通行方向
     */
    @TableField("car_direct")
    private Integer carDirect;
    /**
     * 设备唯一编码
     */
    @TableField("itc_code")
    private String itcCode;
    /**
     * 设备名称
     */
    @TableField("itc_name")
    private String itcName;
    /**
     * 车牌颜色
     */
    @TableField("car_num_color")
    private Integer carNumColor;
    /**
     * 车身颜色
     */
    @TableField("car_color")
    private Integer carColor;
    /**
     * 车道编码
     */
    @TableField("lane_code")
    private String laneCode;
    /**
     * 删除标识
     */
    @TableField("delete_flag")
    private Integer deleteFlag;
    /**
     * 创建时间
     */
    @TableField("create_time")
    private Date createTime;

    /**
     * 消息唯一标识
     */
    @TableField(exist = false)
    private String messageId;
}
