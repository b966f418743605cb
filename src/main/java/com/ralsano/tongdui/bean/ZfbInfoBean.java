/*
 * Read-only holder for a bound Alipay account: three String fields with getters and no setters.
 */
package com.ralsano.tongdui.bean;

/**
 * 已绑定的支付宝账户信息
 */
public class ZfbInfoBean {
    private String alipay_id;
    private String name;
    private String mobile;

    public String getAlipay_id() {
        return alipay_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
