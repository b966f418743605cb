/*
 * Sends the change-phone request by building the Object-type Retrofit service and calling
 * updatePhone with the token, phone and code. The given listener is subscribed through
 * RetrofitManager.toSubscribe.
 */
package com.ralsano.tongdui.main.fragment.mine.account.update_phone;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Observable;
import rx.Subscriber;

public class UpdatePhoneMoudle {

    /**
     * 修改手机接口
     */
    public void submit(Subscriber<HttpResult> listener, String userToken, String mPhone, String vaCode) {
        Observable<HttpResult> observable = ApiClient.getApiService(ApiService.class,
                RetrofitManager.RetrofitType.Object).updatePhone(userToken, mPhone, vaCode);
        RetrofitManager.toSubscribe(observable, listener);
    }
}
