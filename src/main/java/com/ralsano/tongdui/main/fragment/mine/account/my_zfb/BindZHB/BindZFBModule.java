/*
 * Wraps the two network calls of the bind screen. Each one hands a Retrofit request and the
 * caller's subscriber to RetrofitManager.toSubscribe.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.MD5Util;

import rx.Subscriber;

public class BindZFBModule {
    /**
     * Sends the user key, the SMS code and the account id in that order; the presenter passes its
     * stored token as the key.
     */
    public void bindZFB(Subscriber<HttpResult> subscriber, String key, String verification_code, String alipay_id)
    {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .bindzfb(key,verification_code,alipay_id), subscriber);
    }

    //发送验证码
    public void startSendSms(Subscriber<HttpResult<String>> subscriber, String mobile)
    {
        // The sign is the MD5 of a fixed prefix followed by the mobile number, so every number
        // gets its own sign.
        String sgin = MD5Util.MD5("YOUR_SMS_SIGN_SALT" + mobile);
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .sendSms(mobile,sgin,"1","1"), subscriber);
    }
}
