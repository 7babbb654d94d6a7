/*
 * Holds a mobile settlement payment result in two shapes. MobileNotifyParam is filled from an
 * incoming JSON object and turned into an AcCarCharge record. NotifyHikParam is built from a
 * MobileNotifyParam for the Hik side, with money and fee type converted by HikUtil.
 */
package com.velvara.cloud.parking.access.dto.hik.sync;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.domain.record.AcCarCharge;
import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.JsonString;
import com.velvara.cloud.parking.component.utils.DateUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description:移动端结算-通知停车场支付结果(同步方式)
 */
@Data
public class ChargeNotifyParam {


    @Data
    public static class MobileNotifyParam {
        /**
         * 基础平台通讯标识
         */
        private String platformId;
        /**
         * 车牌号
         */
        private String carNum;

        /**
         * 车牌颜色
         */
        private String carNumColor;
        /**
         * 消费金额
         */
        private BigDecimal consumeMoney;
        /**
         * 消费时间 yyyy-MM-dd HH:mm:ss
         */
        private String consumeTimeStr;

        /**
         * 优惠金额
         */
        private BigDecimal favorableAmount;

        private BigDecimal feeAmount;
        /**
         * Serves as the order number on the charge record and as preBillUUID in NotifyHikParam.
         */
        private String serialNumber;
        private Integer favorableType;
        /**
         * Must be set before getAcCarCharge runs, because it is unboxed there. It is also mapped
         * to the Hik payment type string.
         */
        private Byte feeType;

        /**
         * 车辆停车记录Id
         */
        private Long carAccessCurId;
        /**
         * 海康 缴费订单号
         */
        private String hikOrderNo;

        /**
         * Writes the JSONObject back to a string and parses it into this class, so JSON keys are
         * bound to fields by fastjson's name matching.
         */
        public static MobileNotifyParam valueOf(JSONObject jsonObject) {
            return JSON.parseObject(JSON.toJSONString(jsonObject), MobileNotifyParam.class);
        }

        /**
         * Copies the fields one to one into a new AcCarCharge. The only conversions are the record
         * id turned into a string, the consume time parsed to a date, and the fee type widened to
         * int.
         */
        public AcCarCharge getAcCarCharge() {
            AcCarCharge carCharge = new AcCarCharge();
            // 停车记录Id
            carCharge.setRecordId(String.valueOf(this.carAccessCurId));
            // 订单编号
            carCharge.setSerialNumber(this.serialNumber);
            //车牌
            carCharge.setCarNum(this.carNum);
            //待支付金额
            carCharge.setFeeAmount(this.feeAmount);
            //优惠金额
            carCharge.setCouponAmount(this.favorableAmount);
            //消费金额
            carCharge.setConsumeMoney(this.consumeMoney);
            //基础平台通讯标识
            carCharge.setPlatformId(this.getPlatformId());
            // When the time string is null or empty, chargeTime is left unset. Otherwise it must
            // match the pattern exactly, as in 2020-01-01 08:30:00.
            if (StringUtil.isNotEmpty(this.consumeTimeStr)) {
                carCharge.setChargeTime(DateUtil.stringToDate(this.consumeTimeStr,"yyyy-MM-dd HH:mm:ss"));
            }
            //缴费类型
            carCharge.setFeeType(feeType.intValue());

            return carCharge;
        }
    }


    /**
     * 海康上传参数
     */
    @Data
    public static class NotifyHikParam implements JsonString {
        /**
         * 缴费订单号
         */
        private String preBillUUID;
        /**
         * 消费金额
         */
        private Integer cost;

        /**
         * 支付方式
         */
        private String paymentType;
        /**
         * 优惠金额
         */
        private Integer discountAmount;

        /**
         * The two BigDecimal amounts become Integers through HikUtil. A null fee type is passed on
         * to convertPayTypeToHik as is.
         */
        public static NotifyHikParam valueOf(MobileNotifyParam mobileNotifyParam) {
            NotifyHikParam hikParam = new NotifyHikParam();
            hikParam.setPreBillUUID(mobileNotifyParam.getSerialNumber());
            hikParam.setCost(HikUtil.convertMoneyToHik(mobileNotifyParam.getConsumeMoney()));
            hikParam.setDiscountAmount(HikUtil.convertMoneyToHik(mobileNotifyParam.getFavorableAmount()));
            hikParam.setPaymentType(HikUtil.convertPayTypeToHik(mobileNotifyParam.getFeeType()));
            return hikParam;
        }
    }

}
