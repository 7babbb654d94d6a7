/*
 * Defines the picture kinds found in HIK pass-vehicle data: a full detection capture or a plate
 * image, each identified by its picType string.
 */
package com.velvara.cloud.parking.access.enums;

public enum HikPicTypeEnum {

    CAR_DETECTION("detectionPic", "过车抓图"), CAR_NUM("platePic", "车牌图片");

    private final String picType;

    private final String desc;

    HikPicTypeEnum(String picType, String desc) {
        this.picType = picType;
        this.desc = desc;
    }

    /**
     * 判断是车牌图片图片
     */
    public static boolean isCarNumPic(String type) {
        // equals is called on the constant's own field, so a null type returns false rather than
        // throwing.
        return CAR_NUM.picType.equals(type);
    }

    public String getPicType() {
        return picType;
    }

    public String getDesc() {
        return desc;
    }
}
