/*
 * Presenter for PhoneFareFragment; it passes the Context to BasePresenter and declares nothing
 * else.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge.fragment.phonefare;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class PhoneFarePresenter extends BasePresenter<PhoneFareContract.View>
        implements PhoneFareContract.Presenter{

    public PhoneFarePresenter(Context context) {
        super(context);
    }
}
