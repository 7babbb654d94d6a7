/*
 * Mapper for lane QR codes that adds one filtered, paged search returning result views with the
 * parking lot name.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.pagination.Pagination;
import com.velvara.cloud.parking.access.domain.hik.LaneQr;
import com.velvara.cloud.parking.access.vo.record.LaneQrVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface LaneQrMapper extends BaseMapper<LaneQr> {

    /**
     * Each filter applies only when its field is set, and all set filters combine with AND.
     * searchKey matches lane name or lane code as a substring, laneCode matches exactly, laneName
     * and parkingLotName match as substrings, and direction and qrType match exactly. For example,
     * searchKey 'A' with qrType 2 returns parking-lot QR codes whose lane name or code contains
     * 'A'. A parkingLotName filter drops rows that have no joined lot.
     */
    @Select("<script>SELECT q.*, p.parking_lot_name FROM lane_qr q LEFT JOIN ac_parking_lot p ON p.id = q.parking_lot_id "
            + "WHERE q.delete_flag = 0 "
            + "<if test=\"q.searchKey != null and q.searchKey != ''\"> AND (q.lane_name LIKE CONCAT('%', #{q.searchKey}, '%') OR q.lane_code LIKE CONCAT('%', #{q.searchKey}, '%')) </if>"
            + "<if test=\"q.laneCode != null and q.laneCode != ''\"> AND q.lane_code = #{q.laneCode} </if>"
            + "<if test=\"q.laneName != null and q.laneName != ''\"> AND q.lane_name LIKE CONCAT('%', #{q.laneName}, '%') </if>"
            + "<if test=\"q.direction != null\"> AND q.direction = #{q.direction} </if>"
            + "<if test=\"q.qrType != null\"> AND q.qr_type = #{q.qrType} </if>"
            + "<if test=\"q.parkingLotName != null and q.parkingLotName != ''\"> AND p.parking_lot_name LIKE CONCAT('%', #{q.parkingLotName}, '%') </if>"
            + "ORDER BY q.create_time DESC</script>")
    List<LaneQrVo.Result> selectPageWithLot(Pagination page, @Param("q") LaneQrVo.Query query);
}
