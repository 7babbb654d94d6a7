/*
 * Builds a flat payload for a vehicle retention alarm from an AcAlarmRetention. Both timestamps
 * are written as "yyyy-MM-dd HH:mm:ss" by Jackson (in GMT+8) and by fastjson.
 */
package com.velvara.cloud.parking.access.dto.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmRetention;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

@Data
public class PushRetentionInfoDTO {
    private String subCode;
    private String carNum;
    private String parkingName;
    private String parkingCode;
    private String locationName;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date captureTime;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date alarmTime;

    public PushRetentionInfoDTO(AcAlarmRetention alarm) {
        // A null alarm leaves every field null instead of throwing.
        if (alarm == null) {
            return;
        }
        // Copies properties whose names match. The assignments below run after this copy, so they
        // win for the fields that come from differently named getters.
        BeanUtil.copy(alarm, this);
        this.subCode = alarm.getPlatformId();
        this.parkingName = alarm.getParkingLotName();
        this.parkingCode = alarm.getParkingLotCode();
        this.locationName = alarm.getLaneName();
        this.captureTime = alarm.getCaptureTime();
        this.alarmTime = alarm.getAlarmTime();
    }
}
