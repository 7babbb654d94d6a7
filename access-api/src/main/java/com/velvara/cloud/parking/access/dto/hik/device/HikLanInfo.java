/*
 * Holds one lane of the topology event, with its peripherals, travel direction and ETC box data.
 * The static initAcLan turns it into an AcLane: lane id and name, an IN or OUT direction, and a
 * device list built from resources whose type HikLaneDeviceEnum recognizes.
 */
package com.velvara.cloud.parking.access.dto.hik.device;

import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.access.domain.lot.AcLaneDevice;
import com.velvara.cloud.parking.access.enums.HikLaneDeviceEnum;
import com.velvara.cloud.parking.component.base.enums.DirectType;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

/**
 * Jackson maps laneID, ResourceInfoList and ETCboxInfo by explicit keys, and the other fields by
 * name; initAcLan does not read etcBoxInfo.
 */
@Data
public class HikLanInfo implements Serializable {
    /**
     * 车道ID
     */
    @JsonProperty("laneID")
    private String laneId;

    /**
     * 车道名称
     */
    private String laneName;

    /**
     * 外设列表
     */
    @JsonProperty("ResourceInfoList")
    private List<HikResourceInfo> resourceInfoList;

    /**
     * 车道通行类型,进/出
     */
    private String vehicleAccessDirection;

    /**
     * ETC BOX的信息
     */
    @JsonProperty("ETCboxInfo")
    private EtcBoxInfo etcBoxInfo;


    /**
     * 由海康车道信息初始化车道对象.
     * @param hikLanInfo 海康车道信息.
     * @return AcLane.
     */
    public static AcLane initAcLan(HikLanInfo hikLanInfo) {
        // Callers must handle a null result for null input.
        if (Objects.isNull(hikLanInfo)) {
            return null;
        }

        AcLane acLane = new AcLane();
        acLane.setLaneCode(hikLanInfo.getLaneId());
        acLane.setLaneName(hikLanInfo.getLaneName());
        // 入口车道为8, 其余为9
        if ("entry".equals(hikLanInfo.getVehicleAccessDirection())) {
            // Only an exact, case-sensitive "entry" reaches IN; null, "exit" or "Entry" all fall
            // to OUT.
            acLane.setLaneDirect(DirectType.IN.getCode());
        } else {
            acLane.setLaneDirect(DirectType.OUT.getCode());
        }
        List<AcLaneDevice> laneDeviceList = new ArrayList<>();
        // A null or empty resource list leaves a non-null, empty device list on the lane.
        if (CollectionUtils.isNotEmpty(hikLanInfo.resourceInfoList)) {
            for (HikResourceInfo resource : hikLanInfo.resourceInfoList) {
                // Skips null resources and resource types that getEnum does not recognize.
                if (Objects.nonNull(resource) && Objects.nonNull(HikLaneDeviceEnum.getEnum(resource.getResourceType()))) {
                    if (HikLaneDeviceEnum.isTMC(resource.getResourceType())) {
                        // A TMC resource can expand into several devices, hence addAll; any other
                        // type maps to exactly one device.
                        laneDeviceList.addAll(AcLaneDevice.initByTMC(resource));
                    } else {
                        laneDeviceList.add(AcLaneDevice.initBy(resource, HikLaneDeviceEnum.getEnum(resource.getResourceType())));
                    }
                }
            }
        }
        acLane.setDeviceList(laneDeviceList);
        return acLane;
    }
}
