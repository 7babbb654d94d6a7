// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.enums;

public enum DeleteFlag {
    NORMAL(0),
    DELETED(1);

    private final Integer code;

    DeleteFlag(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
