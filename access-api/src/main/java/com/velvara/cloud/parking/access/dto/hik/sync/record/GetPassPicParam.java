/*
 * Names one pass record by UUID; valueOf builds it from a JSONObject by serializing it to a string
 * and parsing that into this class.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.record;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.component.base.JsonString;
import lombok.Data;

@Data
public class GetPassPicParam implements JsonString {

    private String recordUUID;

    public static GetPassPicParam valueOf(JSONObject jsonObject) {
        return JSON.parseObject(JSON.toJSONString(jsonObject), GetPassPicParam.class);
    }

}
