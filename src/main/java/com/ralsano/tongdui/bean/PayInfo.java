/*
 * A payment method with id, code and name. Each field has a setter, so instances can be built in
 * code rather than only read.
 */
package com.ralsano.tongdui.bean;

/**
 * 支付方式：pay_id "0" 支付宝，"1" 微信
 */
public class PayInfo {
    private String pay_id;
    private String pay_code;
    private String pay_name;

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }
}
