// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.enums;

public enum DirectType {
    IN(8),
    OUT(9);

    private final Integer code;

    DirectType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
