/*
 * Passes the order module's page and title lists to the view. attachPagerAdapter builds the fixed
 * order tabs, and attachPeiSongPagerAdapter builds the tab set chosen by type. Apart from the
 * module it holds no state.
 */
package com.ralsano.tongdui.main.fragment.mine.order;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    private OrderModule mOrderModule = new OrderModule();

    public OrderPresenter(Context context) {
        super(context);
    }


    @Override
    public void attachPagerAdapter() {
        getView().setupPagerAdapter(mOrderModule.initOrderFragment(),mOrderModule.initOrderName());
    }

    @Override
    public void attachPeiSongPagerAdapter(int type) {
        getView().setupPagerAdapter(mOrderModule.initPeiOrderFragment(type),mOrderModule.initPeiOrderName(type));
    }

}
