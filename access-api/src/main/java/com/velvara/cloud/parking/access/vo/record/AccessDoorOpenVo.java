package com.velvara.cloud.parking.access.vo.record;

import com.velvara.cloud.parking.component.base.annotation.LogCut;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @apiNote 开闸的 entity 实体
 */
@Data
public class AccessDoorOpenVo {

    /**
     * 平台id
     */
    @NotNull(message = "validate.platform.id.not.null")
    protected String platformId;

    /**
     * 对应代办的 id
     */
    @NotNull(message = "validate.record.id.not.null")
    private String recordId;

    /**
     * 车场名称
     */
    @NotNull(message = "validate.parking.lot.name.not.null")
    private String parkingLotName;

    /**
     * 车场编码
     */
    @NotNull(message = "validate.parking.lot.code.not.null")
    private String parkingLotCode;

    /**
     * 进出类型
     */
    private Integer carDirect;

    /**
     * 开闸原因
     */
    private String operateReason;

    /**
     * 操作类型
     */
    @NotNull(message = "validate.operate.type.not.null")
    private Integer operateType;

    /**
     * 抓拍图片
     */
    @LogCut(length = 50)
    private String capturePicture;

    /**
     * 车主名称
     */
    private String ownerName;

    /**
     * 车主电话
     */
    private String ownerPhone;

    /**
     * 车主类型
     */
    private Integer ownerType;

    /**
     * 车牌号码
     */
    @NotNull(message = "validate.car.num.not.null")
    private String carNum;

    /**
     * 开闸时间
     */
    @NotNull(message = "validate.open.time.not.null")
    private String openTime;

    /**
     * 操作人姓名
     */
    @NotNull(message = "validate.operate.name.not.null")
    private String operatorName;

    /**
     * 操作人 id
     */
    private String operatorId;
}
