/*
 * Base MyBatis-Plus mapper giving only the inherited CRUD calls on OpenIdCarInRelation rows.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.hik.OpenIdCarInRelation;

public interface OpenIdCarInRelationMapper extends BaseMapper<OpenIdCarInRelation> {
}
