/*
 * Binds each goods entry to a list-style data-bound row. It applies the same consumption-type
 * badge rule as the grid adapter, then hands the entry to the layout's binding. Beyond the badge,
 * what each row shows is decided by that binding.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.databinding.GoodsListLBinding;

import java.util.List;

public class GoodsListLAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private LayoutInflater mInflater;
    private List<GoodsListBean.ListBean> mListData;

    /**
     * The list may be null, which getItemCount treats as empty.
     */
    public GoodsListLAdapter(Context mContext, List<GoodsListBean.ListBean> mListData) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mListData = mListData;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsListLBinding binding = GoodsListLBinding.inflate(mInflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        // Types "2" and "3" each get their own badge image. Every other type, null included, gets
        // a transparent color resource, so a recycled row never keeps a badge from an earlier
        // entry.
        if ("2".equals(mListData.get(position).getConsumption_type())) {
            ((GoodsListLBinding) holder.getBinding()).consumptionType.setImageResource(R.mipmap.consumption_type_2);
        } else if ("3".equals(mListData.get(position).getConsumption_type())) {
            ((GoodsListLBinding) holder.getBinding()).consumptionType.setImageResource(R.mipmap.consumption_type_3);
        } else {
            ((GoodsListLBinding) holder.getBinding()).consumptionType.setImageResource(R.color.transparent);
        }

        ((GoodsListLBinding) holder.getBinding()).setGoodsBean(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

}
