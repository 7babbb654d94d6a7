// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.enums.pay;

public enum PayTypeEnums {
    CASH(1),
    ALIPAY_SCAN(2),
    ALIPAY_AUTH_CODE(3),
    ALIPAY_APP(4),
    ALIPAY_MINI_PROGRAM(5),
    WECHART_SCAN(6),
    WECHAT_AUTH_CODE(7),
    WECHAT_MINI_PROGRAM(8);

    private final Integer code;

    PayTypeEnums(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static PayTypeEnums getEnum(int code) {
        for (PayTypeEnums payType : values()) {
            if (payType.code == code) {
                return payType;
            }
        }
        return null;
    }
}
