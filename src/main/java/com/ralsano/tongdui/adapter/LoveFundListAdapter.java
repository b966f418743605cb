/*
 * Shows love-fund log entries in a ListView, with each FundBean becoming one row that has a type
 * label, a fee and a formatted grant time. getView recycles rows through a ViewHolder kept in the
 * view's tag, and it reads all row data through getItem from the list passed to the constructor.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.LoveFundLogBean;
import com.ralsano.tongdui.utils.DateUtils;

import java.util.List;

public class LoveFundListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's list itself rather than a copy, so clearData empties the caller's list
     * too, and the caller's own changes appear on the next redraw.
     */
    private List<LoveFundLogBean.FundBean> mListDate;

    public LoveFundListAdapter(Context context, List<LoveFundLogBean.FundBean> listData) {
        mContext = context;
        mListDate = listData;
    }

    @Override
    public int getCount() {
        return mListDate.size();
    }

    @Override
    public LoveFundLogBean.FundBean getItem(int position) {
        return mListDate.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // three views are looked up once and stored in the tag; later rows take them from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_love_fund_list, null);
            holder.tvTypeName = (TextView) convertView.findViewById(R.id.tv_type_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvFee = (TextView) convertView.findViewById(R.id.tv_fee);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Type "1" labels the row 购物券 and "2" labels it 一卷通; any other value, including null,
        // falls through to 产品.
        if ("1".equals(getItem(position).getType())) {
            holder.tvTypeName.setText("购物券");
        } else if ("2".equals(getItem(position).getType())) {
            holder.tvTypeName.setText("一卷通");
        } else {
            holder.tvTypeName.setText("产品");
        }
        holder.tvFee.setText(getItem(position).getFee());

        // When grant_time is empty the time view is cleared. A non-numeric value makes
        // parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(getItem(position).getGrant_time())) {
            // grant_time is in seconds
            String time = DateUtils.stampToDateMin(Long.parseLong(getItem(position).getGrant_time()) * 1000);
            holder.tvTime.setText(time);
        } else {
            holder.tvTime.setText("");
        }

        return convertView;
    }

    /**
     * Empties the list but sends no change notification, so the ListView only updates after
     * notifyDataSetChanged is called.
     */
    public void clearData() {
        this.mListDate.clear();
    }

    class ViewHolder {
        TextView tvTypeName;
        TextView tvTime;
        TextView tvFee;
    }
}
