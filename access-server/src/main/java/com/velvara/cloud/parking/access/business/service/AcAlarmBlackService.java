/*
 * Records a blacklist entry alarm and forwards it. The alarm is stamped, inserted into
 * ac_alarm_black, and then published as PushAbnormalInfoDTO JSON to the blacklist alarm topic,
 * keyed by platform id.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.access.business.mapper.AcAlarmBlackMapper;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmBlack;
import com.velvara.cloud.parking.access.dto.alarm.PushAbnormalInfoDTO;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import com.velvara.cloud.parking.component.utils.UUIDUtil;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 物联接入-黑名单入场报警
 */
@Service
public class AcAlarmBlackService {

    @Autowired
    private AcAlarmBlackMapper acAlarmBlackMapper;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    /**
     * Overwrites any incoming id, delete flag and timestamps, and create and update times share
     * one Date. The insert runs before the send, so if the insert throws, nothing is published.
     */
    public void syncBlackListAlarm(AcAlarmBlack acAlarmBlack) {
        Date now = new Date();
        acAlarmBlack.setId(UUIDUtil.generateUUID());
        acAlarmBlack.setDeleteFlag(DeleteFlag.NORMAL.getCode());
        acAlarmBlack.setCreateTime(now);
        acAlarmBlack.setUpdateTime(now);
        acAlarmBlackMapper.insert(acAlarmBlack);
        // Keying by platform id sends one platform's alarms to the same partition, which keeps
        // their relative order.
        kafkaTemplate.send(KafkaTopic.ALARM_BLACK, acAlarmBlack.getPlatformId(), JSON.toJSONString(new PushAbnormalInfoDTO(acAlarmBlack)));
    }
}
