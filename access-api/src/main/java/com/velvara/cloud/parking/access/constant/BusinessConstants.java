/*
 * Holds shared integer codes for vehicle direction and the Kafka topic names used for access
 * records, captures, door openings, lots, devices, lanes and alarms.
 */
package com.velvara.cloud.parking.access.constant;

public class BusinessConstants {

    /**
     * Direction codes: 8 for entering, 9 for leaving and 10 for an added record.
     */
    public interface CarDirect {
        int IN = 8;
        int OUT = 9;
        int ADD_RECORD = 10;
    }

    public interface KafkaTopic {
        String CONSUME_RECORD = "access_consume_record";
        String CONSUME_DETAIL = "access_consume_detail";
        String CAR_CAPTURE = "access_car_capture";
        String DOOR_OPEN = "access_door_open";
        String PARKING_LOT = "access_parking_lot";
        String LOT_REPORT = "access_lot_report";
        String DEVICE = "access_device";
        String DEVICE_STATUS = "access_device_status";
        String LANE = "access_lane";
        String ALARM_BLACK = "access_alarm_black";
        String ALARM_RETENTION = "access_alarm_retention";
    }
}
