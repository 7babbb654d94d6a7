/*
 * Builds the reply to a vehicle-entry pre-processing callback, telling the lane whether to open
 * and what to show and announce. Either factory fills a fresh object and copies lane and entry
 * record ids when the prepare record is non-null. valueOf rebuilds an instance from an already
 * parsed JSON object. initSyncHikMessage wraps an instance's JSON in a SyncAccessMessage tagged
 * for the HIK platform and the pre-enter notify command.
 */
package com.velvara.cloud.parking.access.dto.hik.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarInPrepare;
import com.velvara.cloud.parking.access.dto.sync.SyncAccessMessage;
import com.velvara.cloud.parking.access.enums.MasCmdExEnum;
import com.velvara.cloud.parking.access.enums.SyncPlatformEnum;
import com.velvara.cloud.parking.component.base.JsonString;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * @Description: 入场预处理回调
 */
@Data
public class CarInPrePareResult implements JsonString {

    /**
     * Both annotations pin the key to isRelease, because Lombok names this boolean's accessors
     * isRelease and setRelease, and bean-based naming would otherwise produce release.
     */
    @JsonProperty("isRelease")
    @JSONField(name = "isRelease")
    private boolean isRelease;
    private Integer passType;

    /**
     * Both texts start as their own field names, and each factory replaces them with one shared
     * message for the LED and the broadcast.
     */
    private String ledContent = "ledContent";
    private String broadcastContent = "broadcastContent";

    private String laneID;
    private String inRecordUUID;


    public static CarInPrePareResult createReleaseRes(HikCarInPrepare inPrepareDto) {
        CarInPrePareResult result = new CarInPrePareResult();
        result.setRelease(true);
        if (inPrepareDto != null) {
            result.setLaneID(inPrepareDto.getLaneID());
            result.setInRecordUUID(inPrepareDto.getInRecordUUID());
        }
        String value = "欢迎光临";
        result.setLedContent(value);
        result.setBroadcastContent(value);
        return result;
    }

    public static CarInPrePareResult createNotReleaseRes(HikCarInPrepare inPrepareDto) {
        CarInPrePareResult result = new CarInPrePareResult();
        result.setRelease(false);
        if (inPrepareDto != null) {
            result.setLaneID(inPrepareDto.getLaneID());
            result.setInRecordUUID(inPrepareDto.getInRecordUUID());
        }
        String value = "请扫码通行";
        result.setLedContent(value);
        result.setBroadcastContent(value);
        return result;
    }

    public static CarInPrePareResult valueOf(JSONObject jsonObject) {
        // Converts by serialising to a string and parsing back, so keys map through the field
        // annotations.
        return JSON.parseObject(JSON.toJSONString(jsonObject),CarInPrePareResult.class);
    }

    public static SyncAccessMessage initSyncHikMessage(CarInPrePareResult result) {
        SyncAccessMessage syncAccessMessage = new SyncAccessMessage();
        syncAccessMessage.setPlatformType(SyncPlatformEnum.HIK.getType());
        syncAccessMessage.setParams(JSONObject.parseObject(result.toJsonString()));
        syncAccessMessage.setMethod(MasCmdExEnum.PRE_ENTER_NOTIFY.getCmd());
        return syncAccessMessage;
    }
}
