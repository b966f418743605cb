/*
 * Feeds a ViewPager from two lists kept in step, so position n shows the n-th fragment under the
 * n-th title. addItem appends to both lists and then notifies, so repeated calls add pages rather
 * than replace them.
 */
package com.ralsano.tongdui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题的 Fragment 分页，页数按 Fragment 个数计
 */
public class CZTXPagerAdapter extends FragmentPagerAdapter {
    /**
     * The page count comes from this list alone, so mTitles must hold at least as many entries or
     * getPageTitle throws IndexOutOfBoundsException.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public CZTXPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addItem(List<Fragment> fragments, List<String> titles) {
        mFragments.addAll(fragments);
        mTitles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
