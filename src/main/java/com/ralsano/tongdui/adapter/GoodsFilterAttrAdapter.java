/*
 * Builds one list row per filter attribute, showing the attribute's name above a grid of its
 * values, and lets the user pick one value per attribute. The selection lives in each value bean's
 * select flag, not in the views. A grid click rewrites the flags of that attribute's values and
 * refreshes the grid, and every getView builds a fresh inner adapter that reads the flags back. A
 * pick therefore survives row recycling and stays in the beans passed to the constructor.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.BindingBaseAdapter;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.databinding.FilterAttrItemBinding;
import com.ralsano.tongdui.view.NoScrollGridView;

import java.util.List;

public class GoodsFilterAttrAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<GoodsFilterBean.AttrBean> mListData;
    private Context mContext;

    /**
     * 构造方法
     *
     * @param mContext
     * @param attrBeanList
     */
    public GoodsFilterAttrAdapter(Context mContext, List<GoodsFilterBean.AttrBean> attrBeanList) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mListData = attrBeanList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public GoodsFilterBean.AttrBean getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row inflates the layout and caches its two views in a ViewHolder stored as the
        // view's tag. A recycled row reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_goods_list_filter_attr, parent, false);
            holder.attrItemList = (NoScrollGridView) convertView.findViewById(R.id.grid_goods_filter_attr);
            holder.attrName = (TextView) convertView.findViewById(R.id.attr_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsFilterBean.AttrBean attrBean = getItem(position);

        holder.attrName.setText(attrBean.getAttr_name());
        // A new grid adapter is set on each bind, so a recycled row's grid never keeps the values
        // of the attribute it showed before.
        holder.attrItemList.setAdapter(new BindingBaseAdapter<GoodsFilterBean.AttrBean.AttrValueBean, FilterAttrItemBinding>(mContext,
                attrBean.getAttr_value(), R.layout.item_goods_list_filter_attr_item) {
            @Override
            public void bindingViews(int position, GoodsFilterBean.AttrBean.AttrValueBean valueBean) {
                mDataBinding.setIsSelect(valueBean.isSelect());
                mDataBinding.setAttrName(valueBean.getAttr_value());
            }
        });

        final List<GoodsFilterBean.AttrBean.AttrValueBean> attrValueList = attrBean.getAttr_value();
        final int count = attrValueList.size();
        // The listener reaches the grid through this final copy of the holder. It also keeps the
        // value list and its size for the attribute bound now.
        final ViewHolder finalHolder = holder;
        holder.attrItemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the index clicked in the grid, not the list row. Example: with
                // values A, B and C, a click on index 1 leaves only B selected.
                for (int i = 0; i < count; i++) {
                    GoodsFilterBean.AttrBean.AttrValueBean valueBean = attrValueList.get(i);
                    if (position == i) {
                        valueBean.setSelect(true);
                    } else {
                        valueBean.setSelect(false);
                    }
                }
                ((BaseAdapter) (finalHolder.attrItemList.getAdapter())).notifyDataSetChanged();
            }
        });

        return convertView;

    }

    /**
     * ListView 条目的ViewHolder
     */
    private class ViewHolder {
        NoScrollGridView attrItemList;
        TextView attrName;
    }

}
