/*
 * Supplies a RecyclerView with one data-bound row for each GoodsInfoBean in the list it is given.
 * A tap on a row's delete image is passed to the presenter as that row's index. The list is held
 * by reference and is never changed here, so edits made to it elsewhere show only after the
 * adapter is notified.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.GoodsInfoBean;
import com.ralsano.tongdui.databinding.GoodsCollectLBinding;
import com.ralsano.tongdui.main.fragment.mine.collect.goods.GoodsCollectPresenter;

import java.util.List;

public class GoodsCollectAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private LayoutInflater mInflater;
    private List<GoodsInfoBean> mListData;
    private GoodsCollectPresenter mPresenter;

    /**
     * The list may be null, which getItemCount treats as an empty list.
     */
    public GoodsCollectAdapter(Context mContext, List<GoodsInfoBean> mListData, GoodsCollectPresenter mPresenter) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mListData = mListData;
        this.mPresenter = mPresenter;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so the view type is ignored.
        GoodsCollectLBinding binding = GoodsCollectLBinding.inflate(mInflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, final int position) {
        ((GoodsCollectLBinding) holder.getBinding()).setGoodsBean(mListData.get(position));
        ((GoodsCollectLBinding) holder.getBinding()).imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index sent is the position captured when the row was bound.
                mPresenter.onClickAddressDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

}
