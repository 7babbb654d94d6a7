/*
 * Maps one ETC box on a lane to a row of the etc_device table through MyBatis-Plus.
 * initEtcDeviceInfo copies the box fields and the lane code and name from a HikLanInfo, then calls
 * initProps to stamp the timestamps and the delete flag. platformId and parkingLotId are not set
 * there, so the caller must fill them before saving. parkingLotName is for display only and is
 * never read from or written to the table.
 */
package com.velvara.cloud.parking.access.domain.hik;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.velvara.cloud.parking.access.dto.hik.device.EtcBoxInfo;
import com.velvara.cloud.parking.access.dto.hik.device.HikLanInfo;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import lombok.Data;

import java.util.Date;

/**
 * 车道ETC设备
 */
@Data
@TableName("etc_device")
public class EtcDevice {

    /**
     * Left null by the factory so MyBatis-Plus generates a UUID string on insert.
     */
    @TableId(value = "id", type = IdType.UUID)
    private String id;

    @TableField(value = "etc_model")
    private String etcModel;

    /**
     * Stores 1 when the box reported connected and 0 otherwise.
     */
    @TableField(value = "etc_box_connected")
    private Integer etcBoxConnected;

    @TableField(value = "etc_box_ip")
    private String etcBoxIp;

    /**
     * A primitive int, so an unset port reads as 0 rather than null.
     */
    @TableField(value = "etc_box_port")
    private int etcBoxPort;


    @TableField(value = "platform_id")
    private String platformId;


    @TableField(value = "parking_lot_id")
    private String parkingLotId;

    @TableField(value = "lane_code")
    private String laneCode;

    @TableField(value = "lane_name")
    private String laneName;

    @TableField(value = "delete_flag")
    private Integer deleteFlag;

    @TableField(value = "create_time")
    private Date createTime;

    @TableField(value = "update_time")
    private Date updateTime;

    /*非数据库辅助字段*/
    @TableField(exist = false)
    private String parkingLotName;

    public static EtcDevice initEtcDeviceInfo(final HikLanInfo hikLanInfo) {
        // Returns null when either the lane info or its box info is missing, so callers must check
        // for null before using the result.
        if (hikLanInfo == null || hikLanInfo.getEtcBoxInfo() == null)
            return null;

        EtcDevice etcDevice = new EtcDevice();
        final EtcBoxInfo etcBoxInfo = hikLanInfo.getEtcBoxInfo();

        etcDevice.setEtcModel(etcBoxInfo.getEtcModel());
        etcDevice.setEtcBoxIp(etcBoxInfo.getEtcBoxIp());
        etcDevice.setEtcBoxPort(etcBoxInfo.getEtcBoxPort());
        etcDevice.setEtcBoxConnected(etcBoxInfo.isEtcBoxConnected() ? 1 : 0);
        // The lane's laneId becomes laneCode here.
        etcDevice.setLaneCode(hikLanInfo.getLaneId());
        etcDevice.setLaneName(hikLanInfo.getLaneName());
        etcDevice.initProps();
        return etcDevice;
    }

    /**
     * Stamps create and update time with the same instant and marks the row as not deleted;
     * calling it on a loaded row replaces its original create time.
     */
    public void initProps() {
        Date now = new Date();
        setCreateTime(now);
        setUpdateTime(now);
        setDeleteFlag(DeleteFlag.NORMAL.getCode());
    }

}
