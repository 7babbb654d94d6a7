/*
 * Defines extra platform commands beyond the base command enum. Each constant has a dotted cmd
 * string and a description, and getCmdExEnum resolves a constant from a cmd string.
 */
package com.velvara.cloud.parking.access.enums;

/**
 * @description 平台扩展命令
 */
public enum MasCmdExEnum {

    /**
     * 预进车通知
     */
    PRE_ENTER_NOTIFY("pre.enter.notify", "预进车通知"),

    /**
     * 预出车通知
     */
    PRE_EXIST_NOTIFY("pre.exit.notify", "预出车通知"),
    /**
     * 获取过车图片
     */
    GET_PASS_PIC("get.pass.pic", "获取过车图片"),

    /**
     * 被动扫码支付通知
     */
    NOTIFY_AUTH_CODE_PAY("notify.auth.code.pay", "被动扫码支付通知"),
    ;

    String description;

    String cmd;

    MasCmdExEnum(String cmd, String description) {
        this.description = description;
        this.cmd = cmd;
    }

    /**
     * Compares cmd strings exactly. If no constant matches, or cmd is null, the method returns
     * null.
     */
    public static MasCmdExEnum getCmdExEnum(String cmd) {
        for (MasCmdExEnum cmdExEnum : values()) {
            if (cmdExEnum.getCmd().equals(cmd)) {
                return cmdExEnum;
            }
        }

        return null;
    }

    public String getDescription() {
        return description;
    }

    public String getCmd() {
        return cmd;
    }
}
