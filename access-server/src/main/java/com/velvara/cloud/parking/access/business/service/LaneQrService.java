/*
 * Keeps QR rows for parking lots and their lanes. It creates each row once, finds rows by id or
 * lane code, and maps a QR id back to its parking lot. Every lookup reads only rows whose delete
 * flag is normal, and all of them go through first(), which gives the first matching row or null.
 */
package com.velvara.cloud.parking.access.business.service;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.toolkit.IdWorker;
import com.velvara.cloud.parking.access.business.mapper.AcParkingLotMapper;
import com.velvara.cloud.parking.access.business.mapper.LaneQrMapper;
import com.velvara.cloud.parking.access.domain.hik.LaneQr;
import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.velvara.cloud.parking.access.dto.base.IpmsParkingLotDto;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.access.enums.LaneQrTypeEnum;
import com.velvara.cloud.parking.access.vo.record.LaneQrVo;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 车道二维码
 */
@Service
public class LaneQrService {

    @Autowired
    private LaneQrMapper laneQrMapper;

    @Autowired
    private AcParkingLotMapper acParkingLotMapper;

    public Page<LaneQrVo.Result> page(LaneQrVo.Query query) {
        Page<LaneQrVo.Result> page = new Page<>(query.getPageNum(), query.getPageSize());
        page.setRecords(laneQrMapper.selectPageWithLot(page, query));
        return page;
    }

    public IpmsParkingLotDto parkInfoByQrId(String laneQrId) {
        // A missing QR and a QR whose lot is missing both end in the same NOT_FOUND_LANE error.
        LaneQr laneQr = getById(laneQrId);
        AcParkingLot parkingLot = laneQr == null ? null : acParkingLotMapper.selectById(laneQr.getParkingLotId());
        if (parkingLot == null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.NOT_FOUND_LANE);
        }
        IpmsParkingLotDto dto = new IpmsParkingLotDto();
        dto.setParkingLotCode(parkingLot.getParkingLotCode());
        dto.setParkingLot(parkingLot.getParkingLotName());
        return dto;
    }

    public LaneQr getById(String laneQrId) {
        return first(new EntityWrapper<LaneQr>().eq("id", laneQrId).eq("delete_flag", DeleteFlag.NORMAL.getCode()));
    }

    /**
     * 车道的二维码
     */
    public LaneQr getByLaneCode(String laneCode) {
        // Only QRs of the lane type match, so a lot-level QR is never returned here.
        return first(new EntityWrapper<LaneQr>().eq("lane_code", laneCode)
                .eq("qr_type", LaneQrTypeEnum.LANE.getType()).eq("delete_flag", DeleteFlag.NORMAL.getCode()));
    }

    /**
     * 尚未生成时生成二维码
     */
    public void addIfAbsent(LaneQr laneQr) {
        // The lane_code condition is added only when the lane code is non-null. A lot-level QR
        // with a null lane code therefore matches on lot id, type and delete flag alone, so one
        // lot QR of a type is enough to skip the insert.
        LaneQr stored = first(new EntityWrapper<LaneQr>()
                .eq("parking_lot_id", laneQr.getParkingLotId())
                .eq("qr_type", laneQr.getQrType())
                .eq(laneQr.getLaneCode() != null, "lane_code", laneQr.getLaneCode())
                .eq("delete_flag", DeleteFlag.NORMAL.getCode()));
        if (stored != null) {
            return;
        }
        laneQr.setId(IdWorker.getId());
        // The QR URL is built from the platform id and stored with the row, and the creation time
        // is set before the insert.
        laneQr.setQrUrl(laneQr.initQrUrl(laneQr.getPlatformId()));
        laneQr.setCreateTime(new Date());
        laneQrMapper.insert(laneQr);
    }

    private LaneQr first(Wrapper<LaneQr> wrapper) {
        // The wrapper sets no order, so with several matching rows the one returned depends on the
        // order the query gives back.
        List<LaneQr> list = laneQrMapper.selectList(wrapper);
        return list.isEmpty() ? null : list.get(0);
    }
}
