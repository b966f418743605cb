/*
 * Contract for the order screen: the presenter builds fragment and title lists, either for the
 * order tabs or for a type-specific delivery tab set, and hands them to the view's pager adapter.
 */
package com.ralsano.tongdui.main.fragment.mine.order;

import android.support.v4.app.Fragment;

import com.ralsano.tongdui.base.mvp.BaseView;

import java.util.List;

public interface OrderContract {
    interface View extends BaseView {

        /**
         * 设置pagerAdapter
         */
        void setupPagerAdapter(List<Fragment> fragmentList, List<String> titleList);
    }

    interface Presenter {
        /**
         * 初始化pagerAdapter所需数据并刷新adapter
         */
        void attachPagerAdapter();

        void attachPeiSongPagerAdapter(int type);

    }
}
