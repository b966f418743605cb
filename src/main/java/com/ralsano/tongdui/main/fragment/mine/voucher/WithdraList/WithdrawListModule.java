/*
 * Builds the withdrawal-list request for one page, sending the user token and the page number as
 * strings. It passes the resulting observable and the caller's subscriber to
 * RetrofitManager.toSubscribe, so every result or error reaches that subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.WithdraList;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.WithdrawListbean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

public class WithdrawListModule {
    public  void getWithDrawList(Subscriber<HttpResult<List<WithdrawListbean>>> subscriber,String token,String page){
        ApiService apiService=  ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
        rx.Observable<HttpResult<List<WithdrawListbean>>> observable = apiService.getWithDrawList(token,page);
        RetrofitManager.toSubscribe(observable, subscriber);
    }
}
