/*
 * Envelope of a Hik event report: a topic string plus an untyped payload object.
 */
package com.velvara.cloud.parking.access.dto.hik;

import lombok.Data;

/**
 * 海康统一上报事件
 */
@Data
public class HikEventRecord {
    private String topic;
    private Object data;
}
