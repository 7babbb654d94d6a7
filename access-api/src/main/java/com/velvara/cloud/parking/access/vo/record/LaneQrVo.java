/*
 * Groups the two data holders for lane QR-code listings: Query carries optional filters (lane
 * code, name, direction, QR type, lot name) on top of the paging fields it inherits from
 * BasePageQueryVo, and Result carries one listed row with its QR address and timestamps. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString for each nested class.
 */
package com.velvara.cloud.parking.access.vo.record;

import com.velvara.cloud.parking.component.base.model.vo.BasePageQueryVo;
import lombok.Data;

import java.util.Date;

/**
 * @apiNote 通道二维码的 vo
 */
@Data
public class LaneQrVo {

    /**
     * 通道通用的 查询条件 组装 vo
     */
    @Data
    public static class Query extends BasePageQueryVo{

        /**
         * Like the other filters it has no validation annotation, so an unset value stays null.
         */
        private String searchKey;
        /**
         * 通道编码
         */
        private String laneCode;

        /**
         * 通道名称
         */
        private String laneName;

        /**
         * 通道方向
         */
        private Integer direction;

        /**
         * 二维码类型
         */
        private Integer qrType;

        /**
         * 车场名称
         */
        private String parkingLotName;
    }

    /**
     * 通道查询结果封装类
     */
    @Data
    public static class Result{
        /**
         * A boxed Long, so an unset id is null rather than zero; Query has no matching filter.
         */
        private Long id;

        /**
         * 通道编码
         */
        private String laneCode;

        /**
         * 通道名称
         */
        private String laneName;

        /**
         * 通道方向
         */
        private Integer direction;

        /**
         * 二维码类型
         */
        private Integer qrType;

        /**
         * 二维码地址
         */
        private String qrUrl;


        /**
         * 创建时间
         */
        private Date createTime;


        /**
         * 更新时间
         */
        private Date updateTime;

        /**
         * 车场名称
         */
        private String parkingLotName;

    }


}
