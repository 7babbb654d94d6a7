/*
 * Defines the operation codes for blacklist changes: 1 is add, 2 is update and 3 is delete.
 * getEnum maps a stored code back to its constant.
 */
package com.velvara.cloud.parking.access.enums;

public enum BlackOperateTypeEnum {

    /**
     * 新增
     */
    BLACK_OPERATE_ADD(1, "新增"),
    /**
     * 修改
     */
    BLACK_OPERATE_UPDATE(2, "修改"),
    /**
     * 删除
     */
    BLACK_OPERATE_DELETE(3, "删除"),
    ;

    private Integer code;
    private String message;

    BlackOperateTypeEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Scans the constants and compares codes with Integer.equals, so boxed values match by value
     * rather than by reference. A type of 4 or null matches no constant and returns null, so
     * callers must check the result for null.
     */
    public static BlackOperateTypeEnum getEnum(Integer type) {
        BlackOperateTypeEnum typeEnum = null;
        BlackOperateTypeEnum[] enums = BlackOperateTypeEnum.values();
        for (BlackOperateTypeEnum e : enums) {
            if (e.getCode().equals(type)) {
                typeEnum = e;
                break;
            }
        }
        return typeEnum;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
