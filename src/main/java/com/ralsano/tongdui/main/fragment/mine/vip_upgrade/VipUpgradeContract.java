/*
 * Defines the upgrade screen's contract: the presenter fetches the info, and the view receives it
 * through whichever overload matches the rank's data shape.
 */
package com.ralsano.tongdui.main.fragment.mine.vip_upgrade;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.VipUpgradeBean;
import com.ralsano.tongdui.bean.VipUpgradeRank2;

public interface VipUpgradeContract {
    interface View extends BaseView {
        /**
         * Used for rank "1", where the data carries plain requirement strings.
         */
        void setUpgradeInfo(VipUpgradeBean vipUpgradeBean);

        /**
         * Used for ranks "2" and "3", where the data carries a list of goods.
         */
        void setUpgradeInfo(VipUpgradeRank2 upgrade_info);
    }

    interface Presenter {

        void getUpgradeInfo();
    }
}
