// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.exception;

import com.velvara.cloud.parking.component.base.enums.ApiResponseCodeEnum;
import com.velvara.cloud.parking.component.base.i18n.I18n;
import lombok.Getter;

@Getter
public class BusinessRuntimeException extends RuntimeException {

    /** The I18n key. */
    private final String code;

    private final ApiResponseCodeEnum apiResponseCode;

    private BusinessRuntimeException(ApiResponseCodeEnum apiResponseCode, I18n i18n) {
        super(i18n.getDefaultMessage());
        this.code = i18n.getKey();
        this.apiResponseCode = apiResponseCode;
    }

    public static BusinessRuntimeException createI18nBusinessException(I18n i18n) {
        return new BusinessRuntimeException(ApiResponseCodeEnum.BUSINESS_ERROR, i18n);
    }

    public static BusinessRuntimeException createI18nBusinessException(ApiResponseCodeEnum apiResponseCode, I18n i18n) {
        return new BusinessRuntimeException(apiResponseCode, i18n);
    }
}
