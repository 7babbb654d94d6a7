/*
 * Holds the request types for a fee query. MobileGetFeeParam and MobileTimeFavourComputeDto are
 * parsed from an incoming JSONObject by their valueOf methods. The matching HikGetFeeParam factory
 * then copies the plate number into the outgoing body and passes the plate color, and for the
 * time-favour case the begin and end times, through HikUtil conversions. The outer class has no
 * fields of its own and only groups the three nested types.
 */
package com.velvara.cloud.parking.access.dto.hik.sync;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.JsonString;
import lombok.Data;

@Data
public class GetFeeParam implements JsonString {

    /**
     * 请求体
     */
    @Data
    public static class HikGetFeeParam implements JsonString {
        /**
         * 车牌号
         */
        private String plateNo;

        /**
         * 车牌颜色
         */
        private String plateColor;

        /**
         * 开始时间
         */
        private String startTime;

        /**
         * 结束时间
         */
        private String endTime;

        /**
         * Sets only plate number and converted color. startTime and endTime stay null, so this
         * body carries no time window, unlike the time-favour factory below.
         */
        public static HikGetFeeParam initSyncMessage(MobileGetFeeParam mobileParam){
            HikGetFeeParam feeParam = new HikGetFeeParam();
            feeParam.setPlateNo(mobileParam.getCarNum());
            feeParam.setPlateColor(HikUtil.convertColorToHik(mobileParam.getCarNumColor()));
            return feeParam;
        }

        /**
         * Fills all four fields. begin and end are primitive longs, so if the source JSON lacked
         * them they hold 0, and that 0 is still passed to convertTimeToHik.
         */
        public static HikGetFeeParam initSyncMessageByTimeFavour(MobileTimeFavourComputeDto timeFavourComputeDto){
            HikGetFeeParam feeParam = new HikGetFeeParam();
            feeParam.setPlateNo(timeFavourComputeDto.getCarNum());
            feeParam.setPlateColor(HikUtil.convertColorToHik(timeFavourComputeDto.getCarNumColor()));
            feeParam.setStartTime(HikUtil.convertTimeToHik(timeFavourComputeDto.getBegin()));
            feeParam.setEndTime(HikUtil.convertTimeToHik(timeFavourComputeDto.getEnd()));
            return feeParam;
        }
    }

    /**
     * 手机端参数
     */
    @Data
    public static class MobileGetFeeParam{
        /**
         * 车牌号
         */
        private String carNum;

        /**
         * 子停车场
         */
        private String subCode;

        /**
         * 停车场编号/数据中心编号
         */
        private String parkingLotCode;

        /**
         * 三方平台号
         */
        private String platformCode;


        /**
         * 来源
         */
        private Integer source;


        /**
         * 车牌颜色
         */
        private Integer carNumColor;

        /**
         * Serializes the JSONObject to a string and parses it back, so fastjson maps each key onto
         * the field of the same name here. A source key "carNum", for example, lands in carNum.
         * Keys with no matching field have no field to land in.
         */
        public static MobileGetFeeParam valueOf(JSONObject jsonObject){
            return JSON.parseObject(JSON.toJSONString(jsonObject), MobileGetFeeParam.class);
        }
    }

    /**
     * 请求体
     */
    @Data
    public static class MobileTimeFavourComputeDto {

        /**
         * 车牌号
         */
        private String carNum;


        /**
         * 停车场编号
         */
        private String parkingLotCode;

        /**
         * 减免时间
         */
        private Integer favourTimes;


        /**
         * 数据中心编号
         */
        private String dataCenterId;

        /**
         * 停车场编号
         */
        private String parkingId;


        /**
         * 开始时间
         */
        private long begin;

        /**
         * 结束时间
         */
        private long end;

        /**
         * 三方平台号
         */
        private String platformId;


        /**
         * 车牌颜色
         */
        private Integer carNumColor;

        /**
         * Uses the same JSON round trip as MobileGetFeeParam. Of the fields filled here,
         * initSyncMessageByTimeFavour reads only carNum, carNumColor, begin and end.
         */
        public static MobileTimeFavourComputeDto valueOf(JSONObject jsonObject){
            return JSON.parseObject(JSON.toJSONString(jsonObject), MobileTimeFavourComputeDto.class);
        }
    }
}
