/*
 * Holds the order number and the asynchronous notification addresses a payment request needs, one
 * per payment channel listed below, as plain strings with getters and setters and no validation.
 */
package com.ralsano.tongdui.bean;

/**
 * notify_alipay	string	支付宝异步通知地址
 * out_trade_no	string	商户网站唯一订单号
 * notify_wxpay	string	微信异步通知地址
 * notify_client	string	手机支付异步通知地址
 * notify_unionpay	string	银联异步通知地址
 */
public class PayInfoBean {

    /**
     * Each notify field is independent; a channel whose key is absent from the response stays
     * null, so check the one matching the chosen payment method before use.
     */
    private String notify_alipay;
    private String notify_wxpay;
    private String notify_unionpay;
    private String notify_client;
    /**
     * out_trade_no is the merchant order number shared by every channel.
     */
    private String out_trade_no;

    public String getNotify_alipay() {
        return notify_alipay;
    }

    public void setNotify_alipay(String notify_alipay) {
        this.notify_alipay = notify_alipay;
    }

    public String getNotify_wxpay() {
        return notify_wxpay;
    }

    public void setNotify_wxpay(String notify_wxpay) {
        this.notify_wxpay = notify_wxpay;
    }

    public String getNotify_unionpay() {
        return notify_unionpay;
    }

    public void setNotify_unionpay(String notify_unionpay) {
        this.notify_unionpay = notify_unionpay;
    }

    public String getNotify_client() {
        return notify_client;
    }

    public void setNotify_client(String notify_client) {
        this.notify_client = notify_client;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
