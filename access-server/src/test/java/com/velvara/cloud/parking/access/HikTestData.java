package com.velvara.cloud.parking.access;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 海康平台上报的报文：车场拓扑（入口车道 code+"in"，带ETC；出口车道 code+"out"）
 */
public final class HikTestData {

    public static final String MODEL = "/hik/iot/global/0-global/model";

    private HikTestData() {
    }

    public static JSONObject topology(String code, String parkName) {
        return JSON.parseObject("{\"basic\":{\"ipV4Address\":\"127.0.0.1\",\"macAddress\":\"mac-" + code + "\"},"
                + "\"payload\":{\"parkingLotUUID\":\"" + code + "\",\"parkName\":\"" + parkName + "\",\"GateInfoList\":[{\"gateID\":\"G1\",\"gateName\":\"gate\",\"LaneInfoList\":["
                + "{\"laneID\":\"" + code + "in\",\"laneName\":\"entry " + code + "\",\"vehicleAccessDirection\":\"entry\","
                + "\"ResourceInfoList\":[{\"resourceID\":1,\"resourceType\":\"captureUnit\",\"resourceName\":\"camera\",\"connected\":true}],"
                + "\"ETCboxInfo\":{\"ETCmodel\":\"etc-1\",\"ETCboxconnected\":true,\"ETCboxip\":\"127.0.0." + Math.abs(code.hashCode() % 250) + "\",\"ETCboxport\":8000}},"
                + "{\"laneID\":\"" + code + "out\",\"laneName\":\"exit " + code + "\",\"vehicleAccessDirection\":\"exit\","
                + "\"ResourceInfoList\":[{\"resourceID\":2,\"resourceType\":\"tmc\",\"resourceName\":\"box\",\"connected\":false}]}]}]}}");
    }

    public static JSONObject passVehicle(String recordUUID, String laneID, int direction, String plateNo) {
        JSONObject car = new JSONObject();
        car.put("recordUUID", recordUUID);
        car.put("laneID", laneID);
        car.put("direction", direction);
        car.put("passTime", "2026-12-10T08:00:00+08:00");
        car.put("plateNo", plateNo);
        car.put("plateColor", "yellow");
        car.put("totalCost", 500);
        return car;
    }
}
