/*
 * Wraps the account page's server calls. Each network method builds the API service through
 * ApiClient with the Object retrofit type and hands the call, with the caller's Subscriber, to
 * RetrofitManager.toSubscribe, so results reach the caller only through that subscriber. getUser
 * is the one local read, taken from UserUtils.
 */
package com.ralsano.tongdui.main.fragment.mine;

import android.content.Context;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.UserUtils;

import rx.Subscriber;

public class MineModule {

    public void getUserInfo(Subscriber<HttpResult<UserInfo>> callback, String token) {
        RetrofitManager.toSubscribe(ApiClient
                .getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .getUserInfo(token), callback);
    }

    public User getUser(Context context) {
        return UserUtils.getUser(context);
    }

    public void startLogin(Subscriber<HttpResult<User>> callback, String userName, String md5Password, String pushid) {
        RetrofitManager.toSubscribe(ApiClient
                .getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .startLogin(userName,md5Password,pushid),callback);
    }

    /**
     * Arguments reach the API in the order token, waterSend, order_sn, num, secret, which differs
     * from the presenter's secret-then-count order.
     */
    public void waterSend(Subscriber<HttpResult<String>> subscriber, String token, String waterSend, String order_sn, String num, String secret) {
        RetrofitManager.toSubscribe(ApiClient
                .getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .waterSend(token,waterSend,order_sn,num,secret), subscriber);
    }
}
