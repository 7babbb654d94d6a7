/*
 * Carries a parking lot between callers and the AcParkingLot entity, copying fields both ways
 * through BeanUtil.copy with no special handling. Validation groups decide, per request, which
 * fields must be non-null: platformId and parkingLotCode are required in all four groups, while
 * the lot name and total count are required only on add and update.
 */
package com.velvara.cloud.parking.access.vo.lot;

import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.velvara.cloud.parking.component.base.controller.validate.GroupAdd;
import com.velvara.cloud.parking.component.base.controller.validate.GroupDefaultOne;
import com.velvara.cloud.parking.component.base.controller.validate.GroupDelete;
import com.velvara.cloud.parking.component.base.controller.validate.GroupUpdate;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description: 停车场视图对象
 */
@Data
public class AccessParkingLotVO implements BaseVO<AcParkingLot> {

    @NotNull(groups = {GroupAdd.class, GroupUpdate.class, GroupDelete.class, GroupDefaultOne.class}, message = "validate.platform.id.not.null")
    protected String platformId;
    @NotNull(groups = {GroupAdd.class, GroupUpdate.class}, message = "validate.parking.lot.name.not.null")
    private String parkingLotName;
    @NotNull(groups = {GroupAdd.class, GroupUpdate.class, GroupDelete.class, GroupDefaultOne.class}, message = "validate.parking.lot.code.not.null")
    private String parkingLotCode;
    private String parentCode;
    private Integer parkingType;
    @NotNull(groups = {GroupAdd.class, GroupUpdate.class}, message = "validate.parking.total.lot.not.null")
    private Integer totalLot;
    /**
     * Unlike totalLot, this is also required under GroupDefaultOne, which checks only platformId,
     * parkingLotCode and this field.
     */
    @NotNull(groups = {GroupAdd.class, GroupUpdate.class, GroupDefaultOne.class}, message = "validate.parking.idle.lot.not.null")
    private Integer idleLot;
    private Integer monthTotalLot;
    private Integer monthIdleLot;
    private String contactPerson;
    private String contactPhone;
    private String address;
    private String chargeDetail;
    private Integer bookSupport;
    private String thirdDepotId;
    private Integer thirdDepotType;
    private String memo;

    @Override
    public void convertPOToVO(final AcParkingLot poObj) {
        // A null entity returns early and leaves this object's current values in place.
        if (poObj == null) {
            return;
        }
        BeanUtil.copy(poObj, this);
    }

    @Override
    public AcParkingLot convertVOToPO() {
        // Creates a new entity on every call rather than reusing one.
        AcParkingLot entity = new AcParkingLot();
        BeanUtil.copy(this, entity);
        return entity;
    }
}
