package com.velvara.cloud.parking.access.dto.hik.sync.record;

import lombok.Data;

/**
 * 删除海康车辆信息请求参数
 *
 */
@Data
public class RecordDelParam {

    /**
     * 车辆记录主键
     */
    private String recordUUID;

}
