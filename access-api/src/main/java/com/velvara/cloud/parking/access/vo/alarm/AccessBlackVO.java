/*
 * Request body for a blacklist alarm, checked with Bean Validation and converted to and from the
 * AcAlarmBlack entity through BeanUtil.copy. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.velvara.cloud.parking.access.vo.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.domain.alarm.AcAlarmBlack;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AccessBlackVO implements BaseVO<AcAlarmBlack> {
	//平台标识ID
	@NotNull(message = "validate.platform.id.not.null")
	protected String platformId;
	//记录ID
	@NotNull(message = "validate.record.id.not.null")
	private String recordId;
	//车牌
	@NotNull(message = "validate.car.num.not.null")
	private String carNum;
	//停车场名称
	@NotNull(message = "validate.parking.lot.name.not.null")
	private String parkingLotName;
	//停车场编码
	@NotNull(message = "validate.parking.lot.code.not.null")
	private String parkingLotCode;
	//入场时间
	@NotNull(message = "validate.car.in.time.not.null")
	@JsonFormat(pattern = "yyyyMMdd'T'HHmmssXXX", timezone = "GMT+8")
	@JSONField(format = "yyyyMMdd'T'HHmmssXXX")
	private Date carInTime;
	//车主姓名
	private String ownerName;
	//车主联系方式
	private String ownerPhone;
	//车牌颜色
	@NotNull(message = "validate_car_num_color_not_null")
	private Integer carNumColor;

	@Override
	public void convertPOToVO(AcAlarmBlack poObj) {
		// A null entity returns early and leaves the current field values untouched.
		if(poObj == null){
			return;
		}
		BeanUtil.copy(poObj,this);
	}

	@Override
	public AcAlarmBlack convertVOToPO() {
		// Builds a fresh entity on each call, so repeated conversions never share an instance.
		AcAlarmBlack entity = new AcAlarmBlack();
		BeanUtil.copy(this,entity);
		return entity;
	}
}
