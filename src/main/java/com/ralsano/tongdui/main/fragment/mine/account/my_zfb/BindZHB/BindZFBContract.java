/*
 * Declares the three form values the bind presenter reads and the countdown it can start; the
 * presenter side declares nothing.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface BindZFBContract {
    interface View extends BaseView
    {
        String getZfbCount();  //支付宝账号

        String getCode();  //验证码。

        String getPhoneNum();   //手机号码.

        void countTime();

    }

    interface Presenter
    {

    }
}
