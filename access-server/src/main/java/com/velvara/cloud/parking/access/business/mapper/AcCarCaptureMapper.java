/*
 * Base MyBatis-Plus mapper giving only the inherited CRUD calls on AcCarCapture rows.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.record.AcCarCapture;

public interface AcCarCaptureMapper extends BaseMapper<AcCarCapture> {
}
