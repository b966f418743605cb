/*
 * Issues the two network calls for this screen through RetrofitManager.toSubscribe. Each result
 * goes to the subscriber the caller passes in, and the class keeps no state between calls.
 */
package com.ralsano.tongdui.main.fragment.mine.collect.shop;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.ShopCollectListBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.CollectRequestBean;

import rx.Subscriber;

public class ShopCollectModule {

    public void collectSList(Subscriber<HttpResult<ShopCollectListBean>> subscriber, CollectRequestBean bean) {
        // The bean is turned into a body map, so its token, page and page-size fields become the
        // request parameters.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .collectSList(ApiClient.createBodyMap(bean)), subscriber);
    }

    public void cancelCollect(Subscriber<HttpResult<String>> subscriber,String token,String collect_id){
        // Sends the token, the fixed argument "2" and the given id through the service's
        // addCollect call.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .addCollect(token,"2",collect_id), subscriber);
    }
}
