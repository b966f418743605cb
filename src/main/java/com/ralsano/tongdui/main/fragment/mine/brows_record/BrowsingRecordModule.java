/*
 * Sends the goods-list request: each key and value of the request map is printed to standard
 * output, then the map goes as the body of the goodsList call on the Object-type API service, with
 * RetrofitManager.toSubscribe attaching the subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.brows_record;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.Map;
import java.util.Set;

import rx.Subscriber;

public class BrowsingRecordModule {

    public void loadGoodsList(Subscriber<HttpResult<GoodsListBean>> subscriber, Map<String, String> bodyMap) {
        Set<String> set = bodyMap.keySet();
        // Printing goes to System.out, not to the Android log.
        for (String str : set) {
            System.out.println("key = " + str + " -- value = " + bodyMap.get(str));

        }
        RetrofitManager
                .toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager
                        .RetrofitType.Object).goodsList(bodyMap), subscriber);
    }

    public void deleteRecord(Subscriber<HttpResult> subscriber,String token,String goods_id) {

    }
}
