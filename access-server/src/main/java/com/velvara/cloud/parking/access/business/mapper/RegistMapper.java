/*
 * Base MyBatis-Plus mapper giving only the inherited CRUD calls on Regist rows.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.base.Regist;

public interface RegistMapper extends BaseMapper<Regist> {
}
