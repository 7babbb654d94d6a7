/*
 * Request and response shapes for searching or deleting whitelist vehicles. SyncWhiteList is the
 * outgoing body, built from a WhiteListSyncContext. RealResult wraps the reply as a list of
 * SyncResult records, one per vehicle. Both result types extend HikSyncResult, so they share its
 * fields.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.white;

import com.velvara.cloud.parking.access.dto.sync.hik.HikSyncResult;
import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.JsonString;
import lombok.Data;

import java.util.List;

/**
 * 调用海康的数据接口时，我们需要封装的参数实体
 */
@Data
public class HikSearchOrDelWhiteList implements JsonString {

    /**
     * 同步调用黑白名单的返回实体
     */
    @Data
    public static class SyncResult extends HikSyncResult {

        /**
         * Start and end times stay as raw strings; nothing here parses or checks their format.
         */
        private String lastEndTime;
        private String lastStartTime;
        private String ownerID;
        private String personName;
        private String phoneNo;
        private String plateColor;
        private String plateNo;
        private String plateType;
        private String vehicleColor;
        private String vehicleType;


    }


    /**
     * 白名单实体
     */
    @Data
    public static class SyncWhiteList implements JsonString {
        private String plateNo;
        private String plateColor;


        /**
         * A null context yields an instance with both fields null, not null itself. The plate
         * number is copied unchanged, while the color code goes through HikUtil.convertColorToHik.
         */
        public static SyncWhiteList valueOf(WhiteListSyncContext whiteListSyncContext) {
            SyncWhiteList syncList = new SyncWhiteList();
            if (whiteListSyncContext != null) {
                syncList.setPlateNo(whiteListSyncContext.getCarNum());
                //DH->HIK 颜色编码转换
                syncList.setPlateColor(HikUtil.convertColorToHik(whiteListSyncContext.getLicensePlateColor()));
            }
            return syncList;
        }
    }

    /**
     * 同步成功或是失败的实体
     */
    @Data
    public static class RealResult extends HikSyncResult {
        private List<SyncResult> data;
    }


}
