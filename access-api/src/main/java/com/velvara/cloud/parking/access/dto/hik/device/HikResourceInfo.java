/*
 * Holds one device record as Jackson reads it from or writes it to JSON. Ten fields take renamed
 * keys through @JsonProperty, mostly all-lowercase ones such as resourceip, while resourceType,
 * resourceName and connected keep their Java names as keys. The nested tmtsipinfo object is mapped
 * into TmtSipInfo.
 */
package com.velvara.cloud.parking.access.dto.hik.device;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class HikResourceInfo implements Serializable {

    /**
     * 设备的唯一标识
     */
    @JsonProperty(value = "resourceID")
    private Integer resourceId;

    /**
     * 设备类型
     */
    private String resourceType;

    /**
     * 设备的名称
     */
    private String resourceName;
    /**
     * Boolean wrapper, so a missing connected key leaves null, while the primitive tmtSipEnabled
     * defaults to false.
     */
    private Boolean connected;

    /**
     * 设备ip
     */
    @JsonProperty(value = "resourceip")
    private String resourceIp;

    /**
     * 设备端口号
     */
    @JsonProperty(value = "resourceport")
    private Integer resourcePort;

    /**
     * 设备对应的mac地址
     */
    @JsonProperty(value = "resourcemac")
    private String resourceMac;

    /**
     * 设备对应的sn
     */
    @JsonProperty(value = "resourcesn")
    private String resourceSn;

    /**
     * 直连设备认证用户名
     */
    @JsonProperty(value = "resourceusr")
    private String resourceUsr;

    /**
     * 直连设备认证密码
     */
    @JsonProperty(value = "resourcepwd")
    private String resourcePwd;

    /**
     * 设备通道号
     */
    @JsonProperty(value = "resourcechan")
    private Integer resourceChan;

    /**
     * 是否为C2协议设备
     */
    @JsonProperty(value = "tmtsipenabled")
    private boolean tmtSipEnabled;

    /**
     * C2协议信息
     */
    @JsonProperty(value = "tmtsipinfo")
    private TmtSipInfo tmtSipInfo;

}
