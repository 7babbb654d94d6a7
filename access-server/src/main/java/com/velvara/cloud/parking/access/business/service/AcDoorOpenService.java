/*
 * Forwards manual barrier-opening records straight to Kafka as SyncDoorOpenDTO JSON, keyed by
 * platform id; nothing is written to a table.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.dto.record.SyncDoorOpenDTO;
import com.velvara.cloud.parking.access.vo.record.AccessDoorOpenVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 物联接入-人工开闸记录
 */
@Service
public class AcDoorOpenService {

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    /**
     * No lookup or check happens here; whatever the caller passes is published.
     */
    public void sendDoorOpenToKafka(AccessDoorOpenVo accessDoorOpenVo) {
        kafkaTemplate.send(KafkaTopic.DOOR_OPEN, accessDoorOpenVo.getPlatformId(), JSON.toJSONString(new SyncDoorOpenDTO(accessDoorOpenVo)));
    }
}
