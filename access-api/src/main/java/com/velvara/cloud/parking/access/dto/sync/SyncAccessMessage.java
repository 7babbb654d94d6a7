/*
 * Builds the message object sent to a parking platform. It carries a community code, a command
 * name in method, JSON params, an ip, a platform type and an entry flag. Each static factory sets
 * only the platform type, params and method for the HIK platform. communityCode and ip stay null
 * and isIn stays false until the caller sets them.
 */
package com.velvara.cloud.parking.access.dto.sync;

import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.dto.hik.pay.HikAutoPayResult;
import com.velvara.cloud.parking.access.dto.hik.sync.OpenSluiceParam;
import com.velvara.cloud.parking.access.enums.MasCmdExEnum;
import com.velvara.cloud.parking.access.enums.SyncPlatformEnum;
import com.velvara.cloud.parking.component.base.enums.MasCmdEnum;

import lombok.Data;

/**
 * For the primitive boolean isIn, Lombok generates the accessors isIn() and setIn(), not isIsIn()
 * and setIsIn().
 */
@Data
public class SyncAccessMessage {

    /**
     * 园区代码
     */
    private String communityCode;

    /**
     * 方法名
     */
    private String method;

    /**
     * 参数
     */
    private JSONObject params;

    /**
     * ip地址
     */
    private String ip;

    /**
     * 平台类型
     */
    private Integer platformType;

    /**
     * true表示是入口
     */
    private boolean isIn;

    /**
     * HIK开闸
     */
    public static SyncAccessMessage initHikOpenSluiceMessage(OpenSluiceParam openSluiceParam) {
        SyncAccessMessage syncAccessMessage = new SyncAccessMessage();
        // 海康平台类型
        syncAccessMessage.setPlatformType(SyncPlatformEnum.HIK.getType());
        // The parameter object is turned into a JSON string and then parsed back into a
        // JSONObject, so params holds a generic JSON map rather than the typed object.
        syncAccessMessage.setParams(JSONObject.parseObject(openSluiceParam.toJsonString()));
        syncAccessMessage.setMethod(MasCmdEnum.IPMS_PARKING_OPEN_SLUICE.getCmd());
        return syncAccessMessage;
    }

    /**
     * HIK被动扫码支付
     */
    public static SyncAccessMessage initHikNotifyAuthCodePayParam(HikAutoPayResult autoPayResult) {
        SyncAccessMessage syncAccessMessage = new SyncAccessMessage();
        // 海康平台类型
        syncAccessMessage.setPlatformType(SyncPlatformEnum.HIK.getType());
        syncAccessMessage.setParams(JSONObject.parseObject(autoPayResult.toJsonString()));
        // The command name comes from the extension enum MasCmdExEnum. The open-sluice factory
        // takes its command from the base MasCmdEnum instead.
        syncAccessMessage.setMethod(MasCmdExEnum.NOTIFY_AUTH_CODE_PAY.getCmd());
        return syncAccessMessage;
    }

}
