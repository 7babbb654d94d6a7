/*
 * Catalogue of error messages. Each constant pairs an i18n lookup key with a default Chinese
 * message, and both are exposed through the I18n interface. Callers can resolve localized text by
 * key and fall back to the default message. Constants are only referenced directly, because the
 * enum has no method that finds a constant from its key.
 */
package com.velvara.cloud.parking.access.enums;

import com.velvara.cloud.parking.component.base.i18n.I18n;

public enum AccessI18nEnum implements I18n {
    SYSTEM_ERROR("system.error", "系统处理失败"),

    SIGN_VERFY_ERROR("sign.verfy.error", "签名验证失败"),

    VALID_CAR_IN_OUT_RECORD_NOT_EXISTS("valid.car.in.out.record.not.exists", "进出记录不存在"),

    VALID_CAR_IN_OUT_RECORD_NOT_UPDATE("valid.car.in.out.record.not.update", "进出记录不允许修改"),

    VALID_ACCESS_PARKING_LOT_NOT_EXISTS("valid.access.parking.lot.not.exists", "车场不存在"),

    VALID_ACCESS_PARKING_LOT_EXISTS("valid.access.parking.lot.exists", "车场已存在"),

    VALID_ACCESS_DEVICE_NOT_EXISTS("valid.access.device.not.exists", "设备不存在"),

    VALID_ACCESS_DEVICE_EXISTS("valid.access.device.exists", "设备已存在"),

    SYSTEM_INNER_ERROR("system.inner.error", "系统内部错误"),

    CLOUD_PLATFORM_NOT_SUPPORT("cloud.platform.not.support", "云平台类型不支持"),

    VALID_CAR_CAPTURE_RECORD_IS_REPEAT("valid.car.capture.record.is.repeat", "抓拍记录重复"),

    PARAMETER_ERROR("parameter.error", "参数错误"),

    PLATFORM_ID_EMPTY("platform.id.empty", "平台ID不能为空"),

    /**
     * REQUEST_PLATFORM_ERROR and REQUEST_PLATFORM_ERROR_PARAM have identical default text and
     * differ only by key. Users see different messages only where a translation gives each key its
     * own text.
     */
    REQUEST_PLATFORM_ERROR("request.platform.error", "请求hik平台失败!"),

    REQUEST_PLATFORM_ERROR_PARAM("request.platform.error.param", "请求hik平台失败!"),

    NO_PAAS_AND_CALL_CLOUD_SEAT("no.paas.and.call.cloud.seat", "相机没有抓拍到车辆信息,请呼叫云坐席!"),

    NOT_FOUND_LANE("not.found.lane", "未找到二维码对应的车道")
    ;

    private final String defaultMessage;

    private final String key;

    /**
     * The constructor takes the key first and then the message, the reverse of the order in which
     * the fields are declared.
     */
    AccessI18nEnum(String key, String defaultMessage) {
        this.defaultMessage = defaultMessage;
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getDefaultMessage() {
        return defaultMessage;
    }
}
