/*
 * Builds one consume-detail record for synchronization from an AcCarCharge charge entity. The
 * constructor first copies properties from the entity with BeanUtil.copy, then sets the fields
 * that come from differently named getters and formats the entity's times as strings. It also sets
 * fixed values for certificate type and parking type. A null entity leaves every field at its
 * initial value.
 */
package com.velvara.cloud.parking.access.dto.record;

import com.velvara.cloud.parking.access.domain.record.AcCarCharge;
import com.velvara.cloud.parking.component.base.enums.ParkingLotType;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.velvara.cloud.parking.component.utils.DateUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;
import com.velvara.cloud.parking.component.utils.UUIDUtil;
import lombok.Data;

import java.math.BigDecimal;

/** 根据AcCarCharge 转换为同步消费明细 */
@Data
public class SyncConsumeDetailDTO {
    private String messageId;
    private String subCode;
    private String subRecordId;
    private String parkingName;
    private String parkingCode;
    private Integer parkingType;
    private String parkingLotId;
    private String ownerName;
    private String ownerPhone;
    private String carNum;
    //缴费凭证类型
    private Integer certificateType;
    //缴费凭证信息
    private String chargeCertificate;
    private String carInChnId;
    private String carInChnName;
    private String carOutChnId;
    private String carOutChnName;
    private String chargeBeginTimeStr;
    private String chargeEndTimeStr;
    private Integer duration;
    private BigDecimal consumeMoney;
    private BigDecimal feeAmount;
    private Integer feeType;
    private String chargeTimeStr;
    private String tollCollector;
    private String chargeDetail;
    private String carInTime;
    private String carInTimeStr;
    private String serialNumber;
    private String operatorName;

    /**
     * 优惠金额
     */
    private BigDecimal couponAmount;

    /** 同步序列码 */
    private String syncSeqCode;
    private String batchNumber;
    /** 折扣工号 */
    private String discountCode;
    private String memo;
    private Integer payScene;

    /**
     * Field initializers run before the constructor body, so this starts at 0 and the null-entity
     * path keeps it.
     */
    private Integer isSupportCityBrain = 0;

    protected boolean noInButSave = false;

    public SyncConsumeDetailDTO(AcCarCharge entity) {
        if (entity == null){
            // Returning early skips even the messageId, so that field stays null.
            return;
        }
        // Copying comes first so that the explicit assignments below take precedence over anything
        // it sets.
        BeanUtil.copy(entity,this);
        // Each construction generates a new id, so two DTOs built from the same entity get
        // different messageIds.
        this.messageId = UUIDUtil.generateUUID();
        this.subCode = entity.getPlatformId();
        this.subRecordId = entity.getRecordId();
        this.parkingName = entity.getParkingLotName();
        this.parkingCode = entity.getParkingLotCode();
        this.carInTimeStr = DateUtil.dateToString(entity.getCarInTime(), "yyyy-MM-dd HH:mm:ss");
        // A missing park time becomes 0, and intValue drops any fraction or overflowing high bits.
        this.duration = entity.getParkTime() == null ? 0 : entity.getParkTime().intValue();
        this.chargeTimeStr = DateUtil.dateToString(entity.getChargeTime(), "yyyy-MM-dd HH:mm:ss");
        this.certificateType = 1;
        this.parkingType = ParkingLotType.PARK_INDOOR.getCode();
        // 车牌号长度超过10时，以子记录ID作为同步序列码
        if (StringUtil.isNotEmpty(entity.getCarNum()) && entity.getCarNum().length() > 10) {
            // This depends on subRecordId being set above, so it must stay after that assignment.
            // For example, an 11-character plate takes the record ID, while a 10-character plate
            // leaves syncSeqCode unchanged.
            this.syncSeqCode = getSubRecordId();
        }
    }
}
