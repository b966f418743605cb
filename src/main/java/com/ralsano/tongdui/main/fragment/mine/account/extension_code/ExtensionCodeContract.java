/*
 * Pairs an empty View with a Presenter that only supplies the user token.
 */
package com.ralsano.tongdui.main.fragment.mine.account.extension_code;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface ExtensionCodeContract {
    interface View extends BaseView {

    }

    interface Presenter {
        String getToken();
    }
}
