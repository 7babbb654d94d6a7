/*
 * Translates lower-level color codes to upper-level codes through static lookup maps filled once
 * at class load, with reverse maps derived from the forward ones.
 */
package com.velvara.cloud.parking.access.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 车牌相关颜色code 转化为上位code
 */
public class ColorTrans {

    public static Map<Integer, Integer> carDown2upMap = new HashMap<>();
    public static Map<Integer, Integer> carNumDown2upMap = new HashMap<>();

    public static Map<Integer, Integer> carUp2downMap = new HashMap<>();
    public static Map<Integer, Integer> carNumUp2downMap = new HashMap<>();


    static {
        carDown2upMap.put(1, 0);
        carDown2upMap.put(4, 1);
        carDown2upMap.put(5, 2);
        carDown2upMap.put(6, 3);
        carDown2upMap.put(7, 4);
        carDown2upMap.put(8, 5);
        carDown2upMap.put(9, 6);
        carDown2upMap.put(2, 7);
        carDown2upMap.put(10, 8);
        carDown2upMap.put(28, 9);
        carDown2upMap.put(3, 10);
        carDown2upMap.put(11, 11);
        carDown2upMap.put(99, 99);

        carNumDown2upMap.put(8, 0);
        carNumDown2upMap.put(6, 1);
        carNumDown2upMap.put(1, 2);
        carNumDown2upMap.put(4, 3);
        carNumDown2upMap.put(9, 4);
        carNumDown2upMap.put(99, 99);

        // Must run after both forward maps are filled, since it copies their entries inverted.
        revert();
    }

    private static void revert() {
        // putIfAbsent keeps the first down code seen for each up code; every up value in both
        // forward maps is distinct, so no entry is dropped.
        carDown2upMap.forEach((key, value) -> carUp2downMap.putIfAbsent(value, key));
        carNumDown2upMap.forEach((key, value) -> carNumUp2downMap.putIfAbsent(value, key));
    }

    /**
     * Unmapped codes pass through unchanged as text, for example 2 gives "7" while 12 gives "12";
     * null gives null.
     */
    public static String getByDownCarCode(Integer downCode) {
        if (downCode == null) {
            return null;
        }
        Integer code = carDown2upMap.get(downCode);
        return null == code ? String.valueOf(downCode) : String.valueOf(code);
    }

    /**
     * Same pass-through rule against carNumDown2upMap: 8 gives "0", while 5, being unmapped, gives
     * "5".
     */
    public static String getByDownCarNumCode(Integer downCode) {
        if (downCode == null) {
            return null;
        }
        Integer code = carNumDown2upMap.get(downCode);
        return null == code ? String.valueOf(downCode) : String.valueOf(code);
    }
}
