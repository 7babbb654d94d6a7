/*
 * Keeps the device table in step with device reports and forwards each report to Kafka. Every
 * method first finds the live device by platform id plus device code through getDevice. It then
 * adds the device, overwrites it, changes only its online status, or soft-deletes it. Adding
 * requires the device to be absent and deleting requires it to be present, otherwise they throw.
 * The update and status paths still publish when no stored device matches. Messages are the device
 * itself as JSON, keyed by platform id.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.velvara.cloud.parking.access.business.mapper.AcDeviceMapper;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.domain.device.AcDevice;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;
import com.velvara.cloud.parking.component.utils.UUIDUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 物联接入-设备
 */
@Service
public class AcDeviceService {

    @Autowired
    private AcDeviceMapper acDeviceMapper;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    /**
     * Returns the first live row for the pair, or null. Later updates use the stored row's id, not
     * the caller's id.
     */
    private AcDevice getDevice(AcDevice acDevice) {
        List<AcDevice> list = acDeviceMapper.selectList(new EntityWrapper<AcDevice>()
                .eq("platform_id", acDevice.getPlatformId())
                .eq("dev_code", acDevice.getDevCode())
                .eq("delete_flag", DeleteFlag.NORMAL.getCode()));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A duplicate pair throws the exists error. On success the method returns true, so failure
     * shows up only as an exception.
     */
    public boolean forwardAndAdd(AcDevice acDevice) {
        if (getDevice(acDevice) != null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_ACCESS_DEVICE_EXISTS);
        }
        Date now = new Date();
        // A fresh UUID replaces any id the caller sent.
        acDevice.setId(UUIDUtil.generateUUID());
        acDevice.setDeleteFlag(DeleteFlag.NORMAL.getCode());
        acDevice.setCreateTime(now);
        acDevice.setUpdateTime(now);
        acDeviceMapper.insert(acDevice);
        send(KafkaTopic.DEVICE, acDevice);
        return true;
    }

    /**
     * An unknown device is only published, not inserted. A known device is overwritten by id with
     * the incoming fields.
     */
    public void sendToDeviceKafka(AcDevice acDevice) {
        AcDevice stored = getDevice(acDevice);
        if (stored != null) {
            acDevice.setId(stored.getId());
            acDevice.setUpdateTime(new Date());
            acDeviceMapper.updateById(acDevice);
        }
        send(KafkaTopic.DEVICE, acDevice);
    }

    public void sendToDeviceStatusKafka(AcDevice acDevice) {
        AcDevice stored = getDevice(acDevice);
        if (stored != null) {
            // A new object holding only the id, online status and update time is written, so the
            // other incoming fields are not copied into the row.
            AcDevice status = new AcDevice();
            status.setId(stored.getId());
            status.setOnlineStatus(acDevice.getOnlineStatus());
            status.setUpdateTime(new Date());
            acDeviceMapper.updateById(status);
        }
        // The full incoming device, not the trimmed status object, is what goes to the status
        // topic.
        send(KafkaTopic.DEVICE_STATUS, acDevice);
    }

    /**
     * Soft delete: the row stays in the table with the deleted flag. The stored row, now carrying
     * that flag, is published instead of the caller's object, so consumers see the deletion.
     */
    public boolean forwardAndDelete(AcDevice acDevice) {
        AcDevice stored = getDevice(acDevice);
        if (stored == null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_ACCESS_DEVICE_NOT_EXISTS);
        }
        stored.setDeleteFlag(DeleteFlag.DELETED.getCode());
        stored.setUpdateTime(new Date());
        acDeviceMapper.updateById(stored);
        send(KafkaTopic.DEVICE, stored);
        return true;
    }

    private void send(String topic, AcDevice acDevice) {
        kafkaTemplate.send(topic, acDevice.getPlatformId(), JSON.toJSONString(acDevice));
    }
}
