// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.result;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ResultMessage {

    private boolean success;

    private String code;

    private String message;

    private Object data;

    public static ResultMessage createSuccessResult() {
        return createSuccessResult(null);
    }

    public static ResultMessage createSuccessResult(Object data) {
        ResultMessage result = new ResultMessage();
        result.setSuccess(true);
        result.setData(data);
        return result;
    }

    public static ResultMessage createFailedByI18nCode(String i18nCode) {
        return failed(i18nCode, i18nCode);
    }

    public static ResultMessage createFailedByCode(String code) {
        return failed(code, code);
    }

    public static ResultMessage createFailedResult(String message) {
        return failed(message, message);
    }

    private static ResultMessage failed(String code, String message) {
        ResultMessage result = new ResultMessage();
        result.setSuccess(false);
        result.setCode(code);
        result.setMessage(message);
        return result;
    }
}
