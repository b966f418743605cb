/*
 * Returns CheckMobileAndEmail.isMobileNO's result for the same input.
 */
package com.ralsano.tongdui.utils;

/**
 * 手机号校验，与 CheckMobileAndEmail 同一规则
 */
public class SignUtils {

    public static boolean isMobileNO(String mobile) {
        return CheckMobileAndEmail.isMobileNO(mobile);
    }
}
