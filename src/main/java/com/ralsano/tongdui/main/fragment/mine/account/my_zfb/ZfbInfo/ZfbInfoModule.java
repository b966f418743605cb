/*
 * Fetches the bound account info for a user key by handing the Retrofit request and the caller's
 * subscriber to RetrofitManager.toSubscribe.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.ZfbInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class ZfbInfoModule {
    public void getZfbInfo(Subscriber<HttpResult<ZfbInfoBean>> subscriber, String key)
    {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .getZfbInfo(key), subscriber);
    }
}
