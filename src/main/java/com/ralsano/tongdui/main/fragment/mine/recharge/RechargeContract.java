/*
 * Empty View and Presenter contracts that pair RechargeActivity with RechargePresenter.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface RechargeContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }

}
