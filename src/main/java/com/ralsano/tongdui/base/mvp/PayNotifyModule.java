/*
 * Eager singleton that sends a payment notification request through the API client and computes
 * the signature string passed with it.
 */
package com.ralsano.tongdui.base.mvp;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.MD5Util;

import rx.Observable;
import rx.Subscriber;

public class PayNotifyModule {
    private static PayNotifyModule ourInstance = new PayNotifyModule();

    public static PayNotifyModule getInstance() {
        return ourInstance;
    }

    private PayNotifyModule() {
    }

    /**
     * NOTIFY_MD5 of key is sent as a fifth argument, and the subscriber receives the result
     * through RetrofitManager.toSubscribe.
     */
    public void payNotify(Subscriber<HttpResult<String>> subscriber, String token, String out_trade_no, String sina, String key) {
        Observable<HttpResult<String>> observable = ApiClient
                .getApiService(ApiService.class,
                        RetrofitManager.RetrofitType.Object)
                .payNotify(token,out_trade_no,sina,key, MD5Util.NOTIFY_MD5(key));
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    public String getSina(String token, String out_trade_no){
        // Hashes the token and the trade number joined by a comma: token "t" and number "n" give
        // "t,n". Swapping the two changes the result.
        String result = MD5Util.MD5(token+","+out_trade_no);
        return result;
    }
}
