/*
 * Builds lane device objects from a Hik resource record; the class is not a table entity but
 * extends AcDevice, so its results can be handled like stored devices. initBy copies one resource
 * under one device enum, and initByTMC expands one resource into several devices.
 */
package com.velvara.cloud.parking.access.domain.lot;

import com.velvara.cloud.parking.access.domain.device.AcDevice;
import com.velvara.cloud.parking.access.dto.hik.device.HikResourceInfo;
import com.velvara.cloud.parking.access.enums.HikLaneDeviceEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 车道下的设备（非表实体）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AcLaneDevice extends AcDevice {

    /**
     * The enum supplies the category and type codes, while the resource supplies every other
     * field. Objects.toString keeps a null resource id as null instead of the text "null".
     */
    public static AcLaneDevice initBy(HikResourceInfo resource, HikLaneDeviceEnum deviceEnum) {
        AcLaneDevice device = new AcLaneDevice();
        device.setDevCode(Objects.toString(resource.getResourceId(), null));
        device.setDevName(resource.getResourceName());
        device.setDevCategory(Integer.valueOf(deviceEnum.getCategoryCode()));
        device.setDevType(Integer.valueOf(deviceEnum.getTypeCode()));
        device.setDevIp(resource.getResourceIp());
        device.setDevPort(resource.getResourcePort());
        device.setDevSn(resource.getResourceSn());
        device.setMac(resource.getResourceMac());
        device.setLoginName(resource.getResourceUsr());
        device.setLoginPass(resource.getResourcePwd());
        // Both a null and a false connected value give offline (0); only Boolean.TRUE gives 1.
        device.setOnlineStatus(Boolean.TRUE.equals(resource.getConnected()) ? 1 : 0);
        return device;
    }

    /**
     * One TMC resource yields ITC, VTO and LED entries, in that order. All three share the same
     * dev code and resource fields, so only their category and type tell them apart.
     */
    public static List<AcLaneDevice> initByTMC(HikResourceInfo resource) {
        List<AcLaneDevice> list = new ArrayList<>();
        list.add(initBy(resource, HikLaneDeviceEnum.ITC));
        list.add(initBy(resource, HikLaneDeviceEnum.VTO));
        list.add(initBy(resource, HikLaneDeviceEnum.LED));
        return list;
    }
}
