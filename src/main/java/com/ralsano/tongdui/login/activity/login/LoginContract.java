/*
 * Declares the callbacks LoginPresenter uses to read input, show messages, save the logged-in
 * user, start location and start the order service; the Presenter side declares no methods.
 */
package com.ralsano.tongdui.login.activity.login;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.User;

public interface LoginContract {
    interface View extends BaseView {
        String getUserName();

        String getPassword();

        void showErrorMessage(String message);

        void requestPermissions();

        void showToast(String str);

        void saveUserToken(User infoBean);

        void saveUserName(String userName);

        void requestLocation();

        void startService();
    }

    interface Presenter {

    }
}
