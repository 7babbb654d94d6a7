/*
 * Holds per-platform settings: protection level, short API code, public key, cloud type and a
 * blacklist flag. Every field is a nullable wrapper or string.
 */
package com.velvara.cloud.parking.access.dto.base;

import lombok.Data;

@Data
public class PlatformConfigDto {

    /**
     * 等保等级
     */
    private Integer levelCode;

    /**
     * api短编码
     */
    private String shortCode;

    /**
     * 公钥
     */
    private String publicKey;

    /**
     * 云类型
     */
    private String cloudType;
    /**
     * 是否需要拉入黑名单
     */
    private Integer moneyBlackInFlag;
}
