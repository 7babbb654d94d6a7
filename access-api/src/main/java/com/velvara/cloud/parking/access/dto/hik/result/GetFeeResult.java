/*
 * Turns a parking-platform fee query into a result for a mobile scan. A JSON response is parsed
 * into HikGetFeeResult, and MobileScanResult is built either from that or from an exit-preparation
 * record. Amounts arrive in cents and pass through HikUtil.convertMoney, and times are formatted
 * with one fixed pattern. The two valueOf factories leave the lot and platform fields empty, so a
 * setPropsFrom overload must be called after them to fill those in. Either factory returns a
 * result with default values when its input is null.
 */
package com.velvara.cloud.parking.access.dto.hik.result;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.access.domain.record.AcCarInOut;
import com.velvara.cloud.parking.access.dto.hik.sync.record.HikCarInOutDto;
import com.velvara.cloud.parking.access.dto.sync.hik.HikSyncResult;
import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.enums.DirectType;
import com.velvara.cloud.parking.component.utils.DateUtil;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class GetFeeResult {
    @Data
    public static class HikGetFeeResult {
        private Integer cost;       //停车金额（分）
        private Integer delayTime;  //延时离场时间
        private String enterTime;   //进场时间（时间戳）
        private String inRecordUUID;  //进场记录UUID
        private Integer paidCost;   //已支付停车金额（分）
        private Integer parkingTime; //停车时长（分)
        private String preBillUUID;  //预账单UUID
        private Integer totalCost;  //总应缴停车金额（分）

        /**
         * Maps JSON keys onto the fields above by name through fastjson, so the field names must
         * match the response keys.
         */
        public static HikGetFeeResult valueOf(String result) {
            return JSON.parseObject(result, HikGetFeeResult.class);
        }

    }

    @Data
    public static class MobileTimeFavourComputeResultDto {

        private boolean isExist;        //是否存在车辆在场信息
        private long inParkTime;       //进场时间（时间戳）
        private long parkTime;         //停车时长（分钟）
        private long carAccessCurId;   //进场扫描唯一标识
        private BigDecimal payedMoney;   //已缴费金额
        private BigDecimal fullMoney;    //应缴费金额（全额费用）
        private BigDecimal facturalMoney;//实缴费金额
        private BigDecimal favourMoney;  //已优惠金额
    }

    @Data
    public static class MobileScanResult extends HikSyncResult{

        private String uniqueId;
        private String errMsg;
        private String carAccessCurId;      //进场扫描唯一标识
        private String recordId;            //进场扫描唯一标识
        private String carInTime;           //车辆进场时间
        private Date enterTime;           //车辆进场时间
        private BigDecimal consumeMoney;    //缴费金额
        private BigDecimal payedMoney;      //已缴费
        private long parkTime;            //停车时间（分钟）
        private String carDirect;            //进出类型（字典：8、入场，9、出场）
        private String carNum;                //车牌号
        private String parkingLotCode;    //车场代码
        private String parkingLot;        //车场名称
        private String platformId;         //平台编号
        private Integer feeOutTime;       //缴费时间（出场超时）（分钟）
        private String carOutTime;           //车辆出场时间

        //进场扫码结果
        public static MobileScanResult valueOf(HikGetFeeResult result, boolean isIn) {
            MobileScanResult res = new MobileScanResult();
            if(result==null){return res;}
            // The pattern gives a compact timestamp with a literal T and a numeric zone offset
            // such as +08:00.
            res.setCarInTime(DateUtil.formatDate(HikUtil.convertTime(result.getEnterTime()), "yyyyMMdd'T'HHmmssXXX"));
            // parkTime is a primitive long, so a missing parkingTime is set to 0 here rather than
            // unboxed, which would throw NullPointerException.
            if(result.getParkingTime()!=null){res.setParkTime(result.getParkingTime());}
            else {res.setParkTime(0);}
            res.setConsumeMoney(HikUtil.convertMoney(result.getCost()));
            res.setPayedMoney(HikUtil.convertMoney(result.getPaidCost()));
            // delayTime is copied as is and may stay null, because feeOutTime is an Integer.
            res.setFeeOutTime(result.getDelayTime());
            // On entry, the entry record UUID fills both carAccessCurId and recordId. On exit,
            // both stay null and the exit time is the server's current time.
            if(isIn){
                //入场时传inRecordUUID
                res.setCarAccessCurId(result.getInRecordUUID());
                res.setRecordId(result.getInRecordUUID());
                res.setCarDirect(String.valueOf(DirectType.IN.getCode()));
            }else{
                res.setCarDirect(String.valueOf(DirectType.OUT.getCode()));
                res.setCarOutTime(DateUtil.formatDate(new Date(), "yyyyMMdd'T'HHmmssXXX"));
            }
            return res;
        }

        /**
         * Copies plate, platform and lot details from the car record; a null record leaves every
         * field unchanged.
         */
        public void setPropsFrom(AcCarInOut carInOut) {
            if(carInOut!=null){
                setCarNum(carInOut.getCarNum());
                setPlatformId(carInOut.getPlatformId());
                setParkingLotCode(carInOut.getParkingLotCode());
                setParkingLot(carInOut.getParkingLotName());
            }
        }

        //出场预处理扫码结果
        public static MobileScanResult valueOf(HikCarInOutDto outPrepare) {
            MobileScanResult res = new MobileScanResult();
            if(outPrepare==null){return res;}
            res.setCarInTime(DateUtil.formatDate(HikUtil.convertTime(outPrepare.getInTime()), "yyyyMMdd'T'HHmmssXXX"));
            // The exit-preparation record supplies no parking time or delay, so both are fixed at
            // 0.
            res.setParkTime(0);
            res.setConsumeMoney(HikUtil.convertMoney(outPrepare.getTotalCost()));
            // With no total, nothing counts as paid.
            if(outPrepare.getTotalCost()==null){
                res.setPayedMoney(BigDecimal.ZERO);
            }else{
                // Any positive needPay marks nothing as paid, and otherwise the whole total counts
                // as paid. For example, totalCost 500 with needPay 0 gives convertMoney(500), and
                // with needPay 200 it gives convertMoney(0).
                res.setPayedMoney(HikUtil.convertMoney(outPrepare.getNeedPay() > 0 ? 0 : outPrepare.getTotalCost()));
            }
            res.setFeeOutTime(0);
            res.setCarDirect(String.valueOf(DirectType.OUT.getCode()));
            // Unlike the fee-query path, the exit time comes from the record's passTime and not
            // from the current clock.
            res.setCarOutTime(DateUtil.formatDate(HikUtil.convertTime(outPrepare.getPassTime()), "yyyyMMdd'T'HHmmssXXX"));
            res.setCarNum(outPrepare.getPlateNo());
            return res;
        }

        /**
         * A lane carries no plate, so carNum is kept; call this after valueOf(HikCarInOutDto),
         * which sets the plate.
         */
        public void setPropsFrom(AcLane acLane){
            if(acLane!=null){
                setPlatformId(acLane.getPlatformId());
                setParkingLotCode(acLane.getParkingLotCode());
                setParkingLot(acLane.getParkingLotName());
            }
        }

    }

}
