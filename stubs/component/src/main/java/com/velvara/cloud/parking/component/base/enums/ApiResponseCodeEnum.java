// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.enums;

public enum ApiResponseCodeEnum {
    BUSINESS_ERROR
}
