// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.enums;

public enum BaseFlag {
    YES(1);

    private final Integer code;

    BaseFlag(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
