/*
 * Builds the request body for adding a vehicle pass record on the Hik platform from a
 * HikCarInOutDto, through the static valueOf factory. It copies matching fields, reverses the
 * in/out direction code, makes sure an entry-record link exists, fills defaults for release mode
 * and park type, and stamps a fresh business serial number.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.record;

import com.velvara.cloud.parking.component.base.JsonString;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;
import com.velvara.cloud.parking.component.utils.UUIDUtil;
import lombok.Data;

/**
 * 海康车辆记录添加请求参数
 *
 */
@Data
public class RecordAddParam implements JsonString {

    /**
     * 入口或者出口门禁主键
     */
    private String gateID;

    /**
     * 入口或者出口车道主键
     */
    private String laneID;

    /**
     * 通道编号，车辆进出，对应海康平台进出方向相反，要进行转换，0：进，1:出-->海康：1:入,0:出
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
    private String businessID;

    /**
     * 由海康进出场记录构建添加参数
     */
    public static RecordAddParam valueOf(HikCarInOutDto carInOutDto) {
        // A new instance starts with every field null, so anything the copy leaves unset falls to
        // the defaults below; the direction flip that follows maps 0 to 1 and any other value to
        // 0.
        RecordAddParam addParam = new RecordAddParam();
        //复制同名字段
        BeanUtil.copy(carInOutDto, addParam);
        //设置进出方向
        addParam.setDirection(addParam.getDirection() == 0 ? 1 : 0);
        //处理进场记录主键
        if (StringUtil.isNotEmpty(carInOutDto.getInRecordUUID())) {
            // Reusing the caller's entry-record key lets an exit record point at its matching
            // entry record.
            addParam.setInRecordUUID(carInOutDto.getInRecordUUID());
        } else {
            //未传入时由系统生成进出场关联标识
            addParam.setInRecordUUID(UUIDUtil.generateUUID());
        }

        //放行方式，默认值
        if (addParam.releaseMode == null) {
            // Applied only when the copy left releaseMode null; a supplied value is kept.
            addParam.releaseMode = 10;
        }
        //停车场类型，默认值
        if (addParam.parkType == null) {
            //临停车辆
            addParam.parkType = 1;
        }
        //业务流水号
        addParam.setBusinessID(UUIDUtil.generateUUID());
        // businessID is set on every call, replacing any copied value, so two calls with the same
        // dto give different serial numbers.
        return addParam;

    }

}
