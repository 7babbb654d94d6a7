/*
 * Accepts vehicle capture records, rejects repeats, saves them and republishes them to Kafka. A
 * record counts as a repeat when its pair of platform id and capture sequence is already stored,
 * which is checked by a count query before the insert. The send runs only after the insert
 * returns.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.toolkit.IdWorker;
import com.velvara.cloud.parking.access.business.mapper.AcCarCaptureMapper;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.domain.record.AcCarCapture;
import com.velvara.cloud.parking.access.dto.record.SyncCarCaptureDTO;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;
import com.velvara.cloud.parking.component.utils.UUIDUtil;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 物联接入-车辆抓拍记录
 */
@Service
public class AcCarCaptureService {

    @Autowired
    private AcCarCaptureMapper acCarCaptureMapper;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    public void sendCarCaptureToKafka(AcCarCapture acCarCapture) {
        // A second capture with the same platform id and capture sequence throws the repeat-record
        // business error before anything is stored or sent.
        if (acCarCaptureMapper.selectCount(new EntityWrapper<AcCarCapture>()
                .eq("platform_id", acCarCapture.getPlatformId())
                .eq("capture_seq", acCarCapture.getCaptureSeq())) > 0) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_CAR_CAPTURE_RECORD_IS_REPEAT);
        }
        // The row id comes from IdWorker's numeric generator. messageId is a separate UUID that
        // travels with the record into the published message.
        acCarCapture.setId(IdWorker.getId());
        acCarCapture.setMessageId(UUIDUtil.generateUUID());
        acCarCapture.setDeleteFlag(DeleteFlag.NORMAL.getCode());
        acCarCapture.setCreateTime(new Date());
        acCarCaptureMapper.insert(acCarCapture);
        kafkaTemplate.send(KafkaTopic.CAR_CAPTURE, acCarCapture.getPlatformId(), JSON.toJSONString(new SyncCarCaptureDTO(acCarCapture)));
    }
}
