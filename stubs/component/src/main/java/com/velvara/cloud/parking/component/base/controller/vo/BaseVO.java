// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.controller.vo;

public interface BaseVO<T> {

    void convertPOToVO(T poObj);

    T convertVOToPO();
}
