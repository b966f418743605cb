/*
 * Wraps a binding so a RecyclerView adapter can reach the row's generated fields through
 * getBinding; the item view is the binding's root.
 */
package com.ralsano.tongdui.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有数据绑定对象的 RecyclerView.ViewHolder
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B mBinding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
