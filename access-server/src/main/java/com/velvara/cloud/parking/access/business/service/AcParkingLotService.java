/*
 * Keeps the parking lot table in step with lot reports and forwards each report to Kafka, keyed by
 * platform id. Every method first finds the live lot by platform id and lot code through
 * getParkingLot. Adding requires the lot to be absent and deleting requires it to be present.
 * Update and space-count reports patch the lot when it is found, but publish either way. A report
 * without a platform id is looked up by code alone and takes its platform and name from the stored
 * lot.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.velvara.cloud.parking.access.business.mapper.AcParkingLotMapper;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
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
 * @Description: 物联接入-车场
 */
@Service
public class AcParkingLotService {

    @Autowired
    private AcParkingLotMapper acParkingLotMapper;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    /**
     * 未删除的车场；platformId 为空时只按编号查（海康上报不带平台id）
     */
    public AcParkingLot getParkingLot(String platformId, String parkingLotCode) {
        List<AcParkingLot> list = acParkingLotMapper.selectList(new EntityWrapper<AcParkingLot>()
                .eq(platformId != null, "platform_id", platformId)
                .eq("parking_lot_code", parkingLotCode)
                .eq("delete_flag", DeleteFlag.NORMAL.getCode()));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A duplicate pair throws the exists error. A caller-supplied id is kept, and only a null id
     * gets a fresh UUID. Returns true on success, so failure shows up only as an exception.
     */
    public boolean forwardAndAdd(AcParkingLot acParkingLot) {
        if (getParkingLot(acParkingLot.getPlatformId(), acParkingLot.getParkingLotCode()) != null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_ACCESS_PARKING_LOT_EXISTS);
        }
        if (acParkingLot.getId() == null) {
            acParkingLot.setId(UUIDUtil.generateUUID());
        }
        Date now = new Date();
        acParkingLot.setDeleteFlag(DeleteFlag.NORMAL.getCode());
        acParkingLot.setCreateTime(now);
        acParkingLot.setUpdateTime(now);
        acParkingLotMapper.insert(acParkingLot);
        send(KafkaTopic.PARKING_LOT, acParkingLot);
        return true;
    }

    /**
     * An unknown lot is published but not inserted. A known lot is overwritten by id with the
     * incoming fields.
     */
    public void sendToParkingLotKafka(AcParkingLot acParkingLot) {
        AcParkingLot stored = getParkingLot(acParkingLot.getPlatformId(), acParkingLot.getParkingLotCode());
        if (stored != null) {
            acParkingLot.setId(stored.getId());
            acParkingLot.setUpdateTime(new Date());
            acParkingLotMapper.updateById(acParkingLot);
        }
        send(KafkaTopic.PARKING_LOT, acParkingLot);
    }

    /**
     * Space-count report. Only the idle and total counts are written, through a separate object
     * that holds the id, the counts and the update time.
     */
    public void sendToLotReportKafka(AcParkingLot acParkingLot) {
        AcParkingLot stored = getParkingLot(acParkingLot.getPlatformId(), acParkingLot.getParkingLotCode());
        if (stored != null) {
            // Fills in the missing platform id and the name from the stored lot so the message has
            // a key and a name. For example, a report for code P1 with no platform takes both from
            // the stored P1 row.
            if (acParkingLot.getPlatformId() == null) {
                acParkingLot.setPlatformId(stored.getPlatformId());
                acParkingLot.setParkingLotName(stored.getParkingLotName());
            }
            // Setting the stored id on the incoming object as well puts that id into the published
            // message.
            acParkingLot.setId(stored.getId());
            AcParkingLot lotReport = new AcParkingLot();
            lotReport.setId(stored.getId());
            lotReport.setIdleLot(acParkingLot.getIdleLot());
            lotReport.setTotalLot(acParkingLot.getTotalLot());
            lotReport.setUpdateTime(new Date());
            acParkingLotMapper.updateById(lotReport);
        }
        // Published even when no stored lot matched; in that case it carries only what the caller
        // sent.
        send(KafkaTopic.LOT_REPORT, acParkingLot);
    }

    /**
     * Soft delete. The stored row is flagged as deleted, updated, and then published itself, so
     * consumers see the flag.
     */
    public boolean forwardAndDelete(AcParkingLot acParkingLot) {
        AcParkingLot stored = getParkingLot(acParkingLot.getPlatformId(), acParkingLot.getParkingLotCode());
        if (stored == null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_ACCESS_PARKING_LOT_NOT_EXISTS);
        }
        stored.setDeleteFlag(DeleteFlag.DELETED.getCode());
        stored.setUpdateTime(new Date());
        acParkingLotMapper.updateById(stored);
        send(KafkaTopic.PARKING_LOT, stored);
        return true;
    }

    /**
     * The platform id is the message key; when it is null, the message goes out with a null key.
     */
    private void send(String topic, AcParkingLot acParkingLot) {
        kafkaTemplate.send(topic, acParkingLot.getPlatformId(), JSON.toJSONString(acParkingLot));
    }
}
