/*
 * Pairs a view that adds nothing to BaseView with a presenter interface that declares no methods.
 */
package com.ralsano.tongdui.main.fragment.mine.account.account_security;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface AccountSecurityContract {
     interface View extends BaseView {
    }
    interface Presenter{

    }
}
