package com.ralsano.tongdui.bean;

/**
 * 退款待办（OrderService.refundList，未使用）
 */
public class RefundListBean {
}
