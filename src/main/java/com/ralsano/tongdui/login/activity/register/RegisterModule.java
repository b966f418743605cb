/*
 * Issues the SMS and registration network calls through ApiService, with
 * RetrofitManager.toSubscribe attaching the caller's Rx subscriber, so results arrive only through
 * that subscriber.
 */
package com.ralsano.tongdui.login.activity.register;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.MD5Util;

import rx.Subscriber;

public class RegisterModule {


    public void startSendSms(Subscriber<HttpResult<String>> subscriber, String phone) {

        // The signature is the MD5 of a fixed key prefix followed by the phone number, so it
        // differs for each number.
        String str = "YOUR_SMS_SIGN_KEY" + phone;
        String sgin = MD5Util.MD5(str);

        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .sendSms(phone, sgin, "1", "1"), subscriber);

    }

    public void startRegister(Subscriber<HttpResult<User>> subscriber, String phone, String PW, String SMS, String referrerID, String node, String position) {
        // The password is passed through unchanged here, and the referrer id, node and position
        // may be null.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .startRegister(phone, PW, SMS, referrerID, node, position), subscriber);

    }
}
