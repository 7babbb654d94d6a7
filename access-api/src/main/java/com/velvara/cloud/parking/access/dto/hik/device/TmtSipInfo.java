/*
 * Carries the SIP settings nested under a device's tmtsipinfo key, mapping each lowercase JSON key
 * through @JsonProperty.
 */
package com.velvara.cloud.parking.access.dto.hik.device;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Java names differ from keys: sipusrid fills sipAuthId, and sipservid fills sipServeId.
 */
@Data
public class TmtSipInfo implements Serializable {

    /**
     * 鉴权密码
     */
    @JsonProperty(value = "sippwd")
    private String sipPwd;

    /**
     * 服务器地址
     */
    @JsonProperty(value = "sipservaddr")
    private String sipServAddress;

    /**
     * SIP服务器域
     */
    @JsonProperty(value = "sipservdomain")
    private String sipServDomain;

    /**
     * SIP服务器ID
     */
    @JsonProperty(value = "sipservid")
    private String sipServeId;

    /**
     * SIP认证id
     */
    @JsonProperty(value = "sipusrid")
    private String sipAuthId;

}
