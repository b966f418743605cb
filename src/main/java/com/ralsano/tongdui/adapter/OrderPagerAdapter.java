/*
 * Only passes the FragmentManager up, so paging and titles come wholly from CZTXPagerAdapter.
 */
package com.ralsano.tongdui.adapter;

import android.support.v4.app.FragmentManager;

/**
 * 订单各状态的分页，与 CZTXPagerAdapter 相同
 */
public class OrderPagerAdapter extends CZTXPagerAdapter {

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
