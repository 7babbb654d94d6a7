/*
 * Groups the pictures captured for one vehicle entry or exit record under that record's UUID.
 */
package com.velvara.cloud.parking.access.dto.hik.record;

import com.velvara.cloud.parking.access.enums.HikPicTypeEnum;
import lombok.Data;

import java.util.List;

@Data
public class HicCarInOutPic {

    /**
     * 车辆进出记录UUID
     */
    private String recordUUID;

    /**
     * 图片列表
     */
    private List<Pic> pictureList;



    @Data
    public static class Pic {

        /**
         * 图片类型
         */
        private String picType;

        /**
         * 图片url
         */
        private String picURL;


        /**
         * Decides by picType alone through HikPicTypeEnum; the picture URL plays no part.
         */
        public boolean isCarNumPic() {
            return HikPicTypeEnum.isCarNumPic(picType);
        }
    }
}
