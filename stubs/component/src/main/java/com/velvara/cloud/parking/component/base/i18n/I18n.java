// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.i18n;

public interface I18n {

    String getKey();

    String getDefaultMessage();
}
