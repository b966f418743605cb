/*
 * Declares the two outcomes the info presenter can push to the screen: fill the fields from a
 * bean, or close the screen.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.ZfbInfoBean;

public interface ZfbInfoContract {
    interface presenter
    {

    }

    interface view extends BaseView
    {
        void setDate(ZfbInfoBean bean);

        void finishActivity();
    }
}
