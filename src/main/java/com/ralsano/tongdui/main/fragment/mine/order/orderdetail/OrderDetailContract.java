/*
 * Defines both sides of the order-detail screen: the presenter's five request methods, and the
 * view callbacks the presenter invokes with results, including enablePrint for the print button.
 */
package com.ralsano.tongdui.main.fragment.mine.order.orderdetail;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.OrderDetailBean;

public class OrderDetailContract {
    public interface View extends BaseView {
        void showOrderDetail(OrderDetailBean orderDetail);
        void enablePrint();
    }

    public interface Presenter {
        void loadOrderDetail(String order_sn);
        void loadOrderDiliverDetail(String order_sn);
        void loadOrderPickInfoDetail(String pick_sn);
        void loadWaterInfo(String order_sn);
        void printWater(String order_sn);
    }
}
