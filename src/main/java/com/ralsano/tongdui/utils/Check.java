/*
 * Treats a string as null when it is null, empty, or exactly the text "null".
 */
package com.ralsano.tongdui.utils;

import android.text.TextUtils;

public class Check {
    /**
     * 判断字段是否为NUll
     *
     * @param str
     * @return
     */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || str.equals("null");
    }
}
