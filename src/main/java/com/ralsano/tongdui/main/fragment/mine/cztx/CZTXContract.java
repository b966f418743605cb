/*
 * Pairs the balance screen's view, which receives page fragments and their titles, with a
 * presenter that supplies them on request.
 */
package com.ralsano.tongdui.main.fragment.mine.cztx;

import android.support.v4.app.Fragment;

import com.ralsano.tongdui.base.mvp.BaseView;

import java.util.List;

public interface CZTXContract {
    interface View extends BaseView {
        void setupPagerAdapter(List<Fragment> fragmentList, List<String> titleList);
    }

    interface Presenter {
        void attachPagerAdapter();
    }
}
