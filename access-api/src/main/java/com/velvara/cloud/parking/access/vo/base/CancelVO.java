/*
 * Cancellation request for a platform, holding just its validated platform id and mapping it to
 * and from the Cancel entity.
 */
package com.velvara.cloud.parking.access.vo.base;

import com.velvara.cloud.parking.access.domain.base.Cancel;
import com.velvara.cloud.parking.component.base.controller.vo.BaseVO;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 注销VO
 * </p>
 */
@Data
public class CancelVO implements BaseVO<Cancel> {


	/**
	 * 平台ID
	 */
	@NotNull(message = "validate.platform.id.not.null")
	private String platformId;

	@Override
	public void convertPOToVO(Cancel poObj) {
		// A null entity is ignored, which keeps the current platform id.
		if (poObj == null) {
			return;
		}
		this.platformId = poObj.getPlatformId();
	}

	@Override
	public Cancel convertVOToPO() {
		Cancel cancel = new Cancel();
		// Only the platform id is set on the new Cancel object.
		cancel.setPlatformId(this.getPlatformId());
		return cancel;
	}


}
