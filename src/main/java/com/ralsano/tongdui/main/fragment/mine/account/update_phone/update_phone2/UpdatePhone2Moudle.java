/*
 * Wraps the two requests behind the second screen, which are the change-phone request and sending
 * an SMS code to a mobile number.
 */
package com.ralsano.tongdui.main.fragment.mine.account.update_phone.update_phone2;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.MD5Util;

import rx.Observable;
import rx.Subscriber;

public class UpdatePhone2Moudle {

    /**
     * 修改手机接口
     */
    public void submit(Subscriber<HttpResult> listener, String userToken, String mPhone, String vaCode) {
        Observable<HttpResult> observable = ApiClient.getApiService(ApiService.class,
                RetrofitManager.RetrofitType.Object).updatePhone(userToken, mPhone, vaCode);
        RetrofitManager.toSubscribe(observable, listener);
    }

    //发送短信
    public void startSendSms(Subscriber<HttpResult<String>> listener, String mobile) {
        // The sign is MD5Util.MD5 of a fixed prefix joined directly to the mobile number, so it
        // differs per number. The two trailing "1" arguments are passed unchanged.
        String MD5Str = "SMS_SIGN_SALT_PLACEHOLDER" + mobile;
        String sgin = MD5Util.MD5(MD5Str);
        Observable<HttpResult<String>> observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .sendSms(mobile, sgin, "1", "1");

        RetrofitManager.toSubscribe(observable, listener);
    }
}
