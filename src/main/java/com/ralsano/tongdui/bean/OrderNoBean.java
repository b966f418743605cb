/*
 * Wraps a single order number string with a getter only.
 */
package com.ralsano.tongdui.bean;

/**
 * 余额支付通知返回的订单号
 */
public class OrderNoBean {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
