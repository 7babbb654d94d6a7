package com.velvara.cloud.parking.access.dto.hik.device;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Jackson maps the box's mixed-case keys such as ETCboxip. Absent primitives default to false and
 * 0.
 */
@Data
public class EtcBoxInfo implements Serializable {
    /**
     * ETC box model.
     */
    @JsonProperty("ETCmodel")
    private String etcModel;

    /**
     * ETCbox connection state.
     */
    @JsonProperty("ETCboxconnected")
    private boolean etcBoxConnected;

    /**
     * Configuration IP address of the ETCbox.
     */
    @JsonProperty("ETCboxip")
    private String etcBoxIp;

    /**
     * Configuration port number of the ETCbox.
     */
    @JsonProperty("ETCboxport")
    private int etcBoxPort;
}
