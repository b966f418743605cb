/*
 * Defines the account page's view and presenter contract: the presenter fetches user info, level
 * and delivery-related login data, then answers through the view's three callbacks.
 */
package com.ralsano.tongdui.main.fragment.mine;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.UserInfo;

public interface MineContract {

    interface View extends BaseView {
        void setupUserInfo(UserInfo userInfo);

        void setUserLevel(String rank);

        void onClickApplyDiliver(int status);
    }


    interface Presenter {

        void getUserInfo();

        void getUserLevel(Context context);

        void getLoginInfoForApplyPeisong();
        void getLoginInfoForDiliver();
        void getLoginInfoForFundLog();

        void getLoginInfoForPickGoods();

        /**
         * Takes the secret before the count, so callers holding them the other way round must
         * swap.
         */
        void water_send(String secret, String num);
    }

}
