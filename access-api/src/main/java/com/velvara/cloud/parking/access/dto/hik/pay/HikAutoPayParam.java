/*
 * Holds one automatic payment request: order number, entry record UUID, amount in cents and QR
 * code content.
 */
package com.velvara.cloud.parking.access.dto.hik.pay;

import lombok.Data;

@Data
public class HikAutoPayParam {

    /**
     * 缴费单号
     */
    private String orderNo;

    /**
     * 车辆入场记录UUID
     */
    private String inRecordUUID;

    /**
     * 缴费金额（单位:分）
     */
    private Integer cost;

    /**
     * 二维码内容
     */
    private String paymentCode;

}
