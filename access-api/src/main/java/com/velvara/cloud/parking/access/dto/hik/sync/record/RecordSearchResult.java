/*
 * Holds a camera's reply to a record search: the echoed search ID, the status, the hit counts and
 * the matched in/out records.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.record;

import lombok.Data;

import java.util.List;

/**
 * 车辆记录检索 结果对象
 */
@Data
public class RecordSearchResult {
    public String searchID;
    /**
     * 检索结果状态 OK isBusy
     */
    private String responseStatus;
    /**
     * 当前搜索条件命中的结果数
     */
    private Integer numOfMatches;
    /**
     * 匹配到结果的总数
     */
    private Integer totalMatches;

    private List<HikCarInOutDto> searchMatchItemList;


}
