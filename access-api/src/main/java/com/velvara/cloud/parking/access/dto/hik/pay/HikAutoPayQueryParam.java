/*
 * Query parameter holding only the order number of an automatic payment.
 */
package com.velvara.cloud.parking.access.dto.hik.pay;

import lombok.Data;

@Data
public class HikAutoPayQueryParam {
    private String orderNo;
}
