/*
 * Builds the fund-log request from the token and the filter and paging strings using the
 * Object-type Retrofit service. RetrofitManager.toSubscribe then attaches the caller's subscriber,
 * so results and errors go directly to that subscriber and nothing is kept here.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Observable;
import rx.Subscriber;

public class VoucherModule {

    public void getFundLog(Subscriber<HttpResult<CapitalLogBean>> subscriber,
                           String token, String trade_code, String trade_type,
                           String num, String page, String sum) {
        // Arguments are forwarded in the same order the service method takes them, starting with
        // the token.
        Observable<HttpResult<CapitalLogBean>> httpResultObservable = ApiClient.getApiService(ApiService.class,
                RetrofitManager.RetrofitType.Object).getFundLog(token, trade_code, trade_type, num, page, sum);
        RetrofitManager.toSubscribe(httpResultObservable, subscriber);
    }

}
