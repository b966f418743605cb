/*
 * Validates the first screen's inputs and posts them, together with the stored user token, as a
 * change-phone request.
 */
package com.ralsano.tongdui.main.fragment.mine.account.update_phone;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.base.HttpResult;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.View>
        implements UpdatePhoneContract.Presenter {
    private Context mContext;

    private UpdatePhoneMoudle mMoudle;

    private UserTokenModule userTokenModule;

    public UpdatePhonePresenter(Context context) {
        super(context);
        mContext = context;
        mMoudle = new UpdatePhoneMoudle();
        userTokenModule = new UserTokenModule();

    }

    /**
     * 提交验证码逻辑
     */
    public void submit() {
        String userToken = userTokenModule.getToken();

        String mPhone = getView().getPhoneNum();

        String mCode = getView().getMsgCode();

        // The empty checks run in order, so with both fields empty only the phone message appears
        // and no request is sent.
        if (TextUtils.isEmpty(mPhone)) {
            getView().showErrorMessage("手机号码为空，请重新输入");
        } else if (TextUtils.isEmpty(mCode)) {
            getView().showErrorMessage("验证码为空，请重新输入");
        } else {
            // ProgressSubscriber wraps the callback with the context. Only onNext is handled here,
            // and the outcome is judged by the status string.
            mMoudle.submit(new ProgressSubscriber<HttpResult>(getContext(), new SubscriberOnNextListener<HttpResult>() {
                @Override
                public void onNext(HttpResult result) {
                    // A status equal to the fixed marker shows a success toast and closes
                    // UpdatePhoneActivity through its static reference; any other status toasts
                    // the server's info text.
                    if (result.getStatus().equals("^~^")) {
                        getView().showToast("修改成功");
                        UpdatePhoneActivity.updatePhoneAct.finish();
                    } else {
                        getView().showToast(result.getInfo());
                    }
                }
            }), userToken, mPhone, mCode);
        }
    }
}
