package com.velvara.cloud.parking.access.dto.hik.record;

import com.velvara.cloud.parking.component.utils.StringUtil;
import lombok.Data;

import java.io.Serializable;

/**
 * 软降级认证返回信息
 */
@Data
public class HikCarInPrepare implements Serializable {
    /**
     * 入场时间 YYYYMMDDhhmmss
     */
    private String inTime;

    /**
     * 车牌号 为空或 NOPLATE 时视为无车牌
     */
    private String plateNo;

    /**
     * 车牌颜色
     */
    private String plateColor;

    /**
     * 车牌种类
     */
    private String plateType;

    /**
     * 车辆种类
     */
    private String vehicleType;

    /**
     * 闸机ID
     */
    private String gateID;

    /**
     * 车道编号
     */
    private String laneID;

    /**
     * 记录唯一编码 由入场管理单元生成 出场单元上传出场记录时用 保存 InRecordUUID 字段上传
     */
    private String inRecordUUID;

    /**
     * 判断是否有车牌
     *
     * @return true => 无车牌 false => 有车牌
     */
    public boolean noCarNum() {
        // The literal is on the left, so a null plateNo gives false here instead of throwing. The
        // match is case-sensitive: only the exact text NOPLATE counts as no plate, and "noplate"
        // is treated as a real plate.
        return StringUtil.isEmpty(plateNo) || "NOPLATE".equals(plateNo);
    }
}
