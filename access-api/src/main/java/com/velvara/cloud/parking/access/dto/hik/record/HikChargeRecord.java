/*
 * Holds one parking charge record and maps it into an AcCarCharge. The plate is blanked first when
 * it is missing or NOPLATE; IDs, plate, operator and park time are copied, while times, amounts
 * and pay type go through HikUtil converters.
 */
package com.velvara.cloud.parking.access.dto.hik.record;

import com.velvara.cloud.parking.access.domain.record.AcCarCharge;
import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;
import lombok.Data;

@Data
public class HikChargeRecord {

    // 切帐流水号
    private String billUUID;
    // 停车费用
    private Integer cost;
    // 抵扣停车费用
    private Integer deductMoney;
    // 对应入场记录的 UUID
    private String inRecordUUID;
    // 入场时间
    private String inTime;
    // 欠付金额
    private Integer leftMoney;
    // 第三方流水号，切帐流水号为空时使用
    private String otherBillUUID;
    // 停车时长
    private Integer parkPeriodTime;
    // 车主支付金额
    private Integer payMoney;
    // 支付时间
    private String payTime;
    // 支付方式
    private Integer payType;
    // 车牌号码
    private String plateNo;
    // 车牌颜色
    private String plateColor;
    // 车牌种类
    private String plateType;
    // 出口结算时间
    private String settleTime;
    // 车辆类型
    private String vehicleType;

    // 支付账号
    private String payAccount;
    // 收费员 UUID
    private String workerID;

    /**
     * Overwrites plateNo on this object itself, so noCarNum still returns true afterwards because
     * an empty plate counts as missing.
     */
    public void beforeHandle() {
        if (noCarNum()) {
            plateNo = "";
        }
    }

    /**
     * Calls beforeHandle first, so this object and the returned record both hold an empty plate
     * instead of NOPLATE.
     */
    public AcCarCharge getAcCarCharge() {
        beforeHandle();
        AcCarCharge carCharge = new AcCarCharge();
        carCharge.setRecordId(inRecordUUID);
        // billUUID wins when non-empty; otherwise otherBillUUID is used even if it is empty too.
        if (StringUtil.isNotEmpty(billUUID)) {
            carCharge.setSerialNumber(billUUID);
        } else {
            carCharge.setSerialNumber(otherBillUUID);
        }
        carCharge.setCarInTime(HikUtil.convertTime(inTime));
        carCharge.setCarNum(plateNo);
        carCharge.setFeeAmount(HikUtil.convertMoney(payMoney));
        carCharge.setCouponAmount(HikUtil.convertMoney(deductMoney));
        carCharge.setChargeTime(HikUtil.convertTime(payTime));
        carCharge.setFeeType(HikUtil.convertPayType(payType));
        carCharge.setOperatorName(workerID);
        // Park time stays unset when parkPeriodTime is null, since unboxing null would throw
        // NullPointerException.
        if(getParkPeriodTime() != null) {
            carCharge.setParkTime(getParkPeriodTime().longValue());
        }

        return carCharge;
    }


    /**
     * True when StringUtil.isEmpty reports the plate empty, or it exactly equals the
     * case-sensitive literal NOPLATE.
     */
    public boolean noCarNum(){
        return StringUtil.isEmpty(plateNo) || "NOPLATE".equals(plateNo);
    }

}
