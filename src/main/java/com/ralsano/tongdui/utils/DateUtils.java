/*
 * Formats timestamps in the device time zone. A new SimpleDateFormat is created on every call
 * because that class is not thread-safe.
 */
package com.ralsano.tongdui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳转日期文本
 */
public class DateUtils {

    /**
     * 毫秒时间戳 → "yyyy-MM-dd HH:mm"
     */
    public static String stampToDateMin(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 秒时间戳文本 → "yyyy-MM-dd HH:mm:ss"
     */
    public static String stampToDate2(String seconds) {
        // Parses the text as seconds and multiplies by 1000; text that is not a number throws
        // NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * 当前时间，用作临时文件名
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
