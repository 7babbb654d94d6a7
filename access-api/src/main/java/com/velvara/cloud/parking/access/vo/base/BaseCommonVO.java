/*
 * Holds only the platform id that common platform requests need, validated as non-null, and maps
 * it to and from BaseCommonDto.
 */
package com.velvara.cloud.parking.access.vo.base;

import com.velvara.cloud.parking.access.dto.base.BaseCommonDto;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 平台通用入参
 */
@Data
public class BaseCommonVO implements BaseVO<BaseCommonDto> {

	/**
	 * 平台ID
	 */
	@NotNull(message = "validate.platform.id.not.null")
	private String platformId;

	@Override
	public void convertPOToVO(BaseCommonDto poObj) {
		// A null DTO is ignored, which keeps the current platform id.
		if (poObj == null) {
			return;
		}
		this.platformId = poObj.getPlatformId();
	}

	@Override
	public BaseCommonDto convertVOToPO() {
		BaseCommonDto baseCommonDto = new BaseCommonDto();
		// Only the platform id is carried into the new DTO.
		baseCommonDto.setPlatformId(this.getPlatformId());
		return baseCommonDto;
	}


}
