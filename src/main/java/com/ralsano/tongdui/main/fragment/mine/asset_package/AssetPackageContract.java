/*
 * Names the calls between the asset package screen and its presenter: the View methods the
 * activity implements, and the Presenter methods it calls to build, clear and page the fund list.
 */
package com.ralsano.tongdui.main.fragment.mine.asset_package;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.UserInfo;

import java.util.List;

public interface AssetPackageContract {
    interface View extends BaseView {
        /**
         * start is the list size before new rows were appended and size is the total after, not
         * the count added.
         */
        void showFundList(CapitalLogBean bean,int start,int size);
        void startAnimation();
        void stopAnimation();

        void springViewFinishRefresh();

        void resetGoodsList(int numRemoved);

        void putLoveFundLog(CapitalLogBean log);
        void setFundListAdapterForLinear(List<CapitalLogBean.CapitalLog> listData);

        void showDialog(String message);

        void setupUserInfo(UserInfo userInfo);

    }
    interface Presenter {
        void removeGoodsList();
        void setFundListAdapter();
        /**
         * p is the page number as a string.
         */
        void loadFundList(String trade_code,String trade_type,String p);
    }
}
