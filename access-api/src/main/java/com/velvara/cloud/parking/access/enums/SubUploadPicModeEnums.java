/*
 * Picture upload modes; DEFAULT is the only constant and carries the string "default".
 */
package com.velvara.cloud.parking.access.enums;

public enum SubUploadPicModeEnums {

    DEFAULT("default");

    private final String mode;

    SubUploadPicModeEnums(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
