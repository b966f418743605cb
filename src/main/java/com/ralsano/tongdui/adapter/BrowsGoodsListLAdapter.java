/*
 * Shows browsing-history goods in a RecyclerView through data binding. Each row binds one goods
 * bean and forwards taps on its delete icon to BrowsingRecordPresenter with the row position. The
 * list comes from the constructor and is held by reference, so changes the caller makes to it
 * appear on the next bind. A null list yields zero items.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.databinding.BrowsGoodsListLBinding;
import com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordPresenter;

import java.util.List;

public class BrowsGoodsListLAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private LayoutInflater mInflater;
    private BrowsingRecordPresenter mPresenter;
    private List<GoodsListBean.ListBean> mListData;

    public BrowsGoodsListLAdapter(Context context, List<GoodsListBean.ListBean> listData, BrowsingRecordPresenter presenter) {
        mInflater = LayoutInflater.from(context);
        mPresenter = presenter;
        mListData = listData;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowsGoodsListLBinding binding = BrowsGoodsListLBinding.inflate(mInflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, final int position) {
        ((BrowsGoodsListLBinding) holder.getBinding()).setGoodsBean(mListData.get(position));
        ((BrowsGoodsListLBinding) holder.getBinding()).imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                mPresenter.onClickAddressDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

}
