package com.velvara.cloud.parking.access.domain.lot;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

/**
 * @Description：ac_lane表实体类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName("ac_lane")
public class AcLane {
    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;
    /**
     * 平台ID
     */
    @TableField(value = "platform_id")
    private String platformId;
    /**
     * 车场ID
     */
    @TableField(value = "parking_lot_id")
    private String parkingLotId;
    /**
     * 车道编号
     */
    @TableField(value = "lane_code")
    private String laneCode;
    /**
     * 车道名称
     */
    @TableField(value = "lane_name")
    private String laneName;
    /**
     * 二维码id
     */
    @TableField(value = "qr_code_id")
    private Integer qrCodeId;
    /**
     * 车道方向
     */
    @TableField(value = "lane_direct")
    private Integer laneDirect;
    /**
     * 被包含的设备列表
     */
    @TableField(exist = false)
    private List<AcLaneDevice> deviceList;
    /**
     * 是否删除
     */
    @TableField(value = "delete_flag")
    private Integer deleteFlag;
    /**
     * 创建时间
     */
    @TableField(value = "create_time")
    private Date createTime;
    /**
     * 更新时间
     */
    @TableField(value = "update_time")
    private Date updateTime;
    /**
     * 车场名称
     */
    @TableField(exist = false)
    private String parkingLotName;
    /**
     * 车场编号
     */
    @TableField(exist = false)
    private String parkingLotCode;
}
