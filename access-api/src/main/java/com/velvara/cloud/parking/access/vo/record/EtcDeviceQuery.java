/*
 * Paged query for ETC devices; EtcDeviceMapper matches searchKey against lane name, lane code and
 * ETC box IP.
 */
package com.velvara.cloud.parking.access.vo.record;

import com.velvara.cloud.parking.component.base.model.vo.BasePageQueryVo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EtcDeviceQuery extends BasePageQueryVo {
    private String searchKey;
}
