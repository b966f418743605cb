/*
 * Declares the view callbacks the withdrawal list presenter uses: delivering one page of rows and
 * ending the refresh or load-more animation. The Presenter interface adds no members.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.WithdraList;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.WithdrawListbean;

import java.util.List;

public interface WithdrawListContract {

    interface View extends BaseView {
        void setListData(List<WithdrawListbean> mListDate);
        void springViewFinishRefresh();
    }

    interface Presenter {

    }
}
