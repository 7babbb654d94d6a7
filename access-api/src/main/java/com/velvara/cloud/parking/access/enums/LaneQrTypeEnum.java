/*
 * Kinds of QR code with integer type values: 1 for a lane and 2 for a parking lot.
 */
package com.velvara.cloud.parking.access.enums;

public enum LaneQrTypeEnum {

    LANE(1),
    PARKING_LOT(2);

    private final Integer type;

    LaneQrTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
