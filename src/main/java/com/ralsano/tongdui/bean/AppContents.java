/*
 * Holds payment SDK identifiers and keys as public static fields. None of them is final, so any
 * code can reassign them at runtime.
 */
package com.ralsano.tongdui.bean;

/**
 * 项目中所用到的到的常量
 */
public class AppContents {

    //阿里支付
    public static String ZFB_APPID = "YOUR_ZFB_APPID";
    public static String ZFB_PARTNER = "YOUR_ZFB_PARTNER";
    public static String ZFB_PRIVATE = "YOUR_ZFB_PRIVATE_KEY";

    //微信支付
    public static String WX_APPID = "YOUR_WX_APPID";

    public static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public static String WX_API_KEUSTORE = "YOUR_WX_API_KEY";
    public static String WX_SHOP_NUM = "YOUR_WX_SHOP_NUM";

}
