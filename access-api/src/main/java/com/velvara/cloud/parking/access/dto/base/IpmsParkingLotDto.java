/*
 * Pairs a parking lot code with a parkingLot value; @Data supplies accessors, equals and hashCode.
 */
package com.velvara.cloud.parking.access.dto.base;

import lombok.Data;

@Data
public class IpmsParkingLotDto {
    private String parkingLotCode;
    private String parkingLot;
}
