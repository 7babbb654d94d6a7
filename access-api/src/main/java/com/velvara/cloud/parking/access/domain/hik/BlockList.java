/*
 * Maps one row of the block_list table through MyBatis-Plus annotations, linking a plate number
 * and colour to a parking lot code and an alarm id; Lombok generates accessors.
 */
package com.velvara.cloud.parking.access.domain.hik;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import lombok.Data;

/**
 * 黑名单
 **/
@Data
@TableName("block_list")
public class BlockList {
	/**
	 * With IdType.UUID, MyBatis-Plus generates this key on insert.
	 */
	@TableId(value = "id", type = IdType.UUID)
	private String id;
	@TableField("parking_lot_code")
	private String parkingLotCode;
	@TableField("car_num")
	private String carNum;
	@TableField("car_num_color")
	private Integer carNumColor;
	@TableField("alarm_uuid")
	private String alarmUUID;
}
