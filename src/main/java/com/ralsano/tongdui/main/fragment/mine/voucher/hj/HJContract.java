/*
 * Declares an empty view contract extending BaseView, and an empty presenter contract.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.hj;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface HJContract {
    interface View extends BaseView {
    }

    interface Presenter {

    }
}
