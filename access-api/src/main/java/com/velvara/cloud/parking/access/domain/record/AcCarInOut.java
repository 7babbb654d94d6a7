/*
 * A MyBatis-Plus entity for one row of ac_car_in_out, which records a vehicle passing a lane in or
 * out. One of the two constructors builds it from an entry or exit VO, and each sets the identity
 * and direction. Callers then add lot details from a lane, zero the null money fields and load
 * picture data. picData, smallPicData and laneName are marked exist = false, so MyBatis-Plus does
 * not map them to columns.
 */
package com.velvara.cloud.parking.access.domain.record;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.access.dto.hik.record.HicCarInOutPic;
import com.velvara.cloud.parking.access.enums.IdentityEnum;
import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.access.vo.record.AccessCarInVO;
import com.velvara.cloud.parking.access.vo.record.AccessCarOutVO;
import com.velvara.cloud.parking.component.base.annotation.LogCut;
import com.velvara.cloud.parking.component.base.enums.DirectType;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.collections.CollectionUtils;

/**
 * ac_car_in_out 对象
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName("ac_car_in_out")
public class AcCarInOut {

    /**
     * 编号
     */
    @TableId(value="id", type= IdType.INPUT)
    protected Long id;

    /** 平台编号 */
    @TableField("platform_id")
    protected String platformId;
    /**
     * 唯一记录编号
     */
    @TableField("unique_id")
    protected String uniqueId;

    @TableField("record_id")
    protected String recordId;

    /**
     * 抓拍序列号（流水号）
     */
    @TableField("capture_seq")
    protected String captureSeq;

    /**
     * 停车场名称
     */
    @TableField("parking_lot_name")
    protected String parkingLotName;

    /**
     * 停车场编码
     */
    @TableField("parking_lot_code")
    protected String parkingLotCode;

    /**
     * 车主名称
     */
    @TableField("owner_name")
    protected String ownerName;

    /**
     * 车主电话
     */
    @TableField("owner_phone")
    protected String ownerPhone;
    /** 车主类型 */
    @TableField("owner_type")
    protected Integer ownerType;

    /** 车牌颜色 */
    @TableField("car_num_color")
    protected Integer carNumColor;

    /** 车身颜色 */
    @TableField("car_color")
    protected Integer carColor;

    /**
     * 身份编号
     */
    @TableField("identity_code")
    protected Integer identityCode;

    /**
     * 车牌号码
     */
    @TableField("car_num")
    protected String carNum;

    /**
     * 车辆类型
     */
    @TableField("car_type")
    protected Integer carType;

    /**
     * 设备唯一标识
     */
    @TableField("itc_code")
    protected String itcCode;

    /**
     * 设备名称
     */
    @TableField("itc_name")
    protected String itcName;


    /**
     * 入场时间
     */
    @TableField("car_in_time")
    protected Date carInTime;

    /**
     * 出场时间
     */
    @TableField("car_out_time")
    protected Date carOutTime;

    /**
     * 车道编号
     */
    @TableField("lane_code")
    protected String laneCode;

    /** 车身照片路径 */
    @TableField("pic_path")
    protected String picPath;

    /**
     * Body image content that setPicInfo fills from a picture URL. It is kept only in memory, next
     * to the stored picPath.
     */
    @LogCut(length = 50)
    @TableField(exist = false)
    protected String picData;

    /** 车牌子图路径 */
    @TableField("small_pic_path")
    protected String smallPicPath;

    /**
     * Plate close-up image content that setPicInfo fills from the picture marked as a plate
     * picture. It is not persisted.
     */
    @LogCut(length = 50)
    @TableField(exist = false)
    protected String smallPicData;

    /** 监控类型 */
    @TableField("monitor_type")
    protected Integer monitorType;

    /** 消费金额 */
    @TableField("consume_money")
    private BigDecimal consumeMoney;
    /** 应交金额 */
    @TableField("fee_amount")
    private BigDecimal feeAmount;
    /** 未缴金额 */
    @TableField("not_paid_amount")
    private BigDecimal notPaidAmount;
    /** 优惠金额 */
    @TableField("coupon_amount")
    private BigDecimal couponAmount;
    /** 进出方向 */
    @TableField("car_direct")
    protected Integer carDirect;
    /** 删除标记 */
    @TableField("delete_flag")
    protected Integer deleteFlag;

    /** 创建时间 */
    @TableField("create_time")
    protected Date createTime;
    /** 更新时间 */
    @TableField("update_time")
    protected Date updateTime;
    /** 操作人 */
    @TableField("operator_name")
    private String operatorName;

    /** 预约记录ID */
    @TableField("cloud_reservation_id")
    private String cloudReservationId;

    /** 闸机编码 */
    @TableField("sluice_code")
    private String sluiceCode;
    /** 闸机名称 */
    @TableField("sluice_name")
    private String sluiceName;

    /** 车道名称 */
    @TableField(exist = false)
    private String laneName;

    /**
     * Builds an entry record. A null VO returns at once and leaves every field null, including
     * carDirect and identityCode.
     */
    public AcCarInOut(AccessCarInVO carInVO){
        if (carInVO == null) {
            return;
        }
        BeanUtil.copy(carInVO,this);

        // If the VO gives no identity code, it falls back to the ORDINARY type, so a record built
        // from a real VO always has an identity.
        identityCode =  carInVO.getIdentityCode() == null ? IdentityEnum.ORDINARY.getType():carInVO.getIdentityCode();
        // Direction is set after the property copy, so it is always IN whatever the copy wrote.
        this.carDirect = DirectType.IN.getCode();
    }


    /**
     * The exit twin of the entry constructor: same null handling and identity default, with
     * direction fixed to OUT.
     */
    public AcCarInOut(AccessCarOutVO carOutVO){
        if (carOutVO == null) {
            return;
        }

        BeanUtil.copy(carOutVO,this);
        identityCode =  carOutVO.getIdentityCode() == null ? IdentityEnum.ORDINARY.getType():carOutVO.getIdentityCode();
        this.carDirect = DirectType.OUT.getCode();
    }

    /**
     * Copies only the lot code, lot name, platform id and lane name. A null lane changes nothing,
     * but null values on a lane still overwrite the current fields.
     */
    public void setInfoFromLane(AcLane acLane){
        if(Objects.nonNull(acLane)){
            setParkingLotCode(acLane.getParkingLotCode());
            setParkingLotName(acLane.getParkingLotName());
            setPlatformId(acLane.getPlatformId());
            setLaneName(acLane.getLaneName());
        }
    }

    /**
     * Only consumeMoney and feeAmount get a zero default, and notPaidAmount and couponAmount stay
     * as they are. For example, consumeMoney null and feeAmount 5 become 0 and 5.
     */
    public void setMoney(){
        if(Objects.isNull(consumeMoney)){
            consumeMoney = BigDecimal.ZERO;
        }
        if(Objects.isNull(feeAmount)){
            feeAmount = BigDecimal.ZERO;
        }
    }

    /**
     * 设置图片信息
     */
    public void setPicInfo(HicCarInOutPic pics){
        // A null wrapper or an empty picture list leaves both image fields unchanged.
        if(Objects.nonNull(pics)&& CollectionUtils.isNotEmpty(pics.getPictureList())) {
            for (HicCarInOutPic.Pic pic : pics.getPictureList()) {
                // The base64 content is fetched for every picture before its type is checked, so
                // even a body picture that is later skipped is fetched.
                String data = HikUtil.getBase64Image(pic.getPicURL());
                // Each plate picture replaces smallPicData, so when the list has several, the last
                // one wins.
                if(pic.isCarNumPic()) {
                    setSmallPicData(data);
                }else{
                    //没有车身照片路径时才使用该图片数据
                    if(StringUtil.isEmpty(getPicPath())) {
                        // Body picture data is taken only while picPath is empty. With no path,
                        // each later body picture overwrites the one before.
                        setPicData(data);
                    }
                }
            }
        }
    }

}
