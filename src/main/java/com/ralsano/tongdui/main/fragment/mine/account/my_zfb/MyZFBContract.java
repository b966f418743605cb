/*
 * Declares the phone and code fields the presenter reads and the image refresh it can request; the
 * presenter side is empty.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface MyZFBContract {
    interface View extends BaseView
    {
        void flashImage();

        String getCode(); //获取验证码

        String getMobile();  //获取手机号码

    }

    interface Presenter
    {

    }
}
