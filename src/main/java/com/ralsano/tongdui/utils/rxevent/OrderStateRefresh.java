package com.ralsano.tongdui.utils.rxevent;

/**
 * 订单状态改变事件，订单列表收到后重新加载
 */
public class OrderStateRefresh {
}
