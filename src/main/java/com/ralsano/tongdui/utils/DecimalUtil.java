/*
 * Parses each string exactly with BigDecimal, computes, then rounds half up to two places. Text
 * that is not a number throws NumberFormatException.
 */
package com.ralsano.tongdui.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 金额计算，结果保留两位小数；空文本按0计
 */
public class DecimalUtil {

    public static String multiply(String v1, String v2) {
        return scale(toDecimal(v1).multiply(toDecimal(v2)));
    }

    public static String add(String v1, String v2) {
        return scale(toDecimal(v1).add(toDecimal(v2)));
    }

    private static BigDecimal toDecimal(String value) {
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static String scale(BigDecimal value) {
        // Example: multiply("2.5", "1.005") is 2.5125, returned as 2.51; add("", "0.005") gives
        // 0.01.
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
