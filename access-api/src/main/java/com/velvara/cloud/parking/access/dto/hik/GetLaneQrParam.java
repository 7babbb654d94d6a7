/*
 * Request body for fetching lane QR codes: a list under the key data, where each entry names a
 * gate and a lane by ID and name, plus a direction.
 */
package com.velvara.cloud.parking.access.dto.hik;

import java.util.List;

import lombok.Data;

/**
 * @description: 获取车道二维码入参 Json
 */
@Data
public class GetLaneQrParam {
	/**
	 * Holds one entry per lane and stays null until setData is called.
	 */
	private List<Param> data;

	public List<Param> getData() {
		return data;
	}

	public void setData(List<Param> data) {
		this.data = data;
	}

	@Data
	public static class Param {
		/**
		 * The field names keep their exact casing, such as gateID and laneID, and the hand-written
		 * accessors follow it.
		 */
		private String gateID;
		private String gateName;
		private String laneID;
		/**
		 * Direction is an Integer code, so it is null when not supplied.
		 */
		private Integer direction;
		private String laneName;

		public String getGateID() {
			return gateID;
		}

		public String getGateName() {
			return gateName;
		}

		public String getLaneID() {
			return laneID;
		}

		public Integer getDirection() {
			return direction;
		}

		public String getLaneName() {
			return laneName;
		}

		public void setGateID(String gateID) {
			this.gateID = gateID;
		}

		public void setGateName(String gateName) {
			this.gateName = gateName;
		}

		public void setLaneID(String laneID) {
			this.laneID = laneID;
		}

		public void setDirection(Integer direction) {
			this.direction = direction;
		}

		public void setLaneName(String laneName) {
			this.laneName = laneName;
		}
	}
}
