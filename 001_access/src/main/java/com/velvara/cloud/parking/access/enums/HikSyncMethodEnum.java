package com.velvara.cloud.parking.access.enums;

public enum HikSyncMethodEnum {

    SYNC_OPEN_ID("下发openId");

    private final String type;

    HikSyncMethodEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
