/*
 * Issues the two network calls of the collect screen through an ApiService obtained from
 * ApiClient. Each Observable is handed, together with the caller's Subscriber, to
 * RetrofitManager.toSubscribe, so results come back only through that subscriber. collectGList
 * sends the request bean converted to a body map. cancelCollect calls the service's addCollect
 * with the token, the literal "1" and the collect id.
 */
package com.ralsano.tongdui.main.fragment.mine.collect.goods;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.GoodsListConllectBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.CollectRequestBean;

import rx.Observable;
import rx.Subscriber;

public class GoodsCollectModule {
    public void collectGList(Subscriber<HttpResult<GoodsListConllectBean>> subscriber, CollectRequestBean bean) {
        ApiService serverApi = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
        Observable observable = serverApi.collectGList(ApiClient.createBodyMap(bean));
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    public void cancelCollect(Subscriber<HttpResult<String>> subscriber, String token,String collect_id) {
        ApiService serverApi = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);

        Observable observable = serverApi.addCollect(token,"1",collect_id);
        RetrofitManager.toSubscribe(observable, subscriber);
    }

}
