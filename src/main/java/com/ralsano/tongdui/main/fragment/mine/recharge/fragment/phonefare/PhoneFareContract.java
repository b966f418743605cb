/*
 * Empty View and Presenter contracts that pair PhoneFareFragment with PhoneFarePresenter.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge.fragment.phonefare;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface PhoneFareContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
