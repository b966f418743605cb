/*
 * Issues the order-related network requests. Most methods build a Retrofit service through
 * ApiClient (ApiService or OrderService, with RetrofitType.Object) and call one endpoint with the
 * token plus any status, page or order number as strings. The resulting call goes to
 * RetrofitManager.toSubscribe together with the caller's subscriber, which receives the
 * HttpResult. The class holds no fields, and getOrderState is the only member that makes no
 * request.
 */
package com.ralsano.tongdui.main.fragment.mine.order.fragment;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.OrderService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.OrderInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

/**
 * OrderInfo Module
 *
 */

public class OrderInfoModule {


    /**
     * 获取订单数据
     *
     * @param subscriber 请求订阅者
     * @param token      用户Token
     * @param order_type 订单状态
     */
    public void loadData(Subscriber<HttpResult<OrderInfoBean>> subscriber, String token,
                         String order_type,String p) {


        // Order list filtered by order type, for the given page.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .orderInfo(token, order_type,p), subscriber);


    }

    /**
     * 获取订单数据
     *
     * @param subscriber 请求订阅者
     * @param token      用户Token
     */
    public void loadData(Subscriber<HttpResult<OrderInfoBean>> subscriber, String token,
                         String p) {


        // Calls the orderInfo overload that takes only the token and page, so no order type is
        // sent.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .orderInfo(token, p), subscriber);


    }

    /**
     * 获取订单数据
     *
     * @param subscriber 请求订阅者
     * @param token      用户Token
     * @param orderType 订单状态
     */
    public void loadPickList(Subscriber<HttpResult<OrderInfoBean>> subscriber,
                             String token,String orderType,String p) {


        // Pick list; the fixed "10" is sent between the order type and the page on every call.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .pickList(token,orderType,"10",p), subscriber);


    }

    /**
     * 桶装水的订单
     * @param subscriber
     * @param token
     */
    public void waterList(Subscriber<HttpResult<OrderInfoBean>> subscriber,String token){
        // Takes only the token, so no status or page is sent.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .waterList(token), subscriber);
    }
    /**
     * 获取订单状态
     *
     * @param listBean
     * @return
     */
    public String getOrderState(OrderInfoBean.ListBean listBean) {
        // Reads the status from the item itself through the static ListBean.getOrderStatus,
        // without any request.
        return OrderInfoBean.ListBean.getOrderStatus(listBean);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(Subscriber<HttpResult<String>> subscriber, String token, String order_sn) {
        // deleteOrder and confirmOrder go through OrderService, and their subscribers get
        // HttpResult<String> rather than an order list.
        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .deleteOrder(token, order_sn), subscriber);
    }

    /**
     * 确认收货
     * @param subscriber
     * @param token
     * @param order_sn
     */
    public void confirmOrder(Subscriber<HttpResult<String>> subscriber,String token,String order_sn){
        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .confirmOrder(token,order_sn),subscriber);
    }

    /**
     * 桶站老板订单
     */
    public void loadDeliverBossOrder(Subscriber<HttpResult<OrderInfoBean>> subscriber, String token,String status,String p) {

        // loadDeliverBossOrder and loadDeliverOrder take the same status-and-page arguments but
        // call different OrderService endpoints.
        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .loadDeliverBossOrder(token,status,p), subscriber);

    }

    /**
     * 配送员订单
     */
    public void loadDeliverOrder(Subscriber<HttpResult<OrderInfoBean>> subscriber, String token,String status,String p) {


        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .loadDeliverOrder(token,status,p), subscriber);

    }
}
