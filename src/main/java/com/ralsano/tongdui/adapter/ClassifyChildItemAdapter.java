/*
 * Feeds a sticky-header grid of subcategories. setData flattens each top category's children into
 * one list, gives every child its parent's name, and pads each group with blank items so the group
 * fills whole rows of three. getHeaderId groups items by their parent id, so a group's items must
 * stay contiguous and share that id. Real children keep the parent id they arrived with, while
 * blanks take it from their category. Item taps go to an optional OnItemClickListener with the
 * item's gc id and position.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralsano.tongdui.bean.ClassifyBean;
import com.ralsano.tongdui.bean.ClassifyChildBean;
import com.ralsano.tongdui.databinding.ChildMenuTitleBinding;
import com.ralsano.tongdui.databinding.GoodsItem;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassifyChildItemAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    private Context mContext;
    private List<ClassifyBean> mCategoryLst;

    public ClassifyChildItemAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mCategoryLst == null ? 0 : mCategoryLst.size();
    }

    //点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }


    public void cleanData() {
        mCategoryLst.clear();
        notifyDataSetChanged();
    }

    public void setData(List<ClassifyChildBean> categorys) {
        if (categorys != null) {
            // Builds a fresh list on every call and replaces the previous one; a null argument
            // leaves the current list as it was. Nothing in this method calls
            // notifyDataSetChanged.
            mCategoryLst = new ArrayList<>();
            for (ClassifyChildBean category : categorys) {
                List<ClassifyBean> childListData = category.get_child();
                if (childListData != null) {
                    // The size counts every child, including null entries the loop skips, so the
                    // padding is worked out from this count.
                    int size = childListData.size();
                    for (ClassifyBean subCategory : childListData) {
                        if (subCategory != null) {
                            subCategory.setGc_parent_name(category.getGc_name());
                            mCategoryLst.add(subCategory);
                        }
                    }
                    //在每组数据后(末尾)添加空白部分来达到使每组数据正好可以填充满一个三列网格
                    int blankCountPerGroup = (size % 3) == 0 ? 0 : (3 - size % 3);
                    if (blankCountPerGroup >= 0) {
                        for (int i1 = 0; i1 < blankCountPerGroup; i1++) {
                            ClassifyBean classifyBean = new ClassifyBean();
                            classifyBean.setBlank(true);//设置为空白的item
                            // Blanks take the group's id as their parent id, so getHeaderId places
                            // them under the same header as their group.
                            classifyBean.setGc_parent_id(category.getGc_id());
                            mCategoryLst.add(classifyBean);
                        }
                    }
                }
            }
        }
    }

    @Override
    public ClassifyBean getItem(int position) {
        return mCategoryLst.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Blank items have no gc id, so their position serves as the id. Real items decode gc_id
        // with Long.decode, which also reads hex and octal forms: "012" decodes as 10.
        return mCategoryLst.get(position).isBlank() ? position : Long.decode(mCategoryLst.get(position).getGc_id());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsItem itemBinding;
        if (convertView == null) {
            itemBinding = GoodsItem.inflate(LayoutInflater.from(mContext), parent, false);
        } else {
            // Reuses the binding of the recycled view instead of inflating a new one.
            itemBinding = DataBindingUtil.bind(convertView);
        }
        final ClassifyBean category=mCategoryLst.get(position);
        itemBinding.setThreeChildBean(category);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Reports the gc id and position captured for this bind; blank items report
                    // their own, unset gc id.
                    mItemClickListener.onItemClick(category.getGc_id(), position);
                }
            }
        });
        return itemBinding.getRoot();
    }


    @Override
    public long getHeaderId(int position) {
        String goodsId = mCategoryLst.get(position).getGc_parent_id();
        // Every item, blank or not, must carry a parent id that Long.decode accepts, or this call
        // throws.
        return Long.decode(goodsId);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ChildMenuTitleBinding titleBinding;
        if (convertView == null) {
            titleBinding = ChildMenuTitleBinding.inflate(LayoutInflater.from(mContext), parent, false);
        } else {
            titleBinding = DataBindingUtil.bind(convertView);
        }
        ClassifyBean classifyBean = mCategoryLst.get(position);
        titleBinding.setChildBean(classifyBean);
        // Applies the binding immediately instead of on the next frame, so the returned header
        // already shows this group's text.
        titleBinding.executePendingBindings();
        return titleBinding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(String gcId, int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps made before then are ignored.
     */
    private OnItemClickListener mItemClickListener;
}
