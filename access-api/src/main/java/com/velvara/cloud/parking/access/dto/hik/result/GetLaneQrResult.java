/*
 * Carries the QR link for each gate and lane returned by a lane QR query, built entry by entry
 * from the request parameters.
 */
package com.velvara.cloud.parking.access.dto.hik.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.domain.hik.LaneQr;
import com.velvara.cloud.parking.access.dto.hik.GetLaneQrParam;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class GetLaneQrResult {

	private List<Result> data;

	@Data
	public static class Result {

		private String gateID;

		private String laneID;

		@JsonProperty("URL")
		@JSONField(name = "URL")
		private String URL;

		/**
		 * Reads the ids from param, so param must be non-null, while a null qr still yields an
		 * entry whose URL stays null.
		 */
		public static Result valueOf(GetLaneQrParam.Param param,LaneQr qr) {
			Result result = new Result();
			result.setLaneID(param.getLaneID());
			result.setGateID(param.getGateID());
			if (qr!=null) {
				result.setURL(qr.getQrUrl());
			}
			return result;
		}
	}
}
