// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.utils;

import com.velvara.cloud.parking.component.base.enums.ApiResponseCodeEnum;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;
import com.velvara.cloud.parking.component.base.i18n.I18n;

public final class AssertUtil {

    private AssertUtil() {
    }

    public static void notNull(Object object, ApiResponseCodeEnum apiResponseCode, I18n i18n) {
        if (object == null) {
            throw BusinessRuntimeException.createI18nBusinessException(apiResponseCode, i18n);
        }
    }
}
