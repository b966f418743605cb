/*
 * Declares what ResetPresenter needs from the screen: field values, messages, the resend countdown
 * and closing.
 */
package com.ralsano.tongdui.login.activity.reset;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface ResetContract {

    interface View extends BaseView {

        String getPhone();

        String getSMS();

        String getPassword();

        void showErrorMessage(String massage);

        void showToast(String message);

        void countDownTime();

        void finishActivity();
    }

    interface Presenter {

    }
}
