/*
 * Turns a whitelist sync context into one camera whitelist entry, using only the first item of the
 * context's whitelist and its owner, phone, plate and plate colour.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.white;

import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.JsonString;
import com.velvara.cloud.parking.component.utils.collection.CollectionUtil;
import lombok.Data;

@Data
public class HikAddWhiteList implements JsonString {

    private String personName;

    private String phoneNo;

    private String plateNo;

    private String plateColor;

    private String vehicleColor;

    private String vehicleType;

    public static HikAddWhiteList valueOf(WhiteListSyncContext syncContext) {
        HikAddWhiteList whiteList = new HikAddWhiteList();
        // A null context, an empty list or a null first item returns an entry with every field
        // null.
        if (syncContext != null &&
                CollectionUtil.isNotEmpty(syncContext.getWhiteList())) {
            WhiteListSyncContext.PmWhiteListSendDataDTO dto = syncContext.getWhiteList().get(0);
            if (dto != null) {
                whiteList.setPersonName(dto.getCarOwner());
                whiteList.setPhoneNo(dto.getPhone());
                whiteList.setPlateNo(dto.getCarNum());
                // Vehicle colour and type get the fixed literal "unknown" whenever an item is
                // present, while plate colour is mapped by HikUtil.
                whiteList.setVehicleColor("unknown");
                whiteList.setVehicleType("unknown");
                whiteList.setPlateColor(HikUtil.convertColorToHik(dto.getLicensePlateColor()));
            }
        }
        return whiteList;
    }
}
