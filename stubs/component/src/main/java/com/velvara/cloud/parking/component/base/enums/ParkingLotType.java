// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.enums;

public enum ParkingLotType {
    PARK_INDOOR(1);

    private final Integer code;

    ParkingLotType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
