/*
 * Adds only addItems, a second name for the inherited addItem, so fragments and titles are
 * appended and the pager is notified exactly as in CZTXPagerAdapter.
 */
package com.ralsano.tongdui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 商品详情的分页（商品、详情、评价），与 CZTXPagerAdapter 相同
 */
public class GoodsInfoPageAdapter extends CZTXPagerAdapter {

    public GoodsInfoPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addItems(List<Fragment> fragments, List<String> titles) {
        addItem(fragments, titles);
    }
}
