// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base;

import com.alibaba.fastjson.JSON;

public interface JsonString {

    default String toJsonString() {
        return JSON.toJSONString(this);
    }
}
