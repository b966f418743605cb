// Stand-in for BaseRecyclerViewAdapterHelper 1.x's BaseSectionQuickAdapter (a UI library no
// registry serves): a RecyclerView adapter over a list of SectionEntity rows; header rows use the
// section-head layout and convertHead, item rows the item layout and convert.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    private final int mLayoutResId;
    private final int mSectionHeadResId;
    protected List<T> mData;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        mLayoutResId = layoutResId;
        mSectionHeadResId = sectionHeadResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    protected abstract void convertHead(BaseViewHolder helper, T item);

    @Override
    public int getItemCount() {
        // Counts only the data rows, unlike the library's BaseQuickAdapter, which also counts any
        // added header, footer, empty and load-more views; this stub has none of those.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? mSectionHeadResId : mLayoutResId;
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        T item = mData.get(position);
        if (item.isHeader) {
            convertHead(holder, item);
        } else {
            convert(holder, item);
        }
    }
}
