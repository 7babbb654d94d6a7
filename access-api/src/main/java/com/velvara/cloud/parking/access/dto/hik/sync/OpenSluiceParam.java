/*
 * Builds an open or close command for one lane. Each new instance gets a business ID made from a
 * random UUID with its four hyphens removed, which leaves 32 hex characters. open() and close()
 * then set command to 0 or 1.
 */
package com.velvara.cloud.parking.access.dto.hik.sync;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.component.base.JsonString;
import lombok.Data;

import java.util.UUID;

/**
 * 开关闸请求同步参数
 */
@Data
public class OpenSluiceParam implements JsonString {

    /**
     * 业务流水号
     */
    private String businessID = UUID.randomUUID().toString().replace("-", "");

    /**
     * 0 打开通道 1 关闭通道
     */
    private Integer command;

    /**
     * 设备id号
     */
    private String laneID;

    public void open(){
        this.command = 0;
    }

    public void close(){
        this.command = 1;
    }

    /**
     * fastjson builds the object through the no-argument constructor, so a random businessID is
     * generated first. A businessID key in the JSON then overwrites it, and if the key is absent
     * the random value stays.
     */
    public static OpenSluiceParam valueOf(JSONObject jsonObject){
        return JSON.parseObject(JSON.toJSONString(jsonObject), OpenSluiceParam.class);
    }

    /**
     * Shortcut for an open command (command 0) on the given lane, carrying a freshly generated
     * businessID.
     */
    public static OpenSluiceParam valueBy(String laneID){
        OpenSluiceParam openSluiceParam = new OpenSluiceParam();
        openSluiceParam.setLaneID(laneID);
        openSluiceParam.open();
        return openSluiceParam;
    }
}
