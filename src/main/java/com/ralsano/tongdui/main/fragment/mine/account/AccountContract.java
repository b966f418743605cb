/*
 * Declares the account screen's MVP contract: the presenter changes the nickname and requests ZFB
 * info, while the view supplies the picture path and shows messages and user data.
 */
package com.ralsano.tongdui.main.fragment.mine.account;

import com.ralsano.tongdui.base.mvp.BaseView;

/**
 * 账户管理契约
 */

public interface AccountContract {

    interface Presenter {

        void updateNickName(String newNickName);
        void getZFBInfo();

    }

    interface View extends BaseView {

        String getPicPath();

        void showErrorMessage(String message);

        void showToast(String message);

        void savePicPath(String path);

        void setDate();

    }

}
