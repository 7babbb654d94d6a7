// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.utils;

import java.util.UUID;

public final class UUIDUtil {

    private UUIDUtil() {
    }

    /** 32 lower-case hex characters. */
    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
