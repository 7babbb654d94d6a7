/*
 * Mapper for lanes with one join query that fills in the owning parking lot's name and code.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.lot.AcLane;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface AcLaneMapper extends BaseMapper<AcLane> {

    /**
     * 车道（含车场名称、编号）
     */
    @Select("SELECT l.*, p.parking_lot_name, p.parking_lot_code FROM ac_lane l "
            + "LEFT JOIN ac_parking_lot p ON p.id = l.parking_lot_id "
            + "WHERE l.lane_code = #{laneCode} AND l.delete_flag = 0 ORDER BY l.update_time DESC")
    List<AcLane> selectWithLotByLaneCode(@Param("laneCode") String laneCode);
}
