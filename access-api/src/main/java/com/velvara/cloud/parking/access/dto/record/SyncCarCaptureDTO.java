/*
 * Builds the plate-recognition push message from a stored capture record. The constructor reads
 * each value from the record, renaming fields where the record's names differ, such as platformId
 * into subCode and itcName into deviceName, and turns the event time into text.
 */
package com.velvara.cloud.parking.access.dto.record;

import com.velvara.cloud.parking.access.domain.record.AcCarCapture;
import com.velvara.cloud.parking.component.utils.DateUtil;
import lombok.Data;

/**
 * 推送车牌识别DTO
 *
 */
@Data
public class SyncCarCaptureDTO {
    /**
     * 消息ID
     */
    private String messageId;
    /**
     * 平台ID
     */
    private String subCode;
    /**
     * 车牌
     */
    private String carNum;
    /**
     * 事件时间
     */
    private String eventTime;
    /**
     * 停车场名称
     */
    private String parkingName;
    /**
     * 停车场编号
     */
    private String parkingCode;
    /**
     * 车辆进出方向
     */
    private Integer carDirect;
    /**
     * 车牌颜色
     */
    private Integer carNumColor;
    /**
     * 车辆颜色
     */
    private Integer carColor;
    /**
     * 车道名称
     */
    private String deviceName;
    /**
     * 设备sn
     */
    private String deviceSn;

    /**
     * Takes the persisted capture entity; the resulting event time text has second precision and
     * carries no time zone.
     */
    public SyncCarCaptureDTO(AcCarCapture carCapture) {
        // With a null record the constructor returns early and every field stays null.
        if (carCapture == null) {
            return;
        }
        this.carNum = carCapture.getCarNum();
        this.messageId = carCapture.getMessageId();
        //平台ID填充
        this.subCode = carCapture.getPlatformId();
        //时间格式化
        this.eventTime = DateUtil.dateToString(carCapture.getEventTime(),
                "yyyy-MM-dd HH:mm:ss");
        //停车场信息
        this.parkingName = carCapture.getParkingLotName();
        // Lot name and code come straight from the record's own lot fields; no lookup is made
        // here.
        this.parkingCode = carCapture.getParkingLotCode();
        // 车辆进出方向
        this.carDirect = carCapture.getCarDirect();
        // 车辆颜色
        this.carColor = carCapture.getCarColor();
        // 车牌颜色
        this.carNumColor = carCapture.getCarNumColor();
        // 车道名
        this.deviceName = carCapture.getItcName();
    }
}
