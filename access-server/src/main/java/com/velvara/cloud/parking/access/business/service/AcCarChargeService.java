/*
 * Sums cash charges for the booth revenue trend by hour or by day, using the mapper's grouped
 * query.
 */
package com.velvara.cloud.parking.access.business.service;

import com.velvara.cloud.parking.access.business.mapper.AcCarChargeMapper;
import com.velvara.cloud.parking.component.base.enums.pay.PayTypeEnums;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 岗亭收款趋势（现金收费记录）
 */
@Service
public class AcCarChargeService {

    @Autowired
    private AcCarChargeMapper acCarChargeMapper;

    public List<Map<String, Object>> watchHouseFeeSelectByHour(Map<String, Object> paramMap) {
        return sumCashFee(paramMap, "%Y-%m-%d %H");
    }

    public List<Map<String, Object>> watchHouseFeeSelectByDay(Map<String, Object> paramMap) {
        return sumCashFee(paramMap, "%Y-%m-%d");
    }

    /**
     * Copies the caller's map so that adding feeType and format does not change it. The caller
     * must still supply platformId, startTime and endTime, and may add parkingLotCode. With the
     * day format, all cash taken on one date sums into one row.
     */
    private List<Map<String, Object>> sumCashFee(Map<String, Object> paramMap, String format) {
        Map<String, Object> params = new HashMap<>(paramMap);
        params.put("feeType", PayTypeEnums.CASH.getCode());
        params.put("format", format);
        return acCarChargeMapper.sumFeeAmount(params);
    }
}
