/*
 * Builds the two reset-password requests on the Object-type API service and subscribes the
 * caller's subscriber through RetrofitManager.
 */
package com.ralsano.tongdui.login.activity.reset;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.MD5Util;

import rx.Subscriber;

public class ResetModule {

    public void startSendSms(Subscriber<HttpResult<String>> subscriber, String phone) {
        // The signature is the MD5 of a fixed key string followed by the phone, so it differs for
        // every number.
        String sgin = MD5Util.MD5("YOUR_SMS_SIGN_KEY" + phone);
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .sendSms(phone, sgin, "1", "1"), subscriber);
    }

    public void startReset(Subscriber<HttpResult<String>> subscriber, String phone, String PW, String SMS) {
        // Arguments go to the service in phone, password, code order.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .startReset(phone, PW, SMS), subscriber);
    }
}
