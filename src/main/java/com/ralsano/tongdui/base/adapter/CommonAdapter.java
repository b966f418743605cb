/*
 * Inflates one layout for each new row and wraps it in a ViewHolder that tags itself onto the
 * view. A recycled row gets its holder back from getTag, so only convert runs again.
 */
package com.ralsano.tongdui.base.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的 ListView 适配器：setData 替换全部数据并刷新，子类在 convert 中填充每一项
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private final int mLayoutId;
    /**
     * Starts empty, so getCount is 0 before setData. setData stores the caller's list itself, and
     * passing null would make getCount throw.
     */
    private List<T> mDatas = new ArrayList<>();

    public CommonAdapter(Context context, @LayoutRes int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public abstract void convert(ViewHolder holder, T t);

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
                ? new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false))
                : (ViewHolder) convertView.getTag();
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
