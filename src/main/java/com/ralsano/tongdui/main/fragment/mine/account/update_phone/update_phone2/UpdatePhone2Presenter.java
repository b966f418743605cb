/*
 * Validates the second screen's input and makes its two requests. sendSMS checks the new number
 * and asks for a code. submit checks the number and code and posts the change with the stored user
 * token. Results return through ProgressSubscriber callbacks that act on the view.
 */
package com.ralsano.tongdui.main.fragment.mine.account.update_phone.update_phone2;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.CheckMobileAndEmail;

public class UpdatePhone2Presenter extends BasePresenter<UpdatePhone2Contract.view>
        implements UpdatePhone2Contract.presenter {

    private Context mContext;

    private UpdatePhone2Moudle mMoudle;

    private UserTokenModule mUserTokenModule;

    public UpdatePhone2Presenter(Context context) {
        super(context);
        mContext = context;
        mMoudle = new UpdatePhone2Moudle();
        mUserTokenModule = new UserTokenModule();
    }

    /**
     * 提交验证码逻辑
     */
    public void submit() {
        String userToken = mUserTokenModule.getToken();

        String mPhone = getView().getPhoneNum();

        String mCode = getView().getMsgCode();

        // The number is checked before the code, so an empty number hides an empty-code error. No
        // format check is made here, unlike in sendSMS.
        if (TextUtils.isEmpty(mPhone)) {
            getView().showErrorMessage("手机号码为空，请重新输入");
        } else if (TextUtils.isEmpty(mCode)) {
            getView().showErrorMessage("验证码为空，请重新输入");
        } else {
            mMoudle.submit(new ProgressSubscriber<HttpResult>(getContext(), new SubscriberOnNextListener<HttpResult>() {
                @Override
                public void onNext(HttpResult result) {
                    // Only a status equal to the fixed marker counts as success, closing
                    // UpdatePhone2Activity through its static field; otherwise the server's info
                    // is toasted.
                    if (result.getStatus().equals("^~^")) {
                        getView().showToast("修改成功");
                        UpdatePhone2Activity.updatePhone2.finish();
                    } else {
                        getView().showToast(result.getInfo());
                    }
                }
            }), userToken, mPhone, mCode);
        }
    }

    //发送短信
    public void sendSMS() {
        String getPhone = getView().getPhoneNum();

        // There are three outcomes: empty input gets the empty message, a number that isMobileNO
        // rejects gets the format message, and only an accepted number reaches the request.
        if (!TextUtils.isEmpty(getPhone)) {
            if (!CheckMobileAndEmail.isMobileNO(getPhone)) {
                getView().showErrorMessage("手机号格式错误,请重新输入");
            } else {
                mMoudle.startSendSms(new ProgressSubscriber<HttpResult<String>>(getContext(), new SubscriberOnNextListener<HttpResult<String>>() {

                    @Override
                    public void onNext(HttpResult<String> result) {
                        // The countdown starts on any onNext result, whatever its status, and the
                        // server's info is toasted after it.
                        getView().countDown();
                        getView().showToast(result.getInfo());
                    }
                }), getPhone);
            }
        } else {
            getView().showErrorMessage("手机号码为空，请重新输入");
        }
    }
}
