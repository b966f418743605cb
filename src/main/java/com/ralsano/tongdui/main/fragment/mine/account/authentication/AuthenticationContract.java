/*
 * Declares the real-name authentication view, with getters for the typed name, the ID number, the
 * address and the two chosen picture paths. It also declares setDate to show stored info and two
 * message methods, while the presenter interface declares nothing.
 */
package com.ralsano.tongdui.main.fragment.mine.account.authentication;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.AuthenInfo;

public interface AuthenticationContract {
    interface Presenter {

    }

    interface View extends BaseView {
        String getRealName();
        String getIDCardNo();
        String getDetailsAddress();

        String getPositivePicUrl();

        String getOtherPicUrl();
        void setDate(AuthenInfo info);

        void showErrorMessage(String message);

        void showToast(String message);
    }
}
