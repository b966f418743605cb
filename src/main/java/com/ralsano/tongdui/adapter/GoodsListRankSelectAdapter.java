/*
 * Feeds an AdapterView with one data-bound row per rank option and applies an icon font to the up
 * and down marks of each row. The typeface is loaded once when the adapter is built and set again
 * on every getView. A recycled view is bound again instead of inflating a new row.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.databinding.ListRankItemBinding;
import com.ralsano.tongdui.utils.IconFontManager;

import java.util.ArrayList;
import java.util.List;

public class GoodsListRankSelectAdapter extends BaseAdapter {

    /**
     * The empty starting list is replaced by the constructor's argument. That argument must not be
     * null, since getCount reads its size directly.
     */
    private List<GoodsListRankItemBean> mRankListData = new ArrayList<>();
    private LayoutInflater mInflater;
    private Typeface mTypeface;

    /**
     * Constructor
     *
     * @param mContext
     * @param mRankListData
     */
    public GoodsListRankSelectAdapter(Context mContext, List<GoodsListRankItemBean> mRankListData) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mRankListData = mRankListData;
        this.mTypeface = IconFontManager.getTypeface(mContext, "fonts/iconfont.ttf");
    }

    @Override
    public int getCount() {
        return this.mRankListData.size();
    }

    @Override
    public GoodsListRankItemBean getItem(int position) {
        return mRankListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListRankItemBinding binding;
        if (convertView == null) {
            binding = ListRankItemBinding.inflate(mInflater, parent, false);
        } else {
            // The recycled view is bound again through DataBindingUtil, so it must come from the
            // same layout that is inflated above.
            binding = DataBindingUtil.bind(convertView);
        }

        // The bean, and so the marks, change on every bind, while the typeface is the single one
        // loaded in the constructor.
        binding.setRankItemBean(getItem(position));
        binding.rankDown.setTypeface(mTypeface);
        binding.rankUp.setTypeface(mTypeface);

        return binding.getRoot();
    }

}
