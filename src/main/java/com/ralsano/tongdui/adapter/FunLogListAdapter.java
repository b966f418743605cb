/*
 * Shows a capital log list in a ListView. Each row displays the entry's description, its trade fee
 * and a formatted start time, and inflated rows are reused through a ViewHolder stored in the
 * view's tag. The list is held by reference, and clearData empties it in place without notifying
 * the adapter. getCount reads the list directly, while getItemCount also covers a null list.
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
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.utils.DateUtils;

import java.util.List;

public class FunLogListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CapitalLogBean.CapitalLog> mListDate;

    public FunLogListAdapter(Context context, List<CapitalLogBean.CapitalLog> listData) {
        mContext = context;
        mListDate = listData;
    }


    @Override
    public int getCount() {
        return mListDate.size();
    }

    @Override
    public CapitalLogBean.CapitalLog getItem(int i) {
        return mListDate.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_log_list, null);
            viewHolder.tvTypeName = (TextView) view.findViewById(R.id.tv_type_name);
            viewHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.tvFee = (TextView) view.findViewById(R.id.tv_fee);
            // Storing the holder in the tag lets recycled views skip the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTypeName.setText(getItem(position).getDesc());
        viewHolder.tvFee.setText(getItem(position).getTrade_fee());
        if (!TextUtils.isEmpty(getItem(position).getTime_start())) {
            // time_start is treated as seconds and multiplied by 1000 to get milliseconds, so
            // "1500000000" becomes 1500000000000L; a non-numeric value throws
            // NumberFormatException.
            long getTime = Long.parseLong(getItem(position).getTime_start()) * 1000;
            String time = DateUtils.stampToDateMin(getTime);
            viewHolder.tvTime.setText(time);
        } else {
            // An empty start time clears the field, so a reused row never shows an older entry's
            // time.
            viewHolder.tvTime.setText("");
        }

        return view;
    }

    class ViewHolder {
        TextView tvTypeName, tvTime, tvFee;
    }

    public void clearData() {
        // Empties the shared list in place; the view refreshes only when notifyDataSetChanged is
        // called.
        mListDate.clear();
    }

    public int getItemCount() {
        return mListDate == null ? 0 : mListDate.size();
    }

}
