/*
 * Lists collected shops in a RecyclerView, binding each ShopCollectInfoBean to a data-bound row
 * whose delete icon reports that row's index to ShopCollectPresenter.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.ShopCollectInfoBean;
import com.ralsano.tongdui.databinding.ShopCollectLBinding;
import com.ralsano.tongdui.main.fragment.mine.collect.shop.ShopCollectPresenter;

import java.util.List;

public class ShopCollectAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    private LayoutInflater mInflater;
    /**
     * The caller's list is used directly, and a null list gives a count of zero.
     */
    private List<ShopCollectInfoBean> mListData;
    private ShopCollectPresenter mPresenter;

    public ShopCollectAdapter(Context context,List<ShopCollectInfoBean> list,ShopCollectPresenter presenter){
        mInflater=LayoutInflater.from(context);
        mListData=list;
        this.mPresenter=presenter;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row keeps its layout params and the
        // RecyclerView adds the row itself.
        ViewDataBinding binding=ShopCollectLBinding.inflate(mInflater,parent,false);
        BindingViewHolder holder=new BindingViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, final int position) {
        ((ShopCollectLBinding)holder.getBinding()).setBean(mListData.get(position));
        ((ShopCollectLBinding)holder.getBinding()).imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound; the adapter itself neither
                // removes the entry nor refreshes.
                mPresenter.onClickShopCollectDelete(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListData==null?0:mListData.size();
    }


}
