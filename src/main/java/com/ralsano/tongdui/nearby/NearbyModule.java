/*
 * Requests the nearby shop list for a "longitude,latitude" string and a page number, and delivers
 * the parsed NearbyShopBean to the given subscriber.
 */
package com.ralsano.tongdui.nearby;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.NearbyShopBean;

import rx.Subscriber;

/**
 * <p/>附近：Model类
 */

public class NearbyModule {
    public void loadNearbyListInfo(Subscriber<NearbyShopBean> subscriber, String token,String location, String page) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getNearbyList("YOUR_API_TOKEN","YOUR_CUSTOMER_ID","",location, page), subscriber);

    }
}
