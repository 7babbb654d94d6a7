/*
 * Defines string keys for not-null validation messages, grouped by the kind of data being checked;
 * the values are keys for localized text, not the text itself.
 */
package com.velvara.cloud.parking.access.constant;

/**
 * @Description I18n工程的key
 */
public class I18nConstants {

    /**
     * Keys for device fields: platform id, code, category, type, online status, SN and MAC.
     */
    public static final String VALIDATE_PLATFORM_ID_NOT_NULL = "validate.platform.id.not.null";
    public static final String VALIDATE_DEV_CODE_NOT_NULL = "validate.dev.code.not.null";
    public static final String VALIDATE_DEV_CATEGORY_NOT_NULL = "validate.dev.category.not.null";
    public static final String VALIDATE_DEV_TYPE_NOT_NULL = "validate.dev.type.not.null";
    public static final String VALIDATE_DEV_ONLINE_STATUS_NOT_NULL = "validate.dev.online.status.not.null";
    public static final String VALIDATE_DEV_SN_NOT_NULL = "validate.dev.sn.not.null";
    public static final String VALIDATE_DEV_MAC_NOT_NULL = "validate.dev.mac.not.null";

    /**
     * Keys for parking lot name and code and its total and idle space counts.
     */
    public static final String VALIDATE_PARKING_LOT_NAME_NOT_NULL = "validate.parking.lot.name.not.null";
    public static final String VALIDATE_PARKING_LOT_CODE_NOT_NULL = "validate.parking.lot.code.not.null";
    public static final String VALIDATE_PARKING_TOTAL_LOT_NOT_NULL = "validate.parking.total.lot.not.null";
    public static final String VALIDATE_PARKING_IDLE_LOT_NOT_NULL = "validate.parking.idle.lot.not.null";

    /**
     * Keys for vehicle pass records: unique and record ids, capture sequence, car number, and
     * entry and exit times.
     */
    public static final String VALIDATE_UNIQUE_ID_NOT_NULL = "validate.unique.id.not.null";
    public static final String VALIDATE_RECORD_ID_NOT_NULL = "validate.record.id.not.null";
    public static final String VALIDATE_CAPTURE_SEQ_NOT_NULL = "validate.capture.seq.not.null";
    public static final String VALIDATE_CAR_NUM_NOT_NULL = "validate.car.num.not.null";
    public static final String VALIDATE_CAR_IN_TIME_NOT_NULL = "validate.car.in.time.not.null";
    public static final String VALIDATE_CAR_OUT_TIME_NOT_NULL = "validate.car.out.time.not.null";
    /**
     * This value uses underscores rather than dots, so any lookup must use this exact spelling.
     */
    public static final String VALIDATE_CAR_NUM_COLOR_NOT_NULL = "validate_car_num_color_not_null";

    /**
     * Keys for consumption entries: serial number and amount of money.
     */
    public final static String VALIDATE_SERIAL_NUMBER_NOT_NULL = "validate.serial.number.not.null";
    public final static String VALIDATE_CONSUME_MONEY_NOT_NULL = "validate.consume.money.not.null";

    /**
     * Keys for fee, coupon and unpaid amounts, sub type and the API code list.
     */
    public final static String VALIDATE_FEE_AMOUNT_NOT_NULL = "validate.fee.amount.not.null";
    public final static String VALIDATE_COUPON_AMOUNT_NOT_NULL = "validate.coupon.amount.not.null";
    public final static String VALIDATE_NOT_PAID_AMOUNT_NOT_NULL = "validate.not.paid.amount.not.null";
    public final static String VALIDATE_SUB_TYPE_NOT_NULL = "validate.sub.type.not.null";
    public final static String VALIDATE_API_CODE_LIST_NOT_NULL = "validate.api.code.list.not.null";
    /**
     * Keys for capture time and direction, and for door openings: operation type, operator name
     * and open time.
     */
    public final static String VALIDATE_CAR_CAPTURE_TIME_NOT_NULL = "validate.car.capture.time.not.null";
    public final static String VALIDATE_CAR_DIRECT_NOT_NULL = "validate.car.direct.not.null";
    public final static String VALIDATE_OPERATE_TYPE_NOT_NULL = "validate.operate.type.not.null";
    public final static String VALIDATE_OPERATE_NAME_NOT_NULL = "validate.operate.name.not.null";
    public final static String VALIDATE_OPEN_TIME_NOT_NULL = "validate.open.time.not.null";
}
