/*
 * Base MyBatis-Plus mapper giving only the inherited CRUD calls on AcDevice rows.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.device.AcDevice;

public interface AcDeviceMapper extends BaseMapper<AcDevice> {
}
