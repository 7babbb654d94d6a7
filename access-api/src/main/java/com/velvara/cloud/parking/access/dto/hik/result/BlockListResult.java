/*
 * Holds the alarm identifier parsed from a JSON reply.
 */
package com.velvara.cloud.parking.access.dto.hik.result;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.component.base.JsonString;
import com.velvara.cloud.parking.component.utils.StringUtil;
import lombok.Data;

@Data
public class BlockListResult implements JsonString {

	private String   alarmUUID;



	public static BlockListResult valueOf(String result) {
		// Text that StringUtil.isNotEmpty rejects yields null without a parse attempt, so callers
		// must null-check the result.
		if (StringUtil.isNotEmpty(result)) {
			return JSON.parseObject(result,BlockListResult.class);
		}
		return null;
	}
}
