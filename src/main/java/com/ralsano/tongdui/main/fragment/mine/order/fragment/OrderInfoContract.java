/*
 * Defines how the order list screen and its presenter talk. The Presenter loads orders from a
 * token, order status, page number and rank. It drives the View through loading-animation, list
 * replace/append/clear, reload and empty-page callbacks, and the View hands back its own order
 * status.
 */
package com.ralsano.tongdui.main.fragment.mine.order.fragment;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.OrderInfoBean;

import java.util.List;

/**
 * OrderInfoFragment 对应的契约类
 *
 */

public interface OrderInfoContract {

    interface View extends BaseView {
        /**
         * 加载布局
         */
        void setupOrderAdapter(List<OrderInfoBean.ListBean> orderList);


        /**
         * 开始加载动画
         */
        void loadViewStart();

        /**
         * 停止加载动画
         */
        void loadViewStop();

        /**
         * 加载状态码
         */
        int getOrderState();

        /**
         * 加载更多订单内容
         */
        void addOrderData(List<OrderInfoBean.ListBean> list);

        /**
         * 清空订单内容
         */
        void orderClear();

        /**
         * 刷新列表数据
         */
        void reloadData();

        /**
         * 显示空页面
         */
        void showEmptyView();
        /**
         * 隐藏空页面
         */
        void hideEmptyView();

    }

    interface Presenter {
        /**
         * p is the page number; the fragment passes 1 for a fresh load and a higher value for each
         * load-more.
         */
        void loadOrderInfo(String token, int order_status, int p,int rank);
    }
}
