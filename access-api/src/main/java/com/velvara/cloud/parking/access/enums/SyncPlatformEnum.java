/*
 * Platforms that sync data in, each with an integer code; HIK is the only entry, coded 10.
 */
package com.velvara.cloud.parking.access.enums;

public enum SyncPlatformEnum {

    HIK(10);

    private final Integer type;

    SyncPlatformEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
