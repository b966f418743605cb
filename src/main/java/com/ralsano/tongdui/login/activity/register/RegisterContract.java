/*
 * Defines the calls between the sign-up screen and its presenter. View exposes the raw form inputs
 * and referrer values for the presenter to read, plus the feedback and navigation actions it may
 * trigger; Presenter declares no methods.
 */
package com.ralsano.tongdui.login.activity.register;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.User;

public interface RegisterContract {

    interface View extends BaseView {

        String getPhone();

        String getSMS();

        String getPassword();

        String getPasswordAgain();

        void showErrorMessage(String massage);

        void showToast(String message);

        void countDownTime();

        void saveUserToken(User infoBean);

        void saveUserName(String userName);

        String getReferrerID();

        String getReferrerNodeId();

        String getPosition();

        void finishActivity();

    }

    interface Presenter {

    }
}
