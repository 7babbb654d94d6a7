package com.velvara.cloud.parking.access.dto.hik.device;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Jackson reads the keys "gateID" and "LaneInfoList", whose spelling and case differ from the
 * field names.
 */
@Data
public class HikGateInfo implements Serializable {

    /**
     * Entrance and exit gate ID.
     */
    @JsonProperty("gateID")
    private String gateId;

    /**
     * Entrance and exit gate name.
     */
    private String gateName;

    /**
     * Lane information list.
     */
    @JsonProperty("LaneInfoList")
    private List<HikLanInfo> laneInfoList;

}
