package com.velvara.cloud.parking.access.dto.hik.record;

import com.velvara.cloud.parking.component.utils.StringUtil;
import lombok.Data;

import java.io.Serializable;

/**
 * 软降级认证返回信息
 */
@Data
public class HikCarOutPrepare implements Serializable {
    /**
     * 入场时间 YYYYMMDDhhmmss
     */
    private String inTime;

    /**
     * 出场时间 YYYYMMDDhhmmss
     */
    private String outTime;

    /**
     * 停车时间, 单位：秒
     */
    private Integer parkTime;

    /**
     * 车牌号, 为空或 NOPLATE 时视为无车牌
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
     * 入场记录唯一编码
     */
    private String inRecordUUID;

    /**
     * 是否需要缴费
     * 0-不需要缴纳费用, 1-需要缴纳费用
     */
    private Integer needPay;

    /**
     * 总费用, 单位：人民币分。
     */
    private Integer totalCost;

    /**
     * 预付账单唯一编码
     */
    private String preBillUUID;

    /**
     * 出场记录唯一编码
     */
    private String outRecordUUID;

    /**
     * 判断是否有车牌
     *
     * @return true => 无车牌 false => 有车牌
     */
    public boolean noCarNum() {
        // This uses the same rule as HikCarInPrepare.noCarNum. Change both together, or a car's
        // entry and exit records may disagree on whether it has a plate. The literal is on the
        // left, so a null plateNo does not throw. The match is case-sensitive.
        return StringUtil.isEmpty(plateNo) || "NOPLATE".equals(plateNo);
    }
}
