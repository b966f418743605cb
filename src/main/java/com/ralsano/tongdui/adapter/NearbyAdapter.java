/*
 * Lists nearby shops in a RecyclerView, binding each ContentsBean of one NearbyShopBean to a
 * data-bound row.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.NearbyShopBean;
import com.ralsano.tongdui.databinding.NearbyShopBinding;

import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private LayoutInflater mInflater;
    private List<NearbyShopBean.ContentsBean> mListData;

    public NearbyAdapter(Context context,NearbyShopBean bean) {
        mInflater=LayoutInflater.from(context);
        // The bean's contents list is taken as is; if it is null, getItemCount reports zero and no
        // row is ever bound.
        mListData=bean.getContents();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is raw-typed, so onBindViewHolder has to cast its binding back to
        // NearbyShopBinding before setting the shop bean.
        ViewDataBinding dataBinding = NearbyShopBinding.inflate(mInflater);
        BindingViewHolder holder = new BindingViewHolder(dataBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ((NearbyShopBinding)holder.getBinding()).setNearbyShopBean(mListData.get(position));

    }

    @Override
    public int getItemCount() {
        return mListData==null?0:mListData.size();
    }
}
