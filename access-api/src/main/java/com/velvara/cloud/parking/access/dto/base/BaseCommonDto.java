/*
 * Holds the vendor code as platformId, with accessors generated by Lombok's @Data.
 */
package com.velvara.cloud.parking.access.dto.base;

import lombok.Data;

@Data
public class BaseCommonDto {
    /**
     * 厂商code
     */
    private String platformId;
}
