/*
 * Turns an AcCarInOut entry or exit entity into a flat sync record for consumption. The
 * constructor bulk-copies matching properties and then overwrites the fields whose names or
 * formats differ: it renames fields, translates colour codes and identity, and fills either the
 * entry-side or the exit-side channel, time and image fields depending on the direction. toString
 * serialises a copy to JSON with the large image payloads replaced by a presence marker, so
 * logging never prints raw image data.
 */
package com.velvara.cloud.parking.access.dto.record;

import com.velvara.cloud.parking.access.constant.ColorTrans;
import com.velvara.cloud.parking.access.domain.record.AcCarInOut;
import com.velvara.cloud.parking.access.enums.IdentityEnum;
import com.velvara.cloud.parking.component.base.annotation.LogCut;
import com.velvara.cloud.parking.component.base.enums.DirectType;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.velvara.cloud.parking.component.base.utils.JsonUtil;
import com.velvara.cloud.parking.component.utils.DateUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;
import com.velvara.cloud.parking.component.utils.UUIDUtil;

import java.math.BigDecimal;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * 同步消费记录
 */
@Data
public class SyncConsumeRecordDTO {

    /**
     * 消息ID
     */
    private String messageId;

    /**
     * 子系统编码
     */
    private String subCode;

    /**
     * 记录ID
     */
    private String subRecordId;

    /**
     * 停车场名称
     */
    private String parkingName;

    /**
     * 停车场类型
     */
    private Integer parkingType;

    /**
     * 停车场ID
     */
    private String parkingId;
    /**
     * 停车场编号
     */
    private String parkingCode;
    /**
     * 车位码
     */
    private String carportCode;

    /**
     * 车主姓名
     */
    private String ownerName;

    /**
     * 车主电话
     */
    private String ownerPhone;

    /**
     * 车辆状态，8: 入场; 9: 出场;
     */
    private Integer carDirect;

    /**
     * 车牌号
     */
    private String carNum;

    /**
     * 证件类型
     */
    private Integer certificateType;

    /**
     * 证件号码
     */
    private String chargeCertificate;

    /**
     * 车牌颜色
     */
    private String carNumColor;

    /**
     * 车身颜色
     */
    private String carColor;

    /**
     * 进场时间
     */
    private String carInTimeStr;

    /**
     * 出场时间
     */
    private String carOutTimeStr;

    /**
     * 停车时长
     */
    private Integer duration;

    /**
     * 消费金额
     */
    private BigDecimal consumeMoney;

    /**
     * 交易金额
     */
    private BigDecimal feeAmount;

    /**
     * 补交停车费
     */
    private BigDecimal notPaidAmount;

    /**
     * 消费时间
     */
    private String consumeTimeStr;

    /**
     * 车辆类型
     */
    private Integer ownerType;

    /**
     * 车辆识别
     */
    private Integer carListType;

    /**
     * 车辆图像
     */
    @LogCut(length = 50)
    private String carInImageData;

    /**
     * 车辆图像
     */
    @LogCut(length = 50)
    private String carOutImageData;

    /**
     * 进口编码
     */
    private String carInChnId;

    /**
     * 进场通道名称
     */
    private String carInChnName;

    /**
     * 出口编码
     */
    private String carOutChnId;

    /**
     * 出口名称
     */
    private String carOutChnName;

    /**
     * 支付中心流水号
     */
    private String tradeSerialNumber;

    /**
     * 车牌图像
     */
    @LogCut(length = 50)
    private String carNumInImageData;

    /**
     * 车牌图像
     */
    @LogCut(length = 50)
    private String carNumOutImageData;

    /**
     * 优惠金额
     */
    private BigDecimal couponAmount;

    /**
     * 车辆识别
     */
    private String identity;

    /**
     * 车辆识别编码
     */
    private String identityCode;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 设备编号
     */
    private String deviceCode;

    /**
     * 设备序列号
     */
    private String deviceSn;

    /**
     * 停车模式
     */
    private Integer monitorType;

    /**
     * 停车模式描述
     */
    private String monitorTypeZh;

    /**
     * 是否已经挂账
     */
    private Integer isChecked;

    /**
     * 是否支持支付宝自动续费功能
     */
    private Integer supportAliAutoPay;

    /**
     * 消费过程
     */
    private Integer remaining;

    /**
     * 同步序号
     */
    private String syncSeqCode;

    /**
     * 操作员
     */
    private String userName;

    /**
     * 免费时长
     */
    private Integer freeTime;

    /**
     * 优惠券编码
     */
    private String discountCode;

    /**
     * 入场图片路径
     */
    private String carInImagePath;

    /**
     * 出场图片路径
     */
    private String carOutImagePath;

    /**
     * 是否城市大脑
     */
    private String isCityBrain;

    /**
     * 是否支持城市大脑
     */
    private Integer isSupportCityBrain = 0;

    /**
     * 入场图片（小图）
     */
    private String carInSmallPicPath;

    /**
     * 云预约ID
     */
    private String cloudReservationId;

    /**
     * 联动订单的车辆类型
     */
    private Integer carType;

    /**
     * A null entity returns at once, leaving every field null except isSupportCityBrain, whose
     * initialiser has already set it to 0.
     */
    public SyncConsumeRecordDTO(AcCarInOut entity) {
        if (entity == null) {
            return;
        }
        // The bulk copy must run first so that the explicit assignments below win over any
        // same-named properties it copied, and so that carDirect holds the entity's direction when
        // the branch below tests it.
        BeanUtil.copy(entity, this);
        // A new UUID is generated on each construction, so two DTOs built from the same entity get
        // different messageIds.
        this.messageId = UUIDUtil.generateUUID();
        this.subCode = entity.getPlatformId();
        this.subRecordId = entity.getRecordId();
        this.parkingName = entity.getParkingLotName();
        this.parkingCode = entity.getParkingLotCode();
        this.ownerName = entity.getOwnerName();
        this.ownerPhone = entity.getOwnerPhone();
        // Both colours are translated from the entity's codes through ColorTrans rather than
        // copied raw.
        this.carNumColor = ColorTrans.getByDownCarNumCode(entity.getCarNumColor());
        this.carColor = ColorTrans.getByDownCarCode(entity.getCarColor());
        // The entity's single identityCode feeds three fields: the raw value as carListType, its
        // IdentityEnum description as identity, and its text form as identityCode; a null Integer
        // code would become the string "null".
        this.carListType = entity.getIdentityCode();
        this.identity = IdentityEnum.getDescByType(entity.getIdentityCode());
        this.identityCode = String.valueOf(entity.getIdentityCode());
        this.carNum = entity.getCarNum();
        // syncSeqCode and subRecordId both carry the entity's recordId.
        this.syncSeqCode = entity.getRecordId();
        this.userName = entity.getOperatorName();
        this.cloudReservationId = entity.getCloudReservationId();
        this.carType = entity.getCarType();

        // carDirect here is still the entity's direction copied above
        if (DirectType.IN.getCode().equals(carDirect)) {
            // The channel prefers a non-blank sluice code and otherwise uses the itc code; a
            // non-empty lane code then overrides both. For example, sluice "", itc "A1" and lane
            // "L2" give carInChnId "L2".
            this.carInChnId = StringUtil.isNotBlank(entity.getSluiceCode()) ? entity.getSluiceCode() : entity.getItcCode();
            this.carInChnName = StringUtil.isNotBlank(entity.getSluiceName()) ? entity.getSluiceName() : entity.getItcName();
            // Only the entry time is formatted for an entry record; carOutTimeStr stays null.
            this.carInTimeStr = DateUtil.dateToString(entity.getCarInTime(),"yyyy-MM-dd HH:mm:ss");

            // Entry images go to the entry-side fields, and the exit-side image fields stay null.
            this.carInImagePath = entity.getPicPath();
            this.carInImageData = entity.getPicData();
            this.carNumInImageData = entity.getSmallPicData();
            this.carInSmallPicPath = entity.getSmallPicPath();
            // 入场
            this.carDirect = DirectType.IN.getCode();
            // The lane check uses isNotEmpty, not isNotBlank, so a whitespace-only lane code still
            // replaces the sluice or itc value chosen above.
            if (StringUtil.isNotEmpty(entity.getLaneCode())) {
                this.carInChnId = entity.getLaneCode();
            }
            if (StringUtil.isNotEmpty(entity.getLaneName())) {
                this.carInChnName = entity.getLaneName();
            }
        } else {
            // Every direction other than IN, null included, takes this exit path, and carDirect is
            // then normalised to the OUT code.
            this.carOutChnId = StringUtil.isNotBlank(entity.getSluiceCode()) ? entity.getSluiceCode() : entity.getItcCode();
            this.carOutChnName = StringUtil.isNotBlank(entity.getSluiceName()) ? entity.getSluiceName() : entity.getItcName();
            // An exit record carries both the entry and the exit time.
            this.carInTimeStr = DateUtil.dateToString(entity.getCarInTime(),"yyyy-MM-dd HH:mm:ss");
            this.carOutTimeStr = DateUtil.dateToString(entity.getCarOutTime(),"yyyy-MM-dd HH:mm:ss");

            // The exit side has no small-picture path field, so the entity's small picture path is
            // not kept here.
            this.carOutImagePath = entity.getPicPath();
            this.carOutImageData = entity.getPicData();
            this.carNumOutImageData = entity.getSmallPicData();
            // 出场
            this.carDirect = DirectType.OUT.getCode();

            // As on entry, a non-empty lane code overrides the exit channel code and name chosen
            // above.
            if (StringUtil.isNotEmpty(entity.getLaneCode())) {
                this.carOutChnId = entity.getLaneCode();
            }
            if (StringUtil.isNotEmpty(entity.getLaneName())) {
                this.carOutChnName = entity.getLaneName();
            }
        }
    }

    /**
     * A copy is changed rather than this object, so the real image data stays intact after
     * logging.
     */
    @Override
    public String toString() {
        final SyncConsumeRecordDTO copy = BeanUtil.copy(this, SyncConsumeRecordDTO.class);
        // Each image field becomes "has data" or "no data" depending on whether it is blank, which
        // keeps the JSON short. All other fields are serialised unchanged.
        copy.setCarInImageData(StringUtils.isNotBlank(this.carInImageData) ? "has data" : "no data");
        copy.setCarOutImageData(StringUtils.isNotBlank(this.carOutImageData)? "has data" : "no data");
        copy.setCarNumInImageData(StringUtils.isNotBlank(this.carNumInImageData)? "has data" : "no data");
        copy.setCarNumOutImageData(StringUtils.isNotBlank(this.carNumOutImageData)? "has data" : "no data");
        return JsonUtil.toString(copy);
    }
}
