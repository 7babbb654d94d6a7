// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.model.vo;

import lombok.Data;

@Data
public class BasePageQueryVo {

    private Integer pageNum = 1;

    private Integer pageSize = 10;
}
