/*
 * Wraps three love-fund server calls. Each method gets the API service for the Object Retrofit
 * type and builds the request Observable from its arguments. It then passes that Observable, with
 * the caller's Subscriber, to RetrofitManager.toSubscribe. No state is kept between calls.
 */
package com.ralsano.tongdui.main.fragment.mine.lovefund;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.LoveFundLogBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Observable;
import rx.Subscriber;

public class LoveFundModule {


    public void getLoveFund(Subscriber<HttpResult<LoveFundLogBean>> subscriber, String token,String type,String num,String page,String flat){
        // The argument after page is always the fixed string "1". Callers supply token, type, num,
        // page and flat.
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getLoveFund(token,type,num,page,"1",flat);
        RetrofitManager.toSubscribe(observable, subscriber);
    }

 public void getTotalGWQ(Subscriber<HttpResult<String>> subscriber, String token){
        // getTotalGWQ also sends a fixed "1" after the token, while getLoveAmount below sends the
        // token alone.
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getTotalGWQ(token,"1");
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    public void getLoveAmount(Subscriber<HttpResult<String>> subscriber, String token){
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getLoveAmount(token);
        RetrofitManager.toSubscribe(observable, subscriber);
    }
}
