/*
 * Wraps one platform code for a cancel request.
 */
package com.velvara.cloud.parking.access.dto.base;

import lombok.Data;

@Data
public class CancelDto {
    private String platformCode;

    public CancelDto(String platformCode) {
        this.platformCode = platformCode;
    }

    /**
     * Declaring the one-argument constructor removes Java's implicit default constructor, so the
     * empty one is written out.
     */
    public CancelDto() {
    }
}
