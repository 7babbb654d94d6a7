/*
 * Carries a parking lot's lane list across the API as one JSON array string and converts it to and
 * from the ParkingLotLane business object. convertPOToVO serializes the object's lane list with
 * fastjson before BeanUtil.copy fills the other fields. convertVOToPO works the other way: it
 * copies fields first and then parses the string into AcLane entries. equals, hashCode and
 * toString all work on the three stored fields, including the raw lanes text.
 */
package com.velvara.cloud.parking.access.vo.lot;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.access.bo.ParkingLotLane;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.component.base.controller.validate.GroupAdd;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;

import javax.validation.constraints.NotNull;

/**
 *停车场出入口信息
 *
 */
public class ParkingLotLaneVO implements BaseVO<ParkingLotLane> {

    /**
     * Checked only when validation runs with the GroupAdd group; under any other group a null
     * platformId passes, and the same holds for parkingLotCode.
     */
    @NotNull(groups = GroupAdd.class, message = "validate.platform.id.not.null")
    protected String platformId;

    /**
     * 停车场外部code
     */
    @NotNull(groups = GroupAdd.class, message = "validate.parking.lot.code.not.null")
    private String parkingLotCode;

    /**
     * 出入口信息，JSON 数组字符串
     */
    private String lanes;

    @Override
    public void convertPOToVO(ParkingLotLane poObj) {
        // A null source returns early and leaves this VO untouched instead of throwing.
        if (poObj == null) {
            return;
        }

        // The lane list is turned into JSON text before BeanUtil.copy runs, because the String
        // field cannot hold the list directly.
        this.lanes = JSON.toJSONString(poObj.getLanes());

        BeanUtil.copy(poObj, this);
    }

    @Override
    public ParkingLotLane convertVOToPO() {
        ParkingLotLane entity = new ParkingLotLane();
        BeanUtil.copy(this, entity);
        // Parsing runs only when StringUtil.isNotEmpty accepts the text; otherwise the entity's
        // lanes stay as the copy left them. A text holding a two-object array gives a list of two
        // AcLane, while malformed text makes parseArray throw and the conversion fails.
        if (StringUtil.isNotEmpty(lanes)) {
            entity.setLanes(JSON.parseArray(getLanes(), AcLane.class));
        }
        return entity;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getParkingLotCode() {
        return parkingLotCode;
    }

    public String getLanes() {
        return lanes;
    }

    public void setPlatformId(final String platformId) {
        this.platformId = platformId;
    }

    public void setParkingLotCode(final String parkingLotCode) {
        this.parkingLotCode = parkingLotCode;
    }

    public void setLanes(final String lanes) {
        this.lanes = lanes;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ParkingLotLaneVO)) {
            return false;
        }
        final ParkingLotLaneVO other = (ParkingLotLaneVO) o;
        // The canEqual call lets a subclass that overrides canEqual refuse to equal a plain
        // ParkingLotLaneVO, which keeps equals symmetric.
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
        if (this$parkingLotCode == null ? other$parkingLotCode != null : !this$parkingLotCode.equals(other$parkingLotCode)) {
            return false;
        }
        final Object this$lanes = this.getLanes();
        final Object other$lanes = other.getLanes();
        // lanes is compared as raw text, so the same lanes written with different spacing or key
        // order count as different.
        if (this$lanes == null ? other$lanes != null : !this$lanes.equals(other$lanes)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ParkingLotLaneVO;
    }

    @Override
    public int hashCode() {
        // Each field adds 43 when null. With all three null the result is 1*59+43=102, then
        // 102*59+43=6061, then 6061*59+43=357642.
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
        return "ParkingLotLaneVO(platformId=" + this.getPlatformId() + ", parkingLotCode=" + this.getParkingLotCode() + ", lanes=" + this.getLanes() + ")";
    }
}
