/*
 * Names the sync operations with the HIK platform. They cover openId delivery, barrier control,
 * whitelist and blacklist changes, on-site record changes, fee queries, notifications and
 * pass-image retrieval. Each constant carries only a Chinese label, which getType returns, and the
 * enum has no lookup method.
 */
package com.velvara.cloud.parking.access.enums;

public enum HikSyncMethodEnum {

    SYNC_OPEN_ID("下发openId"),
    OPEN_SLUICE("开关闸"),
    WHITE_LIST_SEARCH("查询白名单"),
    WHITE_LIST_ADD("添加白名单"),
    WHITE_LIST_DELETE("删除白名单"),
    WHITE_LIST_UPDATE("修改白名单"),
    BLOCK_LIST_ADD("添加黑名单"),
    BLOCK_LIST_DELETE("删除黑名单"),
    RECORD_SEARCH("查询在场记录"),
    RECORD_ADD("添加在场记录"),
    RECORD_MODIFY("修改在场记录"),
    RECORD_DELETE("删除在场记录"),
    GET_FEE("查询费用"),
    CHARGE_NOTIFY("缴费通知"),
    SCAN_OUT("出场扫码"),
    PRE_ENTER_NOTIFY("预进车通知"),
    PRE_EXIT_NOTIFY("预出车通知"),
    GET_PASS_PIC("获取过车图片"),
    NOTIFY_AUTH_CODE_PAY("被动扫码支付通知");

    private final String type;

    HikSyncMethodEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
