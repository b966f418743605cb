/*
 * Wraps three requests that each take the user token: the brother count, the family count and the
 * dedication list. Each method gets the ApiService from ApiClient with the Object Retrofit type
 * and takes the observable for the token. It then passes that observable, with the caller's
 * Subscriber, to RetrofitManager.toSubscribe. Results reach the caller only through that
 * subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.hexie;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.Count;
import com.ralsano.tongdui.bean.MyDedication;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class HeXieModule {

    public void getBrotherNum(Subscriber<HttpResult<Count>> subscriber,String token) {
        ApiService apiService = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
        Observable<HttpResult<Count>> observable = apiService.getBrotherNum(token);
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    public void getFamilyNum(Subscriber<HttpResult<Count>> subscriber,String token) {
        ApiService apiService = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
        Observable<HttpResult<Count>> observable = apiService.getFamilyNum(token);
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    /**
     * The subscriber receives the whole HttpResult, and the caller checks its status, as
     * HeXiePresenter.loadDate does.
     */
    public void getMyDedication(Subscriber<HttpResult<List<MyDedication>>> subscriber,String token) {
        ApiService apiService = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
        Observable<HttpResult<List<MyDedication>>> observable = apiService.getMyDedication(token);
        RetrofitManager.toSubscribe(observable, subscriber);
    }
}
