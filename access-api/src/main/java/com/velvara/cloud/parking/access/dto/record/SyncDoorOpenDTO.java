/*
 * Builds the barrier-lift push message from a door-open view object. Properties with matching
 * names are bulk-copied first, then fields named differently on the view, such as operatorName,
 * ownerName, carDirect, recordId and platformId, are assigned explicitly, and the text open time
 * is parsed.
 */
package com.velvara.cloud.parking.access.dto.record;

import com.velvara.cloud.parking.access.vo.record.AccessDoorOpenVo;
import com.velvara.cloud.parking.component.base.annotation.LogCut;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.velvara.cloud.parking.component.utils.DateUtil;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.Objects;

/**
 * 抬杆推送接口DTO
 *
 */
@Data
public class SyncDoorOpenDTO {

    /**
     * 操作人ID
     */
    private String operatorId;
    /**
     * 操作人
     */
    private String operator;
    /**
     * 抬杆时间
     */
    private LocalDateTime openTime;
    /**
     * 车牌号码
     */
    private String carNum;
    /**
     * 车主姓名
     */
    private String carOwnerName;
    /**
     * 车主电话
     */
    private String carOwnerPhone;
    /**
     * 停车场名称
     */
    private String parkingLotName;
    /**
     * 停车场id
     */
    private String parkingLotId;
    /**
     * 进出方向
     */
    private Integer drivingDirection;
    /**
     * 操作原因
     */
    private String operateReason;
    /**
     * 操作类型
     */
    private Integer operateType;
    @LogCut(length = 50)
    private String capturePicture;
    protected String subCode;
    private String syncSeqCode;

    public SyncDoorOpenDTO(AccessDoorOpenVo vo) {
        // A null view leaves every field null.
        if (Objects.isNull(vo)) {
            return;
        }
        // Runs before the explicit assignments below, so their values take precedence over
        // anything the copy set for the same fields.
        BeanUtil.copy(vo, this);
        this.operator = vo.getOperatorName();
        this.carOwnerName = vo.getOwnerName();
        this.carOwnerPhone = vo.getOwnerPhone();
        this.drivingDirection = vo.getCarDirect();
        this.syncSeqCode = vo.getRecordId();
        this.subCode = vo.getPlatformId();
        // The pattern expects compact date digits, a literal T, compact time digits and an offset
        // such as +08:00.
        Date date = DateUtil.stringToDate(vo.getOpenTime(), "yyyyMMdd'T'HHmmssXXX");
        // When parsing yields null, openTime is not assigned here.
        if (date != null) {
            this.openTime = DateUtil.dateToLocalDateTime(date);
        }
    }

}
