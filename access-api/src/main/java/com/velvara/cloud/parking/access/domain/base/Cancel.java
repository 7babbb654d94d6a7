/*
 * Carries a single platform id, with accessors, equals and toString generated by Lombok.
 */
package com.velvara.cloud.parking.access.domain.base;

import lombok.Data;

/**
 * 下级平台取消注册
 */
@Data
public class Cancel {
    private String platformId;
}
