// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.utils;

import com.alibaba.fastjson.JSON;

public final class JsonUtil {

    private JsonUtil() {
    }

    public static String toString(Object object) {
        return JSON.toJSONString(object);
    }
}
