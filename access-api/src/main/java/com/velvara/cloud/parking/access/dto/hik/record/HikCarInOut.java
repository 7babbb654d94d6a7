/*
 * Holds one vehicle pass event and converts it into an AcCarInOut record. getCarInData first runs
 * beforeHandle, which rewrites plateNo in place for plateless vehicles, then copies identifiers,
 * lane, converted colour, time and money, and derives direction and car type. checkCanOut is a
 * separate check that throws when release is forbidden.
 */
package com.velvara.cloud.parking.access.dto.hik.record;

import com.velvara.cloud.parking.access.domain.record.AcCarInOut;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.access.enums.IdentityEnum;
import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.enums.DirectType;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;
import com.velvara.cloud.parking.component.utils.StringUtil;
import lombok.Data;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class HikCarInOut {

    private static final Logger log = LoggerFactory.getLogger(HikCarInOut.class);

    /**
     * 车辆入场或出场记录UUID，唯一标识一条车辆记录
     */
    private String recordUUID;

    /**
     * 停车场编号
     */
    private String gateID;

    /**
     * 出入口序号，停车场唯一
     */
    private String laneID;
    /**
     * 进出车辆方向，0表示入场，其他表示出场
     */
    private Integer direction;

    /**
     * 车辆进出记录的时间
     */
    private String passTime;

    /**
     * 车辆车牌号
     */
    private String plateNo;

    /**
     * 车辆车牌颜色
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
     * 车位类型
     */
    private Integer parkType;

    /**
     * 无牌车标识，无车牌时作为车牌号使用
     */
    private String openUUID;

    /**
     * 放行模式，10表示禁止放行
     */
    private Integer releaseMode;

    /**
     * 缴费金额
     */
    private Integer totalCost;

    /**
     * 入场标识，出场时有值
     */
    private String inRecordUUID;

    /**
     * 业务ID
     */
    private String businessID;

    /**
     * 在数据处理前的数据处理
     */
    public void beforeHandle() {
        // 无牌车处理
        if (this.noCarNum()) {
            // Plateless vehicles take openUUID as their plate, or an empty string when it is
            // missing, so NOPLATE never reaches the record.
            if (StringUtil.isNotEmpty(openUUID)) {
                plateNo = this.openUUID;
            } else {
                plateNo = "";
            }
        }
    }

    public AcCarInOut getCarInData() {
        // Must run before plateNo is copied below, since it rewrites plateNo on this object
        // itself.
        beforeHandle();

        AcCarInOut carInOut = new AcCarInOut();
        carInOut.setUniqueId(recordUUID);

        // 如果有入场recordUUID，记录入场recordUUID，否则记录当前recordUUID
        if (StringUtil.isNotEmpty(inRecordUUID)) {
            carInOut.setRecordId(inRecordUUID);
        } else {
            carInOut.setRecordId(recordUUID);
        }
        carInOut.setCarNum(plateNo);

        carInOut.setCarNumColor(HikUtil.convertCarNumColor(plateColor));
        carInOut.setLaneCode(laneID);

        // TODO 暂无身份
        carInOut.setIdentityCode(IdentityEnum.ORDINARY.getType());

        Date time = HikUtil.convertTime(passTime);

        // 0 marks entry and sets only carInTime; any other value marks exit and sets only
        // carOutTime.
        if (this.direction == 0) {
            carInOut.setCarDirect(DirectType.IN.getCode());
            carInOut.setCarInTime(time);
        } else {
            carInOut.setCarDirect(DirectType.OUT.getCode());
            carInOut.setCarOutTime(time);
        }

        carInOut.setConsumeMoney(HikUtil.convertMoney(this.totalCost));

        // TODO: 没有优惠折扣字段，实收=应收
        carInOut.setFeeAmount(carInOut.getConsumeMoney());

        // 车辆类型默认为1
        carInOut.setCarType(1);

        // 如果是新能源车辆
        if (plateType != null && plateType.equals("newEnergy")) {
            carInOut.setCarType(2);
            // 如果是军警、使馆等特殊车牌
        } else if (plateType != null && (plateType.equals("92TypeCivil") && "white".equals(plateColor)
                || plateType.equals("arm")
                || plateType.equals("embassy")
                || plateType.equals("92TypeArm"))) {
            carInOut.setCarType(3);
        }

        return carInOut;
    }

    public boolean noCarNum() {
        // True for a null or empty plate or the literal NOPLATE; after beforeHandle with no
        // openUUID the plate is empty, so this still returns true.
        return StringUtil.isEmpty(this.plateNo) || "NOPLATE".equals(this.plateNo);
    }

    public boolean isCarIn() {
        return this.direction == 0;
    }

    public void checkCanOut() {
        // Only releaseMode 10 blocks exit; null or any other value passes silently, and the block
        // surfaces as a generic system-error business exception after a warning log.
        if (this.releaseMode != null && this.releaseMode == 10) {
            log.warn("hik禁止放行, releaseMode-{}", releaseMode);
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.SYSTEM_ERROR);
        }
    }
}
