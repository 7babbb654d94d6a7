/*
 * Mapper for charge records that adds one grouped sum query to the inherited CRUD.
 */
package com.velvara.cloud.parking.access.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.velvara.cloud.parking.access.domain.record.AcCarCharge;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Select;

public interface AcCarChargeMapper extends BaseMapper<AcCarCharge> {

    /**
     * 按时间格式（小时/天）汇总收费金额
     */
    @Select("<script>SELECT DATE_FORMAT(charge_time, #{format}) AS time, SUM(fee_amount) AS feeAmount FROM ac_car_charge "
            + "WHERE delete_flag = 0 AND fee_type = #{feeType} AND platform_id = #{platformId} "
            + "<if test=\"parkingLotCode != null and parkingLotCode != ''\"> AND parking_lot_code = #{parkingLotCode} </if>"
            + "AND charge_time BETWEEN #{startTime} AND #{endTime} "
            + "GROUP BY DATE_FORMAT(charge_time, #{format}) ORDER BY time</script>")
    List<Map<String, Object>> sumFeeAmount(Map<String, Object> params);
}
