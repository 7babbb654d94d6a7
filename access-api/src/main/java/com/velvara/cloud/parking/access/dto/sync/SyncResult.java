package com.velvara.cloud.parking.access.dto.sync;

/**
 * @description 平台同步返回值通用对象
 */
public interface SyncResult {
}
