/*
 * Registration request naming a platform, the list of interface codes it registers and a
 * subscription type, all three required by validation. It converts to a Regist entity, where the
 * code list is also saved as a single comma-joined string.
 */
package com.velvara.cloud.parking.access.vo.base;

import com.velvara.cloud.parking.access.domain.base.Regist;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 注册VO
 * </p>
 */
@Data
public class RegistVO implements BaseVO<Regist> {


	/**
	 * 平台ID
	 */
	@NotNull(message = "validate.platform.id.not.null")
	private String platformId;

	/**
	 * 要注册的接口列表
	 */
	@NotNull(message = "validate.api.code.list.not.null")
	private List<String> apiCodeList;
	/**
	 * 订阅类型
	 */
	@NotNull(message = "validate.sub.type.not.null")
	private Integer subType;

	@Override
	public void convertPOToVO(Regist poObj) {
		// A null entity leaves this VO unchanged.
		if (poObj == null) {
			return;
		}
		BeanUtil.copy(poObj, this);
	}

	@Override
	public Regist convertVOToPO() {
		Regist entity = new Regist();
		// The copy runs first, so the joined string set on the next line decides the stored
		// apiCodeListStr.
		BeanUtil.copy(this, entity);
		// 接口列表以逗号拼接后存储
		entity.setApiCodeListStr(StringUtil.joinList(getApiCodeList(), ","));
		return  entity;
	}
}
