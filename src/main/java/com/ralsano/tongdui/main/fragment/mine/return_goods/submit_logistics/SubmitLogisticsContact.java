/*
 * View contract for logistics submission; the presenter calls finishActivity only after a
 * successful reply.
 */
package com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface SubmitLogisticsContact {
    interface View extends BaseView {
        void finishActivity();
    }

    interface Presenter {

    }
}
