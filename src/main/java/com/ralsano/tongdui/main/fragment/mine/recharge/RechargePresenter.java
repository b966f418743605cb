/*
 * Presenter for RechargeActivity; it only hands the Context to BasePresenter and adds no behaviour
 * of its own.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class RechargePresenter extends BasePresenter<RechargeContract.View>
        implements RechargeContract.Presenter{

    public RechargePresenter(Context context) {
        super(context);
    }
}
