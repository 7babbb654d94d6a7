/*
 * Builds the request body for modifying a Hik vehicle pass record from a HikCarInOutDto. valueOf
 * copies matching fields, reverses the direction code as the add request does and fills the same
 * release-mode and park-type defaults. Unlike the add request, it accepts a null dto or null
 * direction and never generates an inRecordUUID.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.record;

import com.velvara.cloud.parking.component.base.JsonString;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import lombok.Data;

import java.util.UUID;

/**
 * 修改海康车辆记录请求参数
 *
 */
@Data
public class RecordModifyParam implements JsonString {

    /**
     * 车辆记录主键
     */
    private String recordUUID;

    /**
     * 入口或者出口门禁主键
     */
    private String gateID;

    /**
     * 入口或者出口车道主键
     */
    private String laneID;

    /**
     * 通道编号，车辆进出方向
     */
    private Integer direction;

    /**
     * 过车时间
     */
    private String passTime;

    /**
     * 车牌号码
     */
    private String plateNo;

    /**
     * 车牌颜色
     */
    private String plateColor;

    /**
     * 车牌类型
     */
    private String plateType;

    /**
     * 车辆类型
     */
    private String vehicleType;

    /**
     * 车辆停场类型，临停：1：固定：2
     */
    private Integer parkType;

    /**
     * 车辆开闸记录主键：出场时，开闸记录主键
     */
    private String openUUID;

    /**
     * 放行方式
     */
    private Integer releaseMode;

    /**
     * 计费，单位分
     */
    private Integer totalCost;

    /**
     * 进入记录凭证主键，出场记录有效
     */
    private String inRecordUUID;

    /**
     * 业务流水号
     */
    private String businessID = UUID.randomUUID().toString().replace("-", "");

    /**
     * 由海康进出场记录构建修改参数，复制同名字段并转换进出方向
     */
    public static RecordModifyParam valueOf(HikCarInOutDto dto) {
        // The field initializer gives this instance a random dash-free UUID as businessID before
        // any copy runs.
        RecordModifyParam modifyParam = new RecordModifyParam();
        // With a null dto the result still carries releaseMode 10, parkType 1 and a generated
        // businessID.
        if (dto != null) {
            BeanUtil.copy(dto, modifyParam);
        }
        //设置进出方向，同添加记录
        if (modifyParam.direction != null) {
            // For example, 0 becomes 1 and 1 becomes 0, while a null direction stays null.
            modifyParam.direction = modifyParam.direction == 0 ? 1 : 0;
        }

        //放行方式，默认值
        if (modifyParam.releaseMode == null) {
            modifyParam.releaseMode = 10;
        }
        //停车场类型，默认值
        if (modifyParam.parkType == null) {
            //临停车辆
            modifyParam.parkType = 1;
        }
        return modifyParam;

    }

}
