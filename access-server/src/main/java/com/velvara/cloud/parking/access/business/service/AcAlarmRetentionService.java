/*
 * Stores a retained-vehicle alarm and then publishes it to Kafka as PushRetentionInfoDTO JSON,
 * keyed by platform id.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.access.business.mapper.AcAlarmRetentionMapper;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmRetention;
import com.velvara.cloud.parking.access.dto.alarm.PushRetentionInfoDTO;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import com.velvara.cloud.parking.component.utils.UUIDUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 物联接入-滞留车辆报警
 */
@Service
public class AcAlarmRetentionService {

    @Autowired
    private AcAlarmRetentionMapper acAlarmRetentionMapper;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    /**
     * Sets a fresh UUID id and the normal delete flag. Unlike the blacklist alarm, no create or
     * update time is set here, so those keep whatever the caller supplied. If the insert throws,
     * nothing is sent.
     */
    public void syncRetentionAlarm(AcAlarmRetention acAlarmRetention) {
        acAlarmRetention.setId(UUIDUtil.generateUUID());
        acAlarmRetention.setDeleteFlag(DeleteFlag.NORMAL.getCode());
        acAlarmRetentionMapper.insert(acAlarmRetention);
        kafkaTemplate.send(KafkaTopic.ALARM_RETENTION, acAlarmRetention.getPlatformId(), JSON.toJSONString(new PushRetentionInfoDTO(acAlarmRetention)));
    }
}
