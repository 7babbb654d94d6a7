/*
 * Keeps the ETC devices attached to lanes and pages them together with parking lot data from the
 * mapper. Each lane's stored device is replaced when new device data arrives.
 */
package com.velvara.cloud.parking.access.business.service;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.velvara.cloud.parking.access.business.mapper.EtcDeviceMapper;
import com.velvara.cloud.parking.access.domain.hik.EtcDevice;
import com.velvara.cloud.parking.access.vo.record.EtcDeviceQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 车道ETC设备
 */
@Service
public class EtcDeviceService {

    @Autowired
    private EtcDeviceMapper etcDeviceMapper;

    public Page<EtcDevice> page(EtcDeviceQuery query) {
        // The page number and size are taken from the query, and the mapper fills the records
        // using this page object.
        Page<EtcDevice> page = new Page<>(query.getPageNum(), query.getPageSize());
        page.setRecords(etcDeviceMapper.selectPageWithLot(page, query));
        return page;
    }

    /**
     * 替换车道已保存的ETC设备
     */
    public void replaceLaneEtcDevice(EtcDevice etcDevice) {
        // The delete matches the parking lot id and the lane code together, so the same lane code
        // in another lot is left alone. It runs before the insert, so the inserted row is the one
        // left for that lane.
        etcDeviceMapper.delete(new EntityWrapper<EtcDevice>()
                .eq("parking_lot_id", etcDevice.getParkingLotId())
                .eq("lane_code", etcDevice.getLaneCode()));
        etcDeviceMapper.insert(etcDevice);
    }
}
