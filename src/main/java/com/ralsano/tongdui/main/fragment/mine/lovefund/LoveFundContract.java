/*
 * Defines the calls between LoveFundActivity and its presenter. Presenter has adapter setup, paged
 * loading by type and page (both passed as strings) and removeGoodsList. View receives the
 * adapter's backing list, each page with its header totals, user info, raw strings for the fee
 * fields, the love amount and the loading-state callbacks.
 */
package com.ralsano.tongdui.main.fragment.mine.lovefund;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.LoveFundLogBean;
import com.ralsano.tongdui.bean.UserInfo;

import java.util.List;

public interface LoveFundContract {

    interface View extends BaseView {
        void resetGoodsList(int itemCount);
        void putLoveFundLog(LoveFundLogBean loveFundLogBean);
        void setFundListAdapterForLinear(List<LoveFundLogBean.FundBean> list);
        void showFundList(LoveFundLogBean bean, int start, int itemCount);
        void springViewFinishRefresh();
        void showDialog(String message);
        void setupUserInfo(UserInfo userInfo);
        void setupGWQ(String s);
        void setupYQT(String s);
        void setLoveAmount(String data);
        void startAnimation();
        void stopAnimation();
    }

    interface Presenter {
        void setFundListAdapter();
        void loadFundList(String type, String page);
        void removeGoodsList();
    }
}
