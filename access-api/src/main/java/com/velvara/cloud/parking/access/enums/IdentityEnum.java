/*
 * Defines vehicle identity categories with numeric types 0 to 3 and Chinese labels. Lookups work
 * in both directions.
 */
package com.velvara.cloud.parking.access.enums;

/**
 * @Description 车辆身份类型枚举
 */
public enum IdentityEnum {
    ORDINARY(0, "普通"),
    WHITE_LIST(1, "白名单"),
    BLACK_LIST(2, "黑名单"),
    MEMBER(3, "会员");

    private Integer type;

    private String desc;

    IdentityEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * An unknown or null type falls back to the ordinary label "普通" rather than returning null.
     */
    public static String getDescByType(Integer type) {
        for (IdentityEnum identityEnum : IdentityEnum.values()) {
            if (identityEnum.getType().equals(type)) {
                return identityEnum.getDesc();
            }
        }
        return "普通";
    }

    /**
     * Matches the label exactly. An unmatched or null desc returns ORDINARY, so callers never
     * receive null.
     */
    public static IdentityEnum getByDesc(String desc) {
        for (IdentityEnum identityEnum : IdentityEnum.values()) {
            if (identityEnum.getDesc().equals(desc)) {
                return identityEnum;
            }
        }
        return IdentityEnum.ORDINARY;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
