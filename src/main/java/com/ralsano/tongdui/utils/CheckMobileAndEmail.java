/*
 * Format checks for mobile and ID numbers, each a regex that must match the whole string; a null
 * argument throws.
 */
package com.ralsano.tongdui.utils;

/**
 * 手机号、身份证号格式校验
 */
public class CheckMobileAndEmail {

    /**
     * 11位手机号：1开头，第二位3-9
     */
    public static boolean isMobileNO(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 18位身份证号：前17位数字，最后一位数字或X
     */
    public static boolean isIDCardNo(String cardNo) {
        // A lowercase x is accepted as well.
        return cardNo.matches("\\d{17}[\\dXx]");
    }
}
