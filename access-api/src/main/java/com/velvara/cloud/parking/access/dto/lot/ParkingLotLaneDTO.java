/*
 * Carries one parking lot's code, a platform id and the lot's list of lanes. An instance is built
 * either empty or by copying matching properties from a ParkingLotLane business object. Equality,
 * hashing and toString cover all three fields, and the lane list is compared through its own
 * equals.
 */
package com.velvara.cloud.parking.access.dto.lot;

import com.velvara.cloud.parking.access.bo.ParkingLotLane;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import lombok.Data;

import java.util.List;

/**
 * 车场对应车道数
 *
 */
@Data
public class ParkingLotLaneDTO {
    /**
     * Protected rather than private, so subclasses and same-package code can read it directly; it
     * still takes part in equals, hashCode and toString.
     */
    protected String platformId;

    private String parkingLotCode;

    /**
     * Holds whatever list reference is set or copied. Comparing two DTOs compares these lists
     * element by element, so the result depends on how AcLane defines equality.
     */
    private List<AcLane> lanes;

    public ParkingLotLaneDTO(ParkingLotLane parkingLotLaneBO) {
        // A null business object leaves every field null, just like the no-arg constructor,
        // instead of throwing.
        if (parkingLotLaneBO == null) {
            return;
        }
        // Fills this instance from the source's properties; which names are matched and copied is
        // decided by BeanUtil.copy.
        BeanUtil.copy(parkingLotLaneBO, this);
    }

    /**
     * Creates an instance with every field null, for callers that fill it through the setters.
     */
    public ParkingLotLaneDTO() {
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getParkingLotCode() {
        return parkingLotCode;
    }

    public List<AcLane> getLanes() {
        return lanes;
    }

    public void setPlatformId(final String platformId) {
        this.platformId = platformId;
    }

    public void setParkingLotCode(final String parkingLotCode) {
        this.parkingLotCode = parkingLotCode;
    }

    public void setLanes(final List<AcLane> lanes) {
        this.lanes = lanes;
    }

    /**
     * Checks platformId, then parkingLotCode, then lanes, and stops at the first difference; nulls
     * on both sides count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ParkingLotLaneDTO)) {
            return false;
        }
        final ParkingLotLaneDTO other = (ParkingLotLaneDTO) o;
        // Asking the other object's canEqual keeps the comparison symmetric when a subclass
        // narrows what it will equal.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$platformId = this.getPlatformId();
        final Object other$platformId = other.getPlatformId();
        if (this$platformId == null ? other$platformId != null : !this$platformId.equals(other$platformId)) {
            return false;
        }
        final Object this$parkingLotCode = this.getParkingLotCode();
        final Object other$parkingLotCode = other.getParkingLotCode();
        if (this$parkingLotCode == null ? other$parkingLotCode != null : !this$parkingLotCode.equals(
                other$parkingLotCode
        )) {
            return false;
        }
        final Object this$lanes = this.getLanes();
        final Object other$lanes = other.getLanes();
        if (this$lanes == null ? other$lanes != null : !this$lanes.equals(other$lanes)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ParkingLotLaneDTO;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, multiplying by 59 and using 43 for null. With
        // all fields null, the steps give 102, then 6061, then 6061*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $platformId = this.getPlatformId();
        result = result * PRIME + ($platformId == null ? 43 : $platformId.hashCode());
        final Object $parkingLotCode = this.getParkingLotCode();
        result = result * PRIME + ($parkingLotCode == null ? 43 : $parkingLotCode.hashCode());
        final Object $lanes = this.getLanes();
        result = result * PRIME + ($lanes == null ? 43 : $lanes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ParkingLotLaneDTO(platformId=" + this.getPlatformId() + ", parkingLotCode=" + this.getParkingLotCode() +
                ", lanes=" + this.getLanes() + ")";
    }
}
