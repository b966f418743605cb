/*
 * Sends one donation request: the token, amount and card type go to the API service's donation
 * call, and RetrofitManager.toSubscribe delivers the result to the caller's subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.lovefund.donation;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Observable;
import rx.Subscriber;

public class DonationModule {

    public void donation(Subscriber<HttpResult> subscriber, String token ,String money,String card_type){
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).donation(token,money,  card_type);
        RetrofitManager.toSubscribe(observable, subscriber);
    }




}
