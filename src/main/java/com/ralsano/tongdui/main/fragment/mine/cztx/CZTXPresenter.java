/*
 * Bridges the balance screen and its module: on request it hands freshly built fragments and
 * titles to the attached view.
 */
package com.ralsano.tongdui.main.fragment.mine.cztx;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class CZTXPresenter extends BasePresenter<CZTXContract.View> implements CZTXContract.Presenter {
    private CZTXModule module = new CZTXModule();

    public CZTXPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachPagerAdapter() {
        // Assumes a view is attached; the activity calls this from its own setup while it is
        // alive.
        getView().setupPagerAdapter(module.getGoodsFragmentPage(), module.getFragmentPageTitle());
    }
}
