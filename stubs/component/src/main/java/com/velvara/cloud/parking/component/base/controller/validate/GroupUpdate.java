// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.controller.validate;

public interface GroupUpdate {
}
