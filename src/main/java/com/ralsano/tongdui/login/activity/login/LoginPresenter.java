/*
 * Handles the login, register and reset actions from the login screen. login reads both fields and
 * rejects an empty one with a message before any request is made. Otherwise it sends them with the
 * stored push id through LoginModule, under a progress subscriber.
 */
package com.ralsano.tongdui.login.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.login.activity.register.RegisterActivity;
import com.ralsano.tongdui.login.activity.reset.ResetActivity;
import com.ralsano.tongdui.utils.UserUtils;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private LoginModule mModule;
    private Context mContext;

    public LoginPresenter(Context context) {
        super(context);
        mContext = context;
        mModule = new LoginModule();
    }

    public void login() {
        final String userName = getView().getUserName();
        final String password = getView().getPassword();
        String pushId = UserUtils.getJpushId(mContext);
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            getView().showErrorMessage("用户名或密码为空，请重新输入");
            return;
        }

        mModule.startLogin(new ProgressSubscriber<HttpResult<User>>(getContext(),
                new SubscriberOnNextListener<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> result) {
                        // On success the view starts location, saves the user and finishes the
                        // screen, and the typed name and password are stored. The calls after
                        // saveUserName still run even though it has already called finish. A
                        // deliver level of 1 or more also starts the order service; any other
                        // status shows the server's info text.
                        if (result.getStatus().equals("^~^")) {
                            getView().requestLocation();
                            getView().saveUserToken(result.getData());
                            getView().saveUserName(result.getData().getUsername());
                            getView().showToast("登录成功！");
                            UserUtils.putUserName(mContext, userName);
                            UserUtils.putUserPass(mContext, password);
                            if (result.getData().getDeliver_level() >= 1) {
                                getView().startService();
                            }
                        } else {
                            getView().showToast(result.getInfo());
                        }
                    }
                }), userName, password, pushId);
    }

    public void register() {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        mContext.startActivity(intent);
    }

    public void forgetPasswrod() {
        Intent intent = new Intent(mContext, ResetActivity.class);
        mContext.startActivity(intent);
    }
}
