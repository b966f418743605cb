/*
 * Pairs the refund screen's roles. View supplies the request inputs and receives the maximum
 * refund and the success callback, while Presenter exposes the submit action.
 */
package com.ralsano.tongdui.main.fragment.mine.order.refund;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.MaxRefundBean;

public class RefundContract {
    interface View extends BaseView {

        String getOrderSn();

        String getGoodsId();

        String getRefundReson();

        String getRefundType();

        String getImagePath();

        void refundSuccess();

        void showMaxRefund(MaxRefundBean data);
    }

    interface Presenter {

        void refundOrder();
    }
}
