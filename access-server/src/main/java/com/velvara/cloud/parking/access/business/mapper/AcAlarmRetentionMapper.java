/*
 * Base MyBatis-Plus mapper giving only the inherited CRUD calls on AcAlarmRetention rows.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmRetention;

public interface AcAlarmRetentionMapper extends BaseMapper<AcAlarmRetention> {
}
