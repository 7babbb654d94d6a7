package com.velvara.cloud.parking.access;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.velvara.cloud.parking.access.business.service.MessageSyncService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class AccessApplicationTest extends AccessTestSupport {

    @Autowired
    private MessageSyncService messageSyncService;

    @Test
    void contextStartsWithDatabaseRedisAndKafka() {
        assertNotNull(messageSyncService);
    }
}
