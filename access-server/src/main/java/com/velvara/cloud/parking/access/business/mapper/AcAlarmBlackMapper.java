/*
 * Base MyBatis-Plus mapper giving only the inherited CRUD calls on AcAlarmBlack rows.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmBlack;

public interface AcAlarmBlackMapper extends BaseMapper<AcAlarmBlack> {
}
