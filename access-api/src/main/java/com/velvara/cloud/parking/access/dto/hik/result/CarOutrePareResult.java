/*
 * Builds the reply to a vehicle-exit pre-processing callback: whether the lane opens, the amount
 * owed, a payment QR link and the text to show and announce. createReleaseRes returns an open
 * result with only the farewell text, leaving lane, record, amount and URL null.
 * createNotReleaseRes keeps the barrier closed and copies the ids, total cost and lane QR URL from
 * whichever inputs are non-null. initSyncHikMessage wraps the JSON form in a SyncAccessMessage for
 * the HIK platform with the pre-exit notify command.
 */
package com.velvara.cloud.parking.access.dto.hik.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.domain.hik.LaneQr;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarOutPrepare;
import com.velvara.cloud.parking.access.dto.sync.SyncAccessMessage;
import com.velvara.cloud.parking.access.enums.MasCmdExEnum;
import com.velvara.cloud.parking.access.enums.SyncPlatformEnum;
import com.velvara.cloud.parking.component.base.JsonString;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * @Description: 出场预处理回调
 */
@Data
public class CarOutrePareResult implements JsonString {


    @JsonProperty("isRelease")
    @JSONField(name = "isRelease")
    private boolean isRelease;
    /**
     * Filled as-is from the prepare record's totalCost; nothing here subtracts earlier payments.
     */
    private Integer shouldPayLeft;
    private Integer passType;

    private String ledContent = "ledContent";
    private String broadcastContent = "broadcastContent";
    /**
     * Pins the key to exactly URL for both Jackson and fastjson, instead of a name derived from
     * the Lombok accessors.
     */
    @JsonProperty("URL")
    @JSONField(name = "URL")
    private String URL;

    private String laneID;
    private String inRecordUUID;


    public static CarOutrePareResult createReleaseRes() {
        CarOutrePareResult result = new CarOutrePareResult();
        result.setRelease(true);
        String value = "一路顺风";
        result.setLedContent(value);
        result.setBroadcastContent(value);
        return result;
    }

    public static CarOutrePareResult createNotReleaseRes(HikCarOutPrepare outPrepare, LaneQr laneQr) {
        CarOutrePareResult result = new CarOutrePareResult();
        result.setRelease(false);
        if (outPrepare != null) {
            result.setLaneID(outPrepare.getLaneID());
            result.setInRecordUUID(outPrepare.getInRecordUUID());
            result.setShouldPayLeft(outPrepare.getTotalCost());
        }
        if (laneQr != null) {
            result.setURL(laneQr.getQrUrl());
        }
        String value = "请扫码通行";
        result.setLedContent(value);
        result.setBroadcastContent(value);
        return result;
    }

    /**
     * Round-trips through a JSON string so that the isRelease and URL key mappings apply.
     */
    public static CarOutrePareResult valueOf(JSONObject jsonObject) {
        return JSON.parseObject(JSON.toJSONString(jsonObject),CarOutrePareResult.class);
    }

    public static SyncAccessMessage initSyncHikMessage(CarOutrePareResult result) {
        SyncAccessMessage syncAccessMessage = new SyncAccessMessage();
        syncAccessMessage.setPlatformType(SyncPlatformEnum.HIK.getType());
        syncAccessMessage.setParams(JSONObject.parseObject(result.toJsonString()));
        syncAccessMessage.setMethod(MasCmdExEnum.PRE_EXIST_NOTIFY.getCmd());
        return syncAccessMessage;
    }
}
