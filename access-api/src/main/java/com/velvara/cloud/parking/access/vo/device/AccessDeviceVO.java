/*
 * Carries an access device between callers and the AcDevice entity, with javax validation groups
 * deciding which fields must be non-null for each kind of request. Both conversions go through
 * BeanUtil.copy, and convertVOToPO also turns the channels JSON text into a list of AcChannel.
 */
package com.velvara.cloud.parking.access.vo.device;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.access.domain.device.AcChannel;
import com.velvara.cloud.parking.access.domain.device.AcDevice;
import com.velvara.cloud.parking.component.base.controller.validate.GroupAdd;
import com.velvara.cloud.parking.component.base.controller.validate.GroupDefaultOne;
import com.velvara.cloud.parking.component.base.controller.validate.GroupDelete;
import com.velvara.cloud.parking.component.base.controller.validate.GroupUpdate;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;

import java.util.ArrayList;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 接入设备视图对象
 */
@Data
public class AccessDeviceVO implements BaseVO<AcDevice> {

    /**
     * Required in all four validation groups listed, as is devCode, so both must be present on
     * add, update, delete and GroupDefaultOne requests.
     */
    @NotNull(groups = {GroupAdd.class, GroupUpdate.class, GroupDelete.class, GroupDefaultOne.class}, message = "validate.platform.id.not.null")
    protected String platformId;
    @NotNull(groups = {GroupAdd.class, GroupUpdate.class, GroupDelete.class, GroupDefaultOne.class}, message = "validate.dev.code.not.null")
    private String devCode;
    private String devName;
    @NotNull(groups = {GroupAdd.class, GroupUpdate.class}, message = "validate.dev.category.not.null")
    private Integer devCategory;
    @NotNull(groups = {GroupAdd.class, GroupUpdate.class}, message = "validate.dev.type.not.null")
    private Integer devType;
    private String devIp;
    private Integer devPort;
    private String loginPass;
    private String loginName;
    /**
     * Checked only under GroupDefaultOne, so add and update accept a null status.
     */
    @NotNull(groups = {GroupDefaultOne.class}, message = "validate.dev.online.status.not.null")
    private Integer onlineStatus;
    private String devSn;
    private String mac;
    /**
     * Held as JSON array text and parsed only when converting to the entity.
     */
    private String channels;

    @Override
    public void convertPOToVO(final AcDevice poObj) {
        // A null entity returns early and leaves this object's fields unchanged instead of
        // failing.
        if (poObj == null) {
            return;
        }
        BeanUtil.copy(poObj, this);
    }

    @Override
    public AcDevice convertVOToPO() {
        AcDevice entity = new AcDevice();
        BeanUtil.copy(this, entity);
        //手动转化通道数据类型
        if (StringUtils.isNotBlank(this.getChannels())) {
            entity.setChannels(JSON.parseArray(this.getChannels(), AcChannel.class));
        } else {
            entity.setChannels(new ArrayList<>());
        }
        return entity;
    }
}
