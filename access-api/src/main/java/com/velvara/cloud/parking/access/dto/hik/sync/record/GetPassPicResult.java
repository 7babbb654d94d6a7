/*
 * Shapes of pass-record picture replies: a list of picture entries, each with type, path type, URL
 * and path, plus a HikSyncResult variant carrying plate and capture picture data.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.record;

import com.velvara.cloud.parking.access.dto.sync.hik.HikSyncResult;
import com.velvara.cloud.parking.component.base.JsonString;
import lombok.Data;

import java.util.List;

@Data
public class GetPassPicResult implements JsonString {

    private List<PicResult> data;

    @Data
    public static class PicResult {
        private String picType;
        private String filePathType;
        private String picURL;
        private String filePath;
    }

    @Data
    public static class ParkingPicResult extends HikSyncResult {
        private String platePicData;
        private String capturePicData;
    }

}
