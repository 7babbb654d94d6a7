/*
 * Base MyBatis-Plus mapper giving only the inherited CRUD calls on AcCarInOut rows.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.record.AcCarInOut;

public interface AcCarInOutMapper extends BaseMapper<AcCarInOut> {
}
