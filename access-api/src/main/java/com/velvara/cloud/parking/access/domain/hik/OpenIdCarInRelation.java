/*
 * Maps one row linking an OpenId to a vehicle entry record and the lane where the entry happened.
 * valueBy fills the three link fields and leaves id null, so MyBatis-Plus generates a UUID string
 * on insert.
 */
package com.velvara.cloud.parking.access.domain.hik;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import lombok.Data;

/**
 * OpenId与车辆进入记录关联表
 */
@Data
@TableName("open_id_car_in_relation")
public class OpenIdCarInRelation {

    @TableId(value = "id", type = IdType.UUID)
    private String id;

    /**
     * 进入记录主键
     */
    @TableField(value = "in_record_uuid")
    private String inRecordUUID;

    /**
     * OpenId
     */
    @TableField(value = "open_uuid")
    private String openUUID;

    /**
     * 车道编号
     */
    @TableField(value = "lane_id")
    private String laneId;

    /**
     * Stores its arguments as given, without checking for null or empty values.
     */
    public static OpenIdCarInRelation valueBy(final String inRecordUUID, final String openUUID, final String laneId) {
        OpenIdCarInRelation openIdCarInRelation = new OpenIdCarInRelation();
        openIdCarInRelation.setInRecordUUID(inRecordUUID);
        openIdCarInRelation.setOpenUUID(openUUID);
        openIdCarInRelation.setLaneId(laneId);
        return openIdCarInRelation;
    }
}
