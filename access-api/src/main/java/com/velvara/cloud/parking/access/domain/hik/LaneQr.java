/*
 * Maps a QR code record in the lane_qr table, which belongs either to one lane or to a whole
 * parking lot. The two of() factories fill the ownership fields, direction, qrType and delete
 * flag, and set only updateTime. initQrUrl can only build its identifier once id is known,
 * typically after the row has been saved. isIn reads the stored direction.
 */
package com.velvara.cloud.parking.access.domain.hik;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.velvara.cloud.parking.access.enums.LaneQrTypeEnum;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import com.velvara.cloud.parking.component.utils.StringUtil;
import lombok.Data;

import java.util.Date;
import java.util.Objects;

@Data
@TableName("lane_qr")
public class LaneQr {

    @TableField(value = "id")
    private Long id;

    @TableField(value = "platform_id")
    private String platformId;


    @TableField(value = "parking_lot_id")
    private String parkingLotId;


    @TableField(value = "lane_code")
    private String laneCode;

    @TableField(value = "lane_name")
    private String laneName;

    /**
     * 方向
     */
    @TableField(value = "direction")
    private Integer direction;

    @TableField(value = "qr_type")
    private Integer qrType;

    @TableField(value = "qr_url")
    private String qrUrl;

    @TableField(value = "delete_flag")
    private Integer deleteFlag;

    @TableField(value = "create_time")
    private Date createTime;

    @TableField(value = "update_time")
    private Date updateTime;

    /*非数据库辅助字段*/
    @TableField(exist = false)
    private String parkingLotName;

    /**
     * Copies the lane's identifiers; createTime and id stay null for the caller or the database to
     * fill.
     */
    public static LaneQr of(AcLane acLane) {
        LaneQr laneQr = new LaneQr();
        laneQr.setLaneCode(acLane.getLaneCode());
        laneQr.setLaneName(acLane.getLaneName());
        laneQr.setPlatformId(acLane.getPlatformId());
        laneQr.setParkingLotId(acLane.getParkingLotId());
        // Shifts the lane's direction code down by 7, so laneDirect 8 gives direction 1, which
        // isIn treats as an entry.
        laneQr.setDirection(acLane.getLaneDirect() - 7);
        laneQr.setQrType(LaneQrTypeEnum.LANE.getType());
        laneQr.setDeleteFlag(DeleteFlag.NORMAL.getCode());
        laneQr.setUpdateTime(new Date());
        return laneQr;
    }

    public static LaneQr of(AcParkingLot acParkingLot) {
        LaneQr laneQr = new LaneQr();
        laneQr.setPlatformId(acParkingLot.getPlatformId());
        laneQr.setParkingLotId(acParkingLot.getId());
        // A parking-lot QR always gets direction 3, so isIn returns false for it.
        laneQr.setDirection(3);
        laneQr.setQrType(LaneQrTypeEnum.PARKING_LOT.getType());
        laneQr.setDeleteFlag(DeleteFlag.NORMAL.getCode());
        laneQr.setUpdateTime(new Date());
        return laneQr;
    }

    public String initQrUrl(String platformSn) {
        // Returns null unless id, qrType and a non-empty platformSn are all present; for example,
        // id 42, qrType 2 and platformSn P1 give 42_2_P1.
        if(Objects.nonNull(this.id) && Objects.nonNull(this.qrType) && StringUtil.isNotEmpty(platformSn)){
            return String.format("%s_%s_%s",this.id, this.qrType, platformSn);
        }
        return null;
    }

    public boolean isIn(){
        // direction must be set first, because a null value throws NullPointerException when it is
        // unboxed for the comparison.
        return direction == 1;
    }
}
