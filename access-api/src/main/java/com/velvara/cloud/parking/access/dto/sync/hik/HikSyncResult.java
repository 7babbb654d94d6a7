/*
 * Empty HIK-specific implementation of the SyncResult marker interface.
 */
package com.velvara.cloud.parking.access.dto.sync.hik;

import com.velvara.cloud.parking.access.dto.sync.SyncResult;

public class HikSyncResult implements SyncResult {
}
