/*
 * Defines the fund-log contract: the presenter takes the filter and paging strings, and the view
 * receives the log data or a message.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.CapitalLogBean;

public interface VoucherContract {
    interface View extends BaseView {
        void putFundLog(CapitalLogBean fundLogBean);
    }

    interface Presenter {

        /**
         * All parameters are strings and are passed unchanged to the request.
         */
        void getFundLog(String trade_code, String trade_type,
                        String num, String page, String sum);
    }
}
