/*
 * Declares what the first phone-change screen offers its presenter, which is reading input and
 * showing feedback; the presenter side declares nothing.
 */
package com.ralsano.tongdui.main.fragment.mine.account.update_phone;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface UpdatePhoneContract {
    interface View extends BaseView {
        String getPhoneNum(); //手机号

        String getMsgCode(); //短信验证码

        void showErrorMessage(String error);

        void showToast(String str);

        void flashCodeImage();
    }

    interface Presenter {
    }
}
