/*
 * Handles vehicle entry and exit records and their charge records: each is saved to its table and
 * then published to a Kafka topic keyed by platform id. Entry and exit rows of one visit are
 * linked by sharing a record id and differ in direction. An exit saved without an entry time
 * borrows it from the stored entry row. forwardConsumeRecordAndUpdate rewrites the stored entry
 * row and refuses once an exit exists. Charges are always inserted as new rows and go to their own
 * topic.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.toolkit.IdWorker;
import com.velvara.cloud.parking.access.business.mapper.AcCarChargeMapper;
import com.velvara.cloud.parking.access.business.mapper.AcCarInOutMapper;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.domain.record.AcCarCharge;
import com.velvara.cloud.parking.access.domain.record.AcCarInOut;
import com.velvara.cloud.parking.access.dto.record.SyncConsumeDetailDTO;
import com.velvara.cloud.parking.access.dto.record.SyncConsumeRecordDTO;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import com.velvara.cloud.parking.component.base.enums.DirectType;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 物联接入-进出车记录、缴费记录
 */
@Service
public class AcCarInOutService {

    @Autowired
    private AcCarInOutMapper acCarInOutMapper;

    @Autowired
    private AcCarChargeMapper acCarChargeMapper;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    /**
     * 进出记录；platformId 为空时只按 recordId 查（海康）
     */
    public AcCarInOut getRecord(String platformId, String recordId, Integer carDirect) {
        List<AcCarInOut> list = acCarInOutMapper.selectList(new EntityWrapper<AcCarInOut>()
                .eq(platformId != null, "platform_id", platformId)
                .eq("record_id", recordId)
                .eq("car_direct", carDirect)
                .eq("delete_flag", DeleteFlag.NORMAL.getCode()));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Null when no live row has this unique id; otherwise it returns the first row the database
     * gives back.
     */
    public AcCarInOut getByUniqueId(String uniqueId) {
        List<AcCarInOut> list = acCarInOutMapper.selectList(new EntityWrapper<AcCarInOut>()
                .eq("unique_id", uniqueId)
                .eq("delete_flag", DeleteFlag.NORMAL.getCode()));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 保存（未保存过的）记录并发送
     */
    public void sendToConsumeRecordKafka(AcCarInOut acCarInOut) {
        if (acCarInOut.getId() == null) {
            // An exit with no entry time copies it from the live entry row that has the same
            // record id. If no entry row exists, the exit is saved with a null entry time.
            if (DirectType.OUT.getCode().equals(acCarInOut.getCarDirect()) && acCarInOut.getCarInTime() == null) {
                AcCarInOut carIn = getRecord(acCarInOut.getPlatformId(), acCarInOut.getRecordId(), DirectType.IN.getCode());
                if (carIn != null) {
                    acCarInOut.setCarInTime(carIn.getCarInTime());
                }
            }
            // One Date for both timestamps makes the create and update times equal on insert.
            Date now = new Date();
            acCarInOut.setId(IdWorker.getId());
            acCarInOut.setDeleteFlag(DeleteFlag.NORMAL.getCode());
            acCarInOut.setCreateTime(now);
            acCarInOut.setUpdateTime(now);
            acCarInOutMapper.insert(acCarInOut);
        }
        send(acCarInOut);
    }

    /**
     * Both lookups run before any write. A missing entry row raises the not-exists error, and an
     * existing exit row raises the not-update error, so an entry can no longer change once its
     * exit is recorded.
     */
    public void forwardConsumeRecordAndUpdate(AcCarInOut acCarInOut) {
        AcCarInOut carIn = getRecord(acCarInOut.getPlatformId(), acCarInOut.getRecordId(), DirectType.IN.getCode());
        if (carIn == null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_CAR_IN_OUT_RECORD_NOT_EXISTS);
        }
        if (getRecord(acCarInOut.getPlatformId(), acCarInOut.getRecordId(), DirectType.OUT.getCode()) != null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_CAR_IN_OUT_RECORD_NOT_UPDATE);
        }
        // Taking the entry row's id makes updateById rewrite that row with the incoming fields
        // instead of adding a new row.
        acCarInOut.setId(carIn.getId());
        acCarInOut.setUpdateTime(new Date());
        acCarInOutMapper.updateById(acCarInOut);
        send(acCarInOut);
    }

    /**
     * Each call inserts a new charge row with a fresh id, so sending the same charge twice stores
     * it twice. Both timestamps share one Date, and the send follows the insert.
     */
    public void sendToConsumeDetailKafka(AcCarCharge acCarCharge) {
        Date now = new Date();
        acCarCharge.setId(IdWorker.getId());
        acCarCharge.setDeleteFlag(DeleteFlag.NORMAL.getCode());
        acCarCharge.setCreateTime(now);
        acCarCharge.setUpdateTime(now);
        acCarChargeMapper.insert(acCarCharge);
        kafkaTemplate.send(KafkaTopic.CONSUME_DETAIL, acCarCharge.getPlatformId(), JSON.toJSONString(new SyncConsumeDetailDTO(acCarCharge)));
    }

    /**
     * Used by both the insert path and the update path, so either one publishes the same
     * SyncConsumeRecordDTO shape to the consume-record topic.
     */
    private void send(AcCarInOut acCarInOut) {
        kafkaTemplate.send(KafkaTopic.CONSUME_RECORD, acCarInOut.getPlatformId(), JSON.toJSONString(new SyncConsumeRecordDTO(acCarInOut)));
    }
}
