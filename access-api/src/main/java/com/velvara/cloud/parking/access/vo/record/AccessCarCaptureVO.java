/*
 * Holds one vehicle capture record for JSON input and output and maps it field for field onto the
 * AcCarCapture domain object through BeanUtil.copy. Seven fields carry NotNull rules in the
 * default validation group: platformId, captureSeq, carNum, eventTime, parkingLotName,
 * parkingLotCode and carDirect. id, itcCode, itcName, the two colour codes, laneCode, deleteFlag
 * and createTime are optional. eventTime has both a Jackson and a fastjson format, so either
 * library writes the same compact timestamp text. equals and hashCode cover all fifteen fields, so
 * two VOs match only when every field, id and createTime included, is equal.
 */
package com.velvara.cloud.parking.access.vo.record;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.domain.record.AcCarCapture;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * 抓拍记录
 */
public class AccessCarCaptureVO implements BaseVO<AcCarCapture> {

    /**
     * ID
     */
    protected Long id;

    /**
     * 平台编号
     */
    @NotNull(message = "validate.platform.id.not.null")
    protected String platformId;

    /**
     * 抓拍记录id
     */
    @NotNull(message = "validate.capture.seq.not.null")
    protected String captureSeq;

    /**
     * 车牌号
     */
    @NotNull(message = "validate.car.num.not.null")
    protected String carNum;

    /**
     * 抓拍时间
     */
    @NotNull(message = "validate.car.capture.time.not.null")
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    @JSONField(format = "yyyyMMdd'T'HHmmssXXX")
    protected Date eventTime;

    /**
     * 停车场名称
     */
    @NotNull(message = "validate.parking.lot.name.not.null")
    protected String parkingLotName;

    /**
     * 停车场编号
     */
    @NotNull(message = "validate.parking.lot.code.not.null")
    protected String parkingLotCode;

    /**
     * 进出方向
     */
    @NotNull(message = "validate.car.direct.not.null")
    protected Integer carDirect;


    /**
     * 卡口编号
     */
    protected String itcCode;


    /**
     * 卡口名称
     */
    protected String itcName;

    /**
     * 车牌颜色
     */
    protected Integer carNumColor;

    /**
     * 车身颜色
     */
    protected Integer carColor;


    /**
     * 通道编号
     */
    protected String laneCode;


    /**
     * 删除标志
     */
    protected Integer deleteFlag;


    /**
     * 创建时间
     */
    protected Date createTime;


    @Override
    public void convertPOToVO(AcCarCapture poObj) {
        // A null record returns early and leaves every field of this VO as it was, rather than
        // clearing them.
        if (poObj == null) {
            return;
        }

        // Every value comes from this single copy; unlike the lane VO there is no JSON step, so
        // the Date fields keep their Date objects as they are.
        BeanUtil.copy(poObj, this);

    }

    @Override
    public AcCarCapture convertVOToPO() {
        // A new AcCarCapture is built on each call, so changes to the returned object do not flow
        // back into this VO's own fields.
        AcCarCapture acCarCapture = new AcCarCapture();
        // Nothing is checked here; the NotNull rules take effect only if a validator ran on this
        // VO before the conversion.
        BeanUtil.copy(this, acCarCapture);
        return acCarCapture;
    }


    /**
     * id has no NotNull rule and may be null; it still takes part in equals and hashCode like
     * every other field.
     */
    public Long getId() {
        return this.id;
    }

    public String getPlatformId() {
        return this.platformId;
    }

    public String getCaptureSeq() {
        return this.captureSeq;
    }

    public String getCarNum() {
        return this.carNum;
    }

    /**
     * Returns the Date as held. The yyyyMMdd'T'HHmmssXXX pattern applies only when Jackson or
     * fastjson writes it: eight date digits, a literal T, six time digits, then an offset such as
     * +08:00.
     */
    public Date getEventTime() {
        return this.eventTime;
    }

    public String getParkingLotName() {
        return this.parkingLotName;
    }

    public String getParkingLotCode() {
        return this.parkingLotCode;
    }

    /**
     * Direction is held as an Integer code; NotNull rejects only null, so any number passes
     * validation.
     */
    public Integer getCarDirect() {
        return this.carDirect;
    }

    public String getItcCode() {
        return this.itcCode;
    }

    public String getItcName() {
        return this.itcName;
    }

    /**
     * carNumColor and carColor are optional Integer codes with no range check anywhere in this
     * class.
     */
    public Integer getCarNumColor() {
        return this.carNumColor;
    }

    public Integer getCarColor() {
        return this.carColor;
    }

    public String getLaneCode() {
        return this.laneCode;
    }

    /**
     * deleteFlag is copied and compared like any other field; nothing here filters out a VO whose
     * flag is set.
     */
    public Integer getDeleteFlag() {
        return this.deleteFlag;
    }

    /**
     * createTime has no format annotation, so each JSON library writes it in its own default Date
     * form, unlike eventTime.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPlatformId(final String platformId) {
        this.platformId = platformId;
    }

    /**
     * NotNull does not reject an empty string, so an empty captureSeq or carNum still passes
     * validation.
     */
    public void setCaptureSeq(final String captureSeq) {
        this.captureSeq = captureSeq;
    }

    public void setCarNum(final String carNum) {
        this.carNum = carNum;
    }

    /**
     * Jackson reads this setter's JsonFormat when parsing, so incoming text must follow the same
     * compact pattern or parsing fails. The XXX part expects an offset such as +08:00 or Z in the
     * text.
     */
    @JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
    public void setEventTime(final Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setParkingLotName(final String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public void setParkingLotCode(final String parkingLotCode) {
        this.parkingLotCode = parkingLotCode;
    }

    public void setCarDirect(final Integer carDirect) {
        this.carDirect = carDirect;
    }

    public void setItcCode(final String itcCode) {
        this.itcCode = itcCode;
    }

    public void setItcName(final String itcName) {
        this.itcName = itcName;
    }

    public void setCarNumColor(final Integer carNumColor) {
        this.carNumColor = carNumColor;
    }

    public void setCarColor(final Integer carColor) {
        this.carColor = carColor;
    }

    public void setLaneCode(final String laneCode) {
        this.laneCode = laneCode;
    }

    public void setDeleteFlag(final Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Compares all fifteen fields, with null equal only to null. The Integer and Long fields are
     * checked before the strings and dates, which only changes how early a mismatch returns.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccessCarCaptureVO)) {
            return false;
        }
        final AccessCarCaptureVO other = (AccessCarCaptureVO) o;
        // canEqual lets a subclass that overrides it decline equality with a plain
        // AccessCarCaptureVO, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Because id is compared, two VOs with the same capture data are unequal when only one of
        // them has an id.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$carDirect = this.getCarDirect();
        final Object other$carDirect = other.getCarDirect();
        if (this$carDirect == null ? other$carDirect != null : !this$carDirect.equals(other$carDirect)) {
            return false;
        }
        final Object this$carNumColor = this.getCarNumColor();
        final Object other$carNumColor = other.getCarNumColor();
        if (this$carNumColor == null ? other$carNumColor != null : !this$carNumColor.equals(other$carNumColor)) {
            return false;
        }
        final Object this$carColor = this.getCarColor();
        final Object other$carColor = other.getCarColor();
        if (this$carColor == null ? other$carColor != null : !this$carColor.equals(other$carColor)) {
            return false;
        }
        final Object this$deleteFlag = this.getDeleteFlag();
        final Object other$deleteFlag = other.getDeleteFlag();
        if (this$deleteFlag == null ? other$deleteFlag != null : !this$deleteFlag.equals(other$deleteFlag)) {
            return false;
        }
        final Object this$platformId = this.getPlatformId();
        final Object other$platformId = other.getPlatformId();
        if (this$platformId == null ? other$platformId != null : !this$platformId.equals(other$platformId)) {
            return false;
        }
        final Object this$captureSeq = this.getCaptureSeq();
        final Object other$captureSeq = other.getCaptureSeq();
        if (this$captureSeq == null ? other$captureSeq != null : !this$captureSeq.equals(other$captureSeq)) {
            return false;
        }
        final Object this$carNum = this.getCarNum();
        final Object other$carNum = other.getCarNum();
        if (this$carNum == null ? other$carNum != null : !this$carNum.equals(other$carNum)) {
            return false;
        }
        final Object this$eventTime = this.getEventTime();
        final Object other$eventTime = other.getEventTime();
        // Date equality compares the millisecond instant, so two times parsed from different
        // offsets that name the same moment are equal.
        if (this$eventTime == null ? other$eventTime != null : !this$eventTime.equals(other$eventTime)) {
            return false;
        }
        final Object this$parkingLotName = this.getParkingLotName();
        final Object other$parkingLotName = other.getParkingLotName();
        if (this$parkingLotName == null ? other$parkingLotName != null : !this$parkingLotName.equals(other$parkingLotName)) {
            return false;
        }
        final Object this$parkingLotCode = this.getParkingLotCode();
        final Object other$parkingLotCode = other.getParkingLotCode();
        if (this$parkingLotCode == null ? other$parkingLotCode != null : !this$parkingLotCode.equals(other$parkingLotCode)) {
            return false;
        }
        final Object this$itcCode = this.getItcCode();
        final Object other$itcCode = other.getItcCode();
        if (this$itcCode == null ? other$itcCode != null : !this$itcCode.equals(other$itcCode)) {
            return false;
        }
        final Object this$itcName = this.getItcName();
        final Object other$itcName = other.getItcName();
        if (this$itcName == null ? other$itcName != null : !this$itcName.equals(other$itcName)) {
            return false;
        }
        final Object this$laneCode = this.getLaneCode();
        final Object other$laneCode = other.getLaneCode();
        if (this$laneCode == null ? other$laneCode != null : !this$laneCode.equals(other$laneCode)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AccessCarCaptureVO;
    }

    /**
     * Mixes the same fifteen fields in the same order as equals, so equal VOs always hash alike.
     * Changing any field after the VO is placed in a hash-based set or map changes its hash, and
     * later lookups can then miss it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for a null, and int overflow
        // wraps silently. An all-null VO starts at 1*59+43=102, then 102*59+43=6061, and so on
        // through the fifteen fields.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $carDirect = this.getCarDirect();
        result = result * PRIME + ($carDirect == null ? 43 : $carDirect.hashCode());
        final Object $carNumColor = this.getCarNumColor();
        result = result * PRIME + ($carNumColor == null ? 43 : $carNumColor.hashCode());
        final Object $carColor = this.getCarColor();
        result = result * PRIME + ($carColor == null ? 43 : $carColor.hashCode());
        final Object $deleteFlag = this.getDeleteFlag();
        result = result * PRIME + ($deleteFlag == null ? 43 : $deleteFlag.hashCode());
        final Object $platformId = this.getPlatformId();
        result = result * PRIME + ($platformId == null ? 43 : $platformId.hashCode());
        final Object $captureSeq = this.getCaptureSeq();
        result = result * PRIME + ($captureSeq == null ? 43 : $captureSeq.hashCode());
        final Object $carNum = this.getCarNum();
        result = result * PRIME + ($carNum == null ? 43 : $carNum.hashCode());
        final Object $eventTime = this.getEventTime();
        result = result * PRIME + ($eventTime == null ? 43 : $eventTime.hashCode());
        final Object $parkingLotName = this.getParkingLotName();
        result = result * PRIME + ($parkingLotName == null ? 43 : $parkingLotName.hashCode());
        final Object $parkingLotCode = this.getParkingLotCode();
        result = result * PRIME + ($parkingLotCode == null ? 43 : $parkingLotCode.hashCode());
        final Object $itcCode = this.getItcCode();
        result = result * PRIME + ($itcCode == null ? 43 : $itcCode.hashCode());
        final Object $itcName = this.getItcName();
        result = result * PRIME + ($itcName == null ? 43 : $itcName.hashCode());
        final Object $laneCode = this.getLaneCode();
        result = result * PRIME + ($laneCode == null ? 43 : $laneCode.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    /**
     * Lists every field, including the plate number.
     */
    @Override
    public String toString() {
        // Date values print through Date.toString in the JVM's default time zone, not in the GMT+8
        // JSON pattern, so log text and JSON output of the same time can look different.
        return "AccessCarCaptureVO(id=" + this.getId() + ", platformId=" + this.getPlatformId() + ", captureSeq=" + this.getCaptureSeq() + ", carNum=" + this.getCarNum() + ", eventTime=" + this.getEventTime() + ", parkingLotName=" + this.getParkingLotName() + ", parkingLotCode=" + this.getParkingLotCode() + ", carDirect=" + this.getCarDirect() + ", itcCode=" + this.getItcCode() + ", itcName=" + this.getItcName() + ", carNumColor=" + this.getCarNumColor() + ", carColor=" + this.getCarColor() + ", laneCode=" + this.getLaneCode() + ", deleteFlag=" + this.getDeleteFlag() + ", createTime=" + this.getCreateTime() + ")";
    }
}
