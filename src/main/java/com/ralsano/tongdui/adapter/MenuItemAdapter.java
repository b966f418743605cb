/*
 * Binds menu items into a RecyclerView through data-binding rows; setMenuListBean appends to an
 * internal list that starts empty and reports only the newly added range.
 */
package com.ralsano.tongdui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.MenuItemBean;
import com.ralsano.tongdui.databinding.ItemMenuBinding;

import java.util.ArrayList;
import java.util.List;

public class MenuItemAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemMenuBinding>> {
    private List<MenuItemBean> mListData = new ArrayList<>();

    public void setMenuListBean(List<MenuItemBean> listData) {
        this.mListData.addAll(listData);
        // The inserted range starts at the old size: with 3 items present and 2 added, the size
        // becomes 5 and positions 3 to 4 are reported as inserted.
        notifyItemRangeInserted(mListData.size() - listData.size(), listData.size());
    }

    @Override
    public BindingViewHolder<ItemMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        // The binding is inflated with no parent, so the item root's layout params are not
        // resolved against the RecyclerView.
        ItemMenuBinding itemMenuBinding=ItemMenuBinding.inflate(layoutInflater);
        BindingViewHolder<ItemMenuBinding> holder=new BindingViewHolder<>(itemMenuBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemMenuBinding> holder, int position) {
        holder.getBinding().setMenuBean(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }


}
