// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.exception;

import com.velvara.cloud.parking.component.base.result.ResultMessage;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.validation.FieldError;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class BusinessExceptionHandler {

    @ExceptionHandler(BusinessRuntimeException.class)
    @ResponseStatus(HttpStatus.OK)
    public ResultMessage business(BusinessRuntimeException e) {
        ResultMessage result = ResultMessage.createFailedByI18nCode(e.getCode());
        if (e.getMessage() != null) {
            result.setMessage(e.getMessage());
        }
        return result;
    }

    /** MethodArgumentNotValidException is a BindException; both answer the first error's message key. */
    @ExceptionHandler({MethodArgumentNotValidException.class, BindException.class})
    @ResponseStatus(HttpStatus.OK)
    public ResultMessage invalid(BindException e) {
        FieldError fieldError = e.getFieldError();
        ObjectError error = fieldError != null ? fieldError
                : e.getAllErrors().isEmpty() ? null : e.getAllErrors().get(0);
        return ResultMessage.createFailedByCode(error != null ? error.getDefaultMessage() : null);
    }
}
