/*
 * Defines the nearby-shops screen: the view receives the shop list, and the presenter loads it and
 * handles taps by row position.
 */
package com.ralsano.tongdui.nearby;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.NearbyShopBean;

/**
 * <p/>附近：契约类
 */

public interface NearbyContract {
    interface View extends BaseView {

        void setNearbyList(NearbyShopBean bean);


    }

    interface Presenter {

        void loadNearbyList();

        void onNearbyItemClickListener(int position);
    }

}
