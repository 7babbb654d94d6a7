/*
 * Wraps a payment status string for a payment reply, built only through the static factories,
 * which map an integer status code to one of three fixed strings.
 */
package com.velvara.cloud.parking.access.dto.hik.pay;

import com.velvara.cloud.parking.component.base.JsonString;
import lombok.Data;

@Data
public class HikAutoPayResult implements JsonString {

    /**
     * 缴费结果
     */
    private String paymentStatus;


    public static HikAutoPayResult payed() {
        HikAutoPayResult result = new HikAutoPayResult();
        result.setPaymentStatus("alreadyPayCost");
        return result;
    }

    public static HikAutoPayResult noPay() {
        HikAutoPayResult result = new HikAutoPayResult();
        result.setPaymentStatus("noPayCost");
        return result;
    }

    public static HikAutoPayResult paying() {
        HikAutoPayResult result = new HikAutoPayResult();
        result.setPaymentStatus("payCost");
        return result;
    }

    /**
     * Maps 1 to paying, 3 to payed, and 2, null or any other value to noPay; for example status 3
     * yields alreadyPayCost.
     */
    public static HikAutoPayResult valueOf(Integer status) {
        if (status == null) {
            return HikAutoPayResult.noPay();
        }
        if (status == 1) {
            return HikAutoPayResult.paying();
        } else if (status == 2) {
            return HikAutoPayResult.noPay();
        } else if (status == 3) {
            return HikAutoPayResult.payed();
        }
        return HikAutoPayResult.noPay();
    }

}
