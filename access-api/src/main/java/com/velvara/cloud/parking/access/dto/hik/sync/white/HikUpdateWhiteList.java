/*
 * Builds the body for updating one whitelist vehicle from a WhiteListSyncContext. Only the first
 * entry of the context's white list is read. Its plate numbers, owner, phone and converted color
 * are copied, and plate type, vehicle color and vehicle type are fixed to "unknown".
 */
package com.velvara.cloud.parking.access.dto.hik.sync.white;

import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.JsonString;
import com.velvara.cloud.parking.component.utils.collection.CollectionUtil;
import lombok.Data;

/**
 * 调用海康更新白名单车辆的参数实体
 */
@Data
public class HikUpdateWhiteList implements JsonString {


    /**
     * Filled from carNum and oldCarNum of the same list entry.
     */
    private String newPlateNo;
    private String oldPlateNo;
    private String personName;
    private String phoneNo;
    private String plateColor;
    private String plateType;
    private String vehicleColor;
    private String vehicleType;


    /**
     * A null context, an empty list or a null first entry leaves every field null. Entries after
     * index 0 are ignored, so a list of three vehicles updates only the first.
     */
    public static HikUpdateWhiteList valueOf(WhiteListSyncContext syncContext) {
        HikUpdateWhiteList updateWhiteList = new HikUpdateWhiteList();
        if (syncContext != null && CollectionUtil.isNotEmpty(syncContext.getWhiteList())) {
            WhiteListSyncContext.PmWhiteListSendDataDTO dto = syncContext.getWhiteList().get(0);
            if (dto != null) {
                updateWhiteList.setNewPlateNo(dto.getCarNum());
                updateWhiteList.setOldPlateNo(dto.getOldCarNum());
                updateWhiteList.setPersonName(dto.getCarOwner());
                updateWhiteList.setPhoneNo(dto.getPhone());
                updateWhiteList.setPlateColor(HikUtil.convertColorToHik(dto.getLicensePlateColor()));
                // These fixed values are set only when a first entry exists.
                updateWhiteList.setPlateType("unknown");//车牌类型 ，大车 小车 等
                updateWhiteList.setVehicleColor("unknown");//车辆颜色
                updateWhiteList.setVehicleType("unknown");//车辆类型
            }
        }
        return updateWhiteList;
    }
}
