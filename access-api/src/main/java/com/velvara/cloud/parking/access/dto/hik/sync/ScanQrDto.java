/*
 * Groups the types for a mobile QR-code scan. ScanCodeParam carries the scanned QR id and uniqueId
 * parsed from JSON. ScanInResult and ScanOutResult are the results returned for an entry scan and
 * an exit scan. The outer class holds no fields itself.
 */
package com.velvara.cloud.parking.access.dto.hik.sync;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.component.base.JsonString;
import lombok.Data;

/**
 * 手机扫码同步参数
 */
@Data
public class ScanQrDto implements JsonString {

    /**
     * 请求参数
     */
    @Data
    public static class ScanCodeParam {

        /**
         * 二维码信息
         */
        private String qrId;

        /**
         * 展期码
         */
        private String uniqueId;

        /**
         * Maps the JSONObject onto qrId and uniqueId by a string round trip through fastjson. Keys
         * with other names are not carried over.
         */
        public static ScanQrDto.ScanCodeParam valueOf(JSONObject jsonObject){
            return JSON.parseObject(JSON.toJSONString(jsonObject), ScanQrDto.ScanCodeParam.class);
        }
    }

    /**
     * 扫码内场返回参数
     */
    @Data
    public static class ScanInResult implements JsonString {

        /**
         * 车道信息
         */
        @JSONField(name = "laneID")
        private String laneId;

        /**
         * 开闸码
         */
        private String openUUID;

        /**
         * Stores the given uniqueId as openUUID and leaves laneId null. When laneId is set,
         * fastjson writes it under the key "laneID" because of its JSONField name.
         */
        public static ScanQrDto.ScanInResult initSyncMessage(String uniqueId){
            ScanQrDto.ScanInResult scanInResult = new ScanQrDto.ScanInResult();
            scanInResult.setOpenUUID(uniqueId);
            return scanInResult;
        }

    }

    /**
     * 扫码出场返回参数
     */
    @Data
    public static class ScanOutResult implements JsonString {

        /**
         * 入场编号
         */
        private String inRecordUUID;


        /**
         * Wraps the given entry record id as the result's only field.
         */
        public static ScanQrDto.ScanOutResult initSyncMessage(String inRecordUUID){
            ScanQrDto.ScanOutResult scanOutResult = new ScanQrDto.ScanOutResult();
            scanOutResult.setInRecordUUID(inRecordUUID);
            return scanOutResult;
        }
    }
}
