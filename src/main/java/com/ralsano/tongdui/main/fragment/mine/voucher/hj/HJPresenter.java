/*
 * A presenter typed to HJContract.View. It only passes the context to BasePresenter and adds no
 * behavior.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.hj;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class HJPresenter extends BasePresenter<HJContract.View>
        implements HJContract.Presenter {

    public HJPresenter(Context context) {
        super(context);
    }

}
