/*
 * Base MyBatis-Plus mapper giving only the inherited CRUD calls on AcParkingLot rows.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;

public interface AcParkingLotMapper extends BaseMapper<AcParkingLot> {
}
