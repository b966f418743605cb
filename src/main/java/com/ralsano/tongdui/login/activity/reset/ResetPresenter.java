/*
 * Validates the reset form read from the view, then calls ResetModule and turns each reply into
 * view calls. Each request is wrapped in a ProgressSubscriber built from the base context.
 */
package com.ralsano.tongdui.login.activity.reset;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.SignUtils;
import com.ralsano.tongdui.utils.UserUtils;

public class ResetPresenter extends BasePresenter<ResetContract.View> implements ResetContract.Presenter {
    private Context mContext;
    private ResetModule module;

    public ResetPresenter(Context context) {
        super(context);
        this.mContext = context;
        module = new ResetModule();
    }

    /**
     * Runs the password reset. It checks phone, code and password in that order; the first empty
     * one shows its error, and no request is sent.
     */
    public void register() {
        final String phone = getView().getPhone();
        if (TextUtils.isEmpty(phone)) {
            getView().showErrorMessage("手机号码为空，请重新输入");
            return;
        }
        String sms = getView().getSMS();
        if (TextUtils.isEmpty(sms)) {
            getView().showErrorMessage("验证码为空，请重新输入");
            return;
        }
        final String psd = getView().getPassword();
        if (TextUtils.isEmpty(psd)) {
            getView().showErrorMessage("密码为空，请重新输入");
            return;
        }

        module.startReset(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                // Only this exact status counts as success; any other status shows the server's
                // info text and keeps the screen open.
                if ("^~^".equals(result.getStatus())) {
                    // 重新登录时使用保存的密码
                    if (phone.equals(UserUtils.getUserName(mContext))) {
                        // Reached only when the reset number equals the saved user name, so a
                        // reset for another number leaves the saved password as it was.
                        UserUtils.putUserPass(mContext, psd);
                    }
                    getView().showToast("密码重置成功！");
                    getView().finishActivity();
                } else {
                    getView().showToast(result.getInfo());
                }
            }
        }), phone, psd, sms);
    }

    public void sendSMS() {
        String getPhone = getView().getPhone();
        // A malformed number is stopped here, before the countdown or any request starts.
        if (!SignUtils.isMobileNO(getPhone)) {
            getView().showErrorMessage("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request is sent, so it runs whatever the server answers.
        getView().countDownTime();
        module.startSendSms(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                getView().showToast(result.getInfo());
            }
        }), getPhone);
    }
}
