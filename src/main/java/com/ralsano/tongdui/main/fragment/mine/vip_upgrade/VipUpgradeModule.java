/*
 * Sends the upgrade-info request with the user token through the String-type Retrofit service and
 * enqueues it. The caller's callback therefore runs asynchronously instead of blocking the call.
 */
package com.ralsano.tongdui.main.fragment.mine.vip_upgrade;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class VipUpgradeModule {

    public void upgradeInfo(Callback<ResponseBody> callback,String token) {
        Call<ResponseBody> calls = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.String).upfradeInfo(token);
        calls.enqueue(callback);
    }
}
