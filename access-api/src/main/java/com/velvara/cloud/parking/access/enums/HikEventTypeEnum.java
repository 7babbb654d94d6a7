/*
 * Maps HIK platform message topic paths to event constants, so that an incoming topic string can
 * be dispatched by its constant. The topics fall into two groups. The event/report paths carry
 * parking-lot topology and changes in free spaces. The service/operate paths carry vehicle entry
 * and exit, image upload, barrier-open requests and bill sync.
 */
package com.velvara.cloud.parking.access.enums;

/**
 * 海康平台事件主题枚举
 */
public enum HikEventTypeEnum {
    ParkingLotTopologyEvent("/iot/global/0-global/model/event/report/ParkingLot/ParkingLotTopologyEvent",
            "上报停车场拓扑结构"),
    ChildParkingLotTopologyEvent("/iot/global/0-global/model/event/report/ParkingLot/ChildParkingLotTopologyEvent",
            "上报子停车场拓扑结构"),
    ParkingLotDynamicInfo("/iot/global/0-global/model/event/report/ParkingLot/ParkingLotDynamicInfo",
            "车场余位变化"),
    CheckPassVehicleData("/iot/global/0-global/model/service/operate/VehicleEnterExit/CheckPassVehicleData",
            "进出车"),
    CheckPassVehicleDataPicUpSucc("/iot/global/0-global/model/service/operate/VehicleEnterExit/CheckPassVehicleDataPicUpSucc",
            "过车数据图片上传"),
    RequestEntranceOpenBarrier("/iot/global/0-global/model/service/operate/VehicleEnterExit/RequestEntranceOpenBarrier",
            "预进车"),
    RequestOpenBarrier("/iot/global/0-global/model/service/operate/VehicleEnterExit/RequestOpenBarrier",
            "预出车"),
    CheckBillData("/iot/global/0-global/model/service/operate/VehiclePay/CheckBillData",
            "同步账单信息");

    private final String topic;
    private final String desc;

    HikEventTypeEnum(String topic, String desc) {
        this.topic = topic;
        this.desc = desc;
    }


    /**
     * Compares the whole topic path exactly and case-sensitively. An unknown or null topic returns
     * null instead of throwing, so the caller decides how to handle unrecognized messages. For
     * example, the path ending in VehiclePay/CheckBillData resolves to CheckBillData.
     */
    public static HikEventTypeEnum getEnum(String topic) {
        for (HikEventTypeEnum eventTypeEnum : HikEventTypeEnum.values()) {
            if (eventTypeEnum.getTopic().equals(topic)) {
                return eventTypeEnum;
            }
        }
        return null;
    }

    public String getTopic() {
        return topic;
    }

    public String getDesc() {
        return desc;
    }
}
