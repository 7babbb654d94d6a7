package com.velvara.cloud.parking.access.constant;

public class BusinessConstants {

    public interface CarDirect {
        int IN = 8;
        int OUT = 9;
        int ADD_RECORD = 10;
    }
}
