/*
 * Builds the evaluation list request for a goods id and page string from ApiService. It then hands
 * the request and the caller's subscriber to RetrofitManager.toSubscribe.
 */
package com.ralsano.tongdui.goods_info.fragment.evaluate;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.EvaluateResult;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Observable;
import rx.Subscriber;

public class GoodsEvaluateModule {
    public void evaluateList(Subscriber<HttpResult<EvaluateResult>> subscriber,String goods_id, String p) {
        // The request object is untyped, so the caller's subscriber is what fixes the expected
        // HttpResult type.
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getEvaluateList(goods_id,p);
        RetrofitManager.toSubscribe(observable, subscriber);
    }
}
