/*
 * Mapper for ETC devices that adds a paged search joined to the parking lot name.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.pagination.Pagination;
import com.velvara.cloud.parking.access.domain.hik.EtcDevice;
import com.velvara.cloud.parking.access.vo.record.EtcDeviceQuery;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface EtcDeviceMapper extends BaseMapper<EtcDevice> {

    @Select("<script>SELECT e.*, p.parking_lot_name FROM etc_device e LEFT JOIN ac_parking_lot p ON p.id = e.parking_lot_id "
            + "WHERE e.delete_flag = 0 "
            + "<if test=\"q.searchKey != null and q.searchKey != ''\"> AND (e.lane_name LIKE CONCAT('%', #{q.searchKey}, '%') "
            + "OR e.lane_code LIKE CONCAT('%', #{q.searchKey}, '%') OR e.etc_box_ip LIKE CONCAT('%', #{q.searchKey}, '%')) </if>"
            + "ORDER BY e.create_time DESC</script>")
    List<EtcDevice> selectPageWithLot(Pagination page, @Param("q") EtcDeviceQuery query);
}
