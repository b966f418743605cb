/*
 * Pages through a list of ImageViews and uses each view itself as the page key. instantiateItem
 * adds the view at that position to the container and returns it, so isViewFromObject needs only
 * an identity check. destroyItem removes that same view, which frees it to be added again when the
 * pager comes back to that page.
 */
package com.ralsano.tongdui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List<ImageView> mGoodsImageList;

    public ImagePagerAdapter(List<ImageView> goodsImageList) {
        this.mGoodsImageList = goodsImageList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mGoodsImageList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mGoodsImageList.get(position));
    }

    @Override
    public int getCount() {
        return mGoodsImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
