/*
 * Declares an empty view contract extending BaseView, and an empty presenter contract.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.jf;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface JFContract {
    interface View extends BaseView {
    }

    interface Presenter {

    }
}
