/*
 * Backs a ListView with one row layout and a list held by reference. Fresh rows are inflated into
 * a new ViewHolder, recycled rows bring theirs back from the view's tag, and the subclass's
 * convert fills every row.
 */
package com.ralsano.tongdui.view.listview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 单一布局的 ListView 适配器，子类在 convert 中填充每一项
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final int mLayoutId;
    private final List<T> mDatas;

    public CommonAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        // The list is not copied, so the caller's later changes show after notifyDataSetChanged.
        mDatas = datas;
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(mInflater.inflate(mLayoutId, parent, false))
                : (ViewHolder) convertView.getTag();
        // Runs for fresh and recycled rows alike, so convert must set every view it uses.
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
