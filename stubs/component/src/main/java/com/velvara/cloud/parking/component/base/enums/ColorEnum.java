// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.enums;

public enum ColorEnum {
    BLUE(8),
    YELLOW(6),
    WHITE(1),
    BLACK(4),
    GREEN(9),
    OTHER(99);

    private final Integer num;

    ColorEnum(Integer num) {
        this.num = num;
    }

    public Integer getNum() {
        return num;
    }

    /** Unknown or null numbers give OTHER (callers switch on the result). */
    public static ColorEnum getColorEnum(Integer num) {
        for (ColorEnum colorEnum : values()) {
            if (colorEnum.num.equals(num)) {
                return colorEnum;
            }
        }
        return OTHER;
    }
}
