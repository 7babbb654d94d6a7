/*
 * Holds the data for an authorization-code payment: valueOf takes the payment code, in-record id,
 * amount and order number from a HikAutoPayParam, then setPayProps adds plate, platform id, lot
 * code and lane from an AcCarInOut record.
 */
package com.velvara.cloud.parking.access.dto.pay;

import com.velvara.cloud.parking.access.domain.record.AcCarInOut;
import com.velvara.cloud.parking.access.dto.hik.pay.HikAutoPayParam;
import com.velvara.cloud.parking.access.util.HikUtil;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class AuthCodePayDTO {
    //授权码
    private String authCode;
    //优惠金额
    private BigDecimal subAmount;
    //待缴金额若有欠费则需要补交
    private BigDecimal arrearsAmount;
    //停车记录id
    private String parkRecordId;
    //车牌
    private String carNum;
    //交易标题
    private String subject;
    //入场车道编号
    private String channelCode;
    //停车场编号
    private String subCode;
    //支付金额
    private BigDecimal money;

    private String parkingLotCode;

    private String hikOrderNo;

    /**
     * Every instance starts with this default subject, including those built by valueOf; the
     * setter can still replace it.
     */
    public AuthCodePayDTO() {
        this.subject = "扫码支付";
    }
    public static AuthCodePayDTO valueOf(HikAutoPayParam autoPayParam){
        AuthCodePayDTO dto=new AuthCodePayDTO();
        dto.setAuthCode(autoPayParam.getPaymentCode());
        dto.setParkRecordId(autoPayParam.getInRecordUUID());
        dto.setMoney(HikUtil.convertMoney(autoPayParam.getCost()));
        // Must follow setMoney because it copies the converted amount, so the discount equals the
        // full payment amount.
        dto.setSubAmount(dto.getMoney());
        dto.setHikOrderNo(autoPayParam.getOrderNo());
        return dto;
    }

    public void setPayProps(AcCarInOut carInOut){
        // A null record leaves those four fields unset.
        if (carInOut!=null){
            setCarNum(carInOut.getCarNum());
            setSubCode(carInOut.getPlatformId());
            setParkingLotCode(carInOut.getParkingLotCode());
            setChannelCode(carInOut.getLaneCode());
        }
    }

}
