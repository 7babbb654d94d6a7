// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.enums;

public enum MasCmdEnum {
    IPMS_PARKING_OPEN_SLUICE("ipms.parking.open.sluice"),
    IPMS_PARKING_WHITE_LIST("ipms.parking.white.list"),
    IPMS_PARKING_BLACK_LIST("ipms.parking.black.list"),
    IPMS_PARKING_RECORD("ipms.parking.record"),
    IPMS_PARKING_GET_FEE("ipms.parking.get.fee"),
    IPMS_PARKING_CHARGE_NOTIFY("ipms.parking.charge.notify"),
    IPMS_PARKING_SCAN_QR("ipms.parking.scan.qr");

    private final String cmd;

    MasCmdEnum(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }
}
