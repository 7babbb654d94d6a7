/*
 * Sends a sync message down to a third-party platform through MessageSyncService and answers with
 * the outcome wrapped in a success ResultMessage.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.MessageSyncService;
import com.velvara.cloud.parking.access.dto.sync.SyncAccessMessage;
import com.velvara.cloud.parking.access.dto.sync.SyncResult;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/sync")
@RestController
public class SyncController {
    @Autowired
    private MessageSyncService syncService;

    @PostMapping("/down")
    @Log(description = "下发三方平台")
    public ResultMessage downSync(@RequestBody SyncAccessMessage syncMessage) {
        SyncResult data = syncService.downRequestSync(syncMessage);
        // When downRequestSync returns null, the string success is sent as data, so the response
        // always carries something. Otherwise the SyncResult is returned as it is.
        if (data == null) {
            return ResultMessage.createSuccessResult("success");
        }
        return ResultMessage.createSuccessResult(data);
    }
}
