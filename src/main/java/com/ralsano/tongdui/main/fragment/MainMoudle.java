/*
 * Sends order and location requests to the server. Each method gets an ApiService from ApiClient
 * with the Object Retrofit type and calls one endpoint. It passes the resulting call to
 * RetrofitManager.toSubscribe together with the caller's subscriber, and the String result arrives
 * there wrapped in HttpResult. The class holds no state, so the methods can be called in any order
 * and as often as needed.
 */
package com.ralsano.tongdui.main.fragment;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class MainMoudle {


    /**
     * Forwards ckey and order_sn unchanged. Success, failure and the returned text are all handled
     * by the caller's subscriber.
     */
    public void deliverGet(Subscriber<HttpResult<String>> subscriber, String ckey, String order_sn) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .deliverGet(ckey, order_sn), subscriber);
    }

    public void deliverSend(Subscriber<HttpResult<String>> subscriber, String ckey, String order_sn) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .deliverSend(ckey, order_sn), subscriber);
    }

    public void pickOrder(Subscriber<HttpResult<String>> subscriber, String ckey, String order_sn) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .pickOrder(ckey, order_sn), subscriber);
    }

    /**
     * The four strings go to the endpoint in the same order they are received: ckey, pick,
     * order_sn, goods_num.
     */
    public void waterSend(Subscriber<HttpResult<String>> subscriber, String ckey, String pick, String order_sn, String goods_num) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .waterSend(ckey, pick, order_sn, goods_num), subscriber);
    }

    public void tihuo(Subscriber<HttpResult<String>> subscriber, String ckey, String order_sn) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .tihuo(ckey, order_sn), subscriber);
    }

    /**
     * Coordinates are passed as strings exactly as given. No parsing or range check happens here.
     */
    public void userLocation(Subscriber<HttpResult<String>> subscriber, String ckey, String lat, String lng) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .userLocation(ckey, lat, lng), subscriber);
    }
}
