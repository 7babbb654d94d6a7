/*
 * Builds a camera search request for vehicle records that matches one in/out record by plate
 * number and by a two-second window around its time. Each new instance gets its own search ID,
 * starts at result position 0 and asks for at most one result.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.record;

import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.JsonString;
import com.velvara.cloud.parking.component.utils.UUIDUtil;
import lombok.Data;

import java.util.Date;

/**
 * 车辆记录检索
 */
@Data
public class RecordSearchParam implements JsonString {

    /**
     * 检索唯一ID，1-32字符，相机通过这个判断是不是同一个人请求的数据
     */
    private String searchID = UUIDUtil.generateUUID();
    // 查询结果位置(本次查询的第一条数据在所有检索结果中的位置)
    private Integer searchResultPosition = 0;
    /*
    单次查询记录的最大条数（根据相机实际支持的最大条数有所不同，建议范围：1~30）
     */
    private Integer maxResults = 1;
    /*
    车牌号码，支持模糊查询
     */
    private String plateNo;
    /*
    检索的时间段
     */
    private TimeSpan timeSpan;

    /**
     * If dto is null, the default request comes back with no plate number and no time span.
     */
    public static RecordSearchParam valueOf(HikCarInOutDto dto) {
        RecordSearchParam hikSearchParam = new RecordSearchParam();
        if (dto != null) {
            hikSearchParam.setPlateNo(dto.getPlateNo());
            hikSearchParam.setTimeSpan(TimeSpan.valueOf(dto.getTime()));
        }
        return hikSearchParam;
    }

    /**
     * 检索时间区间
     */
    @Data
    public static class TimeSpan {
        /**
         * 开始时间 UTC 时间 2014-07-11T20:11:11Z
         */
        private String startTime;
        /**
         * 结束时间 UTC 时间 2014-07-11T20:11:11Z
         */
        private String endTime;

       public static TimeSpan valueOf(Date time) {
           TimeSpan timeSpan = new TimeSpan();
           if (time != null) {
               // Date.getTime is in epoch milliseconds, so ±1000 gives one second on each side; a
               // record at 12:00:05 searches 12:00:04 to 12:00:06. A null time leaves both ends
               // null.
               long start = time.getTime() - 1000;
               long end = time.getTime() + 1000;
               timeSpan.setStartTime(HikUtil.convertTimeToHik(start));
               timeSpan.setEndTime(HikUtil.convertTimeToHik(end));
           }
           return timeSpan;
       }
    }


}
