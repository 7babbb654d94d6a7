/*
 * Lists the kinds of lane device on the HIK platform. Each kind has a type string used for
 * matching, a description, and category and type codes. getEnum finds a constant from its type
 * string, and isTMC tests for the TMC kind.
 */
package com.velvara.cloud.parking.access.enums;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 海康车道设备枚举
 */
public enum HikLaneDeviceEnum {

    ITC("captureUnit", "抓拍相机", "5", "8"),
    VTO("tmt", "扫码对讲一体机", "1", "22"),
    LED("led", "显示屏", "16", "3"),
    /**
     * TMC is the only constant whose category code and type code are both empty strings.
     */
    TMC("tmc", "守蔚", "", "");

    private final String type;

    private final String desc;

    private final String categoryCode;

    private final String typeCode;

    HikLaneDeviceEnum(String type, String desc, String categoryCode, String typeCode) {
        this.type = type;
        this.desc = desc;
        this.categoryCode = categoryCode;
        this.typeCode = typeCode;
    }


    public static HikLaneDeviceEnum getEnum(String type) {
        for (HikLaneDeviceEnum hikLaneDeviceEnum : HikLaneDeviceEnum.values()) {
            // Objects.equals handles a null type without throwing. No constant has a null type, so
            // a null argument makes the method return null.
            if (Objects.equals(hikLaneDeviceEnum.getType(), type)) {
                return hikLaneDeviceEnum;
            }
        }
        return null;
    }

    public static boolean isTMC(String type) {
        // A null, empty or whitespace-only type returns false here, before any comparison with the
        // TMC type string.
        if (StringUtils.isBlank(type)) {
            return false;
        }
        return Objects.equals(HikLaneDeviceEnum.TMC.getType(), type);
    }


    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
