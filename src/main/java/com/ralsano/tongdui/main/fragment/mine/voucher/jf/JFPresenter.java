/*
 * A presenter typed to JFContract.View. It only forwards the context to BasePresenter and adds no
 * behavior.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.jf;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class JFPresenter extends BasePresenter<JFContract.View>
        implements JFContract.Presenter {

    public JFPresenter(Context context) {
        super(context);
    }

}
