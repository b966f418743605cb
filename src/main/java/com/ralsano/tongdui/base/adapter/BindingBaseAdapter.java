/*
 * Inflates or reuses a data-bound row and points mDataBinding at it. The subclass then sets its
 * variables in bindingViews, and the bindings run at once. The list reference is kept as given, so
 * changes to it show after notifyDataSetChanged.
 */
package com.ralsano.tongdui.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 数据绑定的 ListView/GridView 适配器：mDataBinding 为当前项的绑定，子类在 bindingViews 中设置变量。
 * 列表为 null 时没有条目（绑定表达式首次执行时会传 null）。
 */
public abstract class BindingBaseAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<T> mListData;
    private final int mLayoutId;
    /**
     * Reassigned on every getView, so it refers to the current row only while bindingViews runs.
     * Kept afterwards, it points at whichever row was bound last.
     */
    protected B mDataBinding;

    public BindingBaseAdapter(Context context, List<T> listData, @LayoutRes int layoutId) {
        mInflater = LayoutInflater.from(context);
        mListData = listData;
        mLayoutId = layoutId;
    }

    public abstract void bindingViews(int position, T item);

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public T getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mDataBinding = DataBindingUtil.inflate(mInflater, mLayoutId, parent, false);
        } else {
            // Recycled rows were inflated by this adapter through DataBindingUtil, so each one has
            // a binding to look up.
            mDataBinding = DataBindingUtil.getBinding(convertView);
        }
        bindingViews(position, getItem(position));
        // Applies the new values now instead of on the next frame, so a recycled row never briefly
        // shows the previous item's data.
        mDataBinding.executePendingBindings();
        return mDataBinding.getRoot();
    }
}
