/*
 * Sends the three delivery order requests: accepting or declining an order by its order_sn, and
 * asking for a delivery order with the token alone. Each method builds the call from the
 * ApiService and hands it to RetrofitManager.toSubscribe, so the reply goes only to the caller's
 * subscriber.
 */
package com.ralsano.tongdui.service;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.GetDeliverOrderBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Observable;
import rx.Subscriber;

public class DeliverOrderModule {
    /**
     * The reply body is typed as a plain string, and so is the reply of disagreeDeliverOrder
     * below.
     */
    public void agreeDeliverOrder(Subscriber<HttpResult<String>> subscriber, String token, String order_sn) {
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).agreeDeliverOrder(token, order_sn);
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    public void disagreeDeliverOrder(Subscriber<HttpResult<String>> subscriber, String token, String order_sn) {
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).disagreeDeliverOrder(token, order_sn);
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    public void callDeliver(Subscriber<HttpResult<GetDeliverOrderBean>> subscriber, String token) {
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).callDeliver(token);
        RetrofitManager.toSubscribe(observable, subscriber);
    }
}
