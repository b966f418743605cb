/*
 * Issues the order-detail network requests. Each method builds an OrderService through ApiClient
 * with the Object Retrofit type, calls one endpoint with the user token and an order or pick
 * number, and passes that call with the caller's subscriber to RetrofitManager.toSubscribe.
 * Results arrive only through that subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.order.orderdetail;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.OrderService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.OrderDetailBean;
import com.ralsano.tongdui.bean.PrintWaterBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class OrderDetaiModule {
    public void loadData(Subscriber<HttpResult<OrderDetailBean>> subscriber,String token,String order_sn){
        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .orderDetail(token,order_sn), subscriber);
    }

    public void loadDeliverDetail(Subscriber<HttpResult<OrderDetailBean>> subscriber,String token,String order_sn){
        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .orderDeliverInfo(token,order_sn), subscriber);
    }

    /**
     * Takes a pick number rather than an order number; the activity passes its order_sn extra here
     * when rank is 3.
     */
    public void loadPickInfoDetail(Subscriber<HttpResult<OrderDetailBean>> subscriber,String token,String pick_sn){
        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .orderPickInfo(token,pick_sn), subscriber);
    }

    public void loadwater_info(Subscriber<HttpResult<OrderDetailBean>> subscriber,String token,String order_sn){
        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .water_info(token,order_sn), subscriber);
    }

    /**
     * Unlike the other four methods, the result type here is PrintWaterBean. The presenter may
     * call this repeatedly for the same order.
     */
    public void printWater(Subscriber<HttpResult<PrintWaterBean>> subscriber,String token,String order_sn){
        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .printWater(token,order_sn), subscriber);
    }
}
