/*
 * Sends the login request through the API service and subscribes the caller's subscriber to the
 * result; the username, password and push id are passed through unchanged.
 */
package com.ralsano.tongdui.login.activity.login;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class LoginModule {

    public void startLogin(Subscriber<HttpResult<User>> subscriber, String username, String password,
                           String pushId) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class,
                RetrofitManager.RetrofitType.Object).startLogin(username, password, pushId), subscriber);
    }
}
