/*
 * Validates the bind form and drives its two requests. sendSMS checks the phone number before
 * asking for a code, and starts the view's countdown when a reply arrives. submit checks the
 * account and code, then sends them with the stored user token. Replies arrive through
 * ProgressSubscriber listeners, and each result is reported through the view's showMessage. On a
 * successful bind it closes the screen through the static instance that BindZFBActivity sets in
 * initViews.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.CheckMobileAndEmail;

public class BindZFBPresenter extends BasePresenter<BindZFBContract.View>
        implements BindZFBContract.Presenter {

    private UserTokenModule mUserTokenModule;
    private Context mContext;
    private BindZFBModule mMoudule = new BindZFBModule();

    public BindZFBPresenter(Context context) {
        super(context);
        mContext = context;
        mUserTokenModule = new UserTokenModule();
    }

    /*****************************DATA***********************************************/
    public void submit() {
        // Checks run in order and stop at the first empty field. For example, an empty account
        // gives only the account message even if the code is also empty. The phone number is not
        // checked here.
        if (TextUtils.isEmpty(getView().getZfbCount())) {
            getView().showMessage("支付宝账号不能为空");
        } else if (TextUtils.isEmpty(getView().getCode())) {
            getView().showMessage("验证码不能为空");
        } else {
            mMoudule.bindZFB(new ProgressSubscriber<HttpResult>(mContext, new SubscriberOnNextListener<HttpResult>() {
                @Override
                public void onNext(HttpResult result) {
                    // Only a status equal to this marker counts as success; any other status shows
                    // the server's info text and leaves the screen open.
                    if (result.getStatus().equals("^~^")) {
                        getView().showMessage("绑定成功");
                        BindZFBActivity.mBindZfbActivity.finish(); //绑定成功了  关闭此activity;
                    } else {
                        getView().showMessage(result.getInfo());
                    }
                }
            }), mUserTokenModule.getToken(), getView().getCode(), getView().getZfbCount());
        }
    }

    /*****************************METHOD***********************************************/
    public void sendSMS() {
        String getPhone = getView().getPhoneNum();
        // An empty number and a malformed number give different messages, and only a number that
        // passes isMobileNO reaches the network.
        if (!TextUtils.isEmpty(getPhone)) {
            if (!CheckMobileAndEmail.isMobileNO(getPhone)) {
                getView().showMessage("手机号格式错误,请重新输入");
            } else {
                mMoudule.startSendSms(new ProgressSubscriber<HttpResult<String>>(getContext(), new SubscriberOnNextListener<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        //倒计时
                        getView().countTime();
                        // The server's info text is shown whatever the status, and the countdown
                        // above has already started by then.
                        getView().showMessage(result.getInfo());
                    }
                }), getPhone);
            }
        } else {
            getView().showMessage("手机号码为空，请重新输入");
        }
    }

}
