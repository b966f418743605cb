/*
 * Computes MD5 over the UTF-8 bytes of a string and writes the result as hex; NOTIFY_MD5 applies
 * the same digest.
 */
package com.ralsano.tongdui.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要，结果为32位小写十六进制
 */
public class MD5Util {

    public static String MD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff treats each byte as 0 to 255, and %02x pads to two digits, so
                // byte -1 becomes ff and 10 becomes 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 支付通知的校验值 sn：key 的 MD5，服务端按同一方式复算
     */
    public static String NOTIFY_MD5(String key) {
        return MD5(key);
    }
}
