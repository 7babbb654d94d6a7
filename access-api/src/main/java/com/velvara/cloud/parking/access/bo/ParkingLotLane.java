/*
 * Carries a platform's parking lot code, a vehicle location type and that lot's list of lanes,
 * with platformId required by bean validation.
 */
package com.velvara.cloud.parking.access.bo;

import com.velvara.cloud.parking.access.domain.lot.AcLane;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ParkingLotLane {
    @NotNull
    protected String platformId;
    private String parkingLotCode;
    private Integer fromType;//车辆所在处
    private List<AcLane> lanes;
}
