/*
 * Lists what the second phone-change screen offers its presenter, which is reading the new number
 * and SMS code, showing feedback and starting the resend countdown.
 */
package com.ralsano.tongdui.main.fragment.mine.account.update_phone.update_phone2;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface UpdatePhone2Contract {

    interface view extends BaseView {
        String getPhoneNum(); //手机号

        String getMsgCode(); //短信验证码

        void showErrorMessage(String error);

        void showToast(String str);

        void countDown();
    }

    interface presenter {

    }
}
