/*
 * Common base for Hik event DTOs: holds the basic block with the sending device's IP addresses,
 * MAC address, event time string and UUID.
 */
package com.velvara.cloud.parking.access.dto.hik;

import java.io.Serializable;

import lombok.Data;

/**
 * 海康Event基本信息
 *
 */
@Data
public class HikEventBasicInfo implements Serializable {
    private EventBasicInfo basic;


    @Data
    static class EventBasicInfo implements Serializable {
        // ip地址
        private String ipV4Address;

        private String ipV6Address;

        // 设备的mac地址
        private String macAddress;

        private String dateTime;

        private String UUID;
    }
}
