/*
 * Drives sign-up for the screen. It pulls inputs from the View and validates them in order, then
 * hands valid requests to RegisterModule wrapped in a ProgressSubscriber. That subscriber's onNext
 * maps the server HttpResult back to toasts or to closing the screen. Validation stops at the
 * first failure, showing a single error and sending nothing.
 */
package com.ralsano.tongdui.login.activity.register;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.SignUtils;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private Context mContext;
    private RegisterModule module;

    public RegisterPresenter(Context context) {
        super(context);
        this.mContext = context;
        module = new RegisterModule();
    }

    /**
     * Checks run in the order phone, code, password, confirmation, so an empty phone and an empty
     * code show only the phone error. The confirmation must match exactly: "abc" against "abc "
     * fails.
     */
    public void register() {
        String phone = getView().getPhone();
        if (TextUtils.isEmpty(phone)) {
            getView().showErrorMessage("用户名为空，请重新输入");
            return;
        }
        String sms = getView().getSMS();
        if (TextUtils.isEmpty(sms)) {
            getView().showErrorMessage("验证码为空，请重新输入");
            return;
        }
        String psd = getView().getPassword();
        if (TextUtils.isEmpty(psd)) {
            getView().showErrorMessage("密码为空，请重新输入");
            return;
        }
        String psd1 = getView().getPasswordAgain();
        if (!psd.equals(psd1)) {
            getView().showErrorMessage("密码不一致不一致，请重新输入");
            return;
        }

        module.startRegister(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<User>>() {
            @Override
            public void onNext(HttpResult<User> result) {

                // Only a status equal to this literal counts as success, in which case the user is
                // told to log in and the screen closes; no token is saved here. Any other status
                // shows the server's info text.
                if (result.getStatus().equals("^~^")) {
                    getView().showToast("注册成功，请登录！");
                    getView().finishActivity();

                } else {
                    getView().showToast(result.getInfo());
                }

            }
        }), phone, psd, sms, getView().getReferrerID(), getView().getReferrerNodeId(), getView().getPosition());
    }

    /**
     * The phone must pass isMobileNO before anything else happens. The 60-second countdown starts
     * before the request is sent, so it runs even if the request later fails. The reply's info
     * text is toasted whatever its status.
     */
    public void sendSMS() {
        String getPhone = getView().getPhone();
        if (!SignUtils.isMobileNO(getPhone)) {
            getView().showErrorMessage("请输入正确的手机号码");
            return;
        }
        getView().countDownTime();

        if (!TextUtils.isEmpty(getPhone)) {
            module.startSendSms(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<String>>() {
                @Override
                public void onNext(HttpResult<String> result) {

                    getView().showToast(result.getInfo());
                }
            }), getPhone);

        } else {
            getView().showErrorMessage("手机号码为空，请重新输入");
        }

    }
}
