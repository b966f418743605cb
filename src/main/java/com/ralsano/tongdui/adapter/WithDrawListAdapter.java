/*
 * Renders withdrawal records into list rows. The apply time is formatted as a date, the amount is
 * shown as given, and the status and withdrawal-type codes are turned into fixed Chinese labels.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.CommonAdapter;
import com.ralsano.tongdui.base.adapter.ViewHolder;
import com.ralsano.tongdui.bean.WithdrawListbean;
import com.ralsano.tongdui.utils.DateUtils;

public class WithDrawListAdapter extends CommonAdapter<WithdrawListbean> {
    private Context context;

    public WithDrawListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }



    @Override
    public void convert(ViewHolder holder, WithdrawListbean withdrawListbean) {
        // apply_time is treated as seconds and multiplied by 1000 to get milliseconds for
        // DateUtils, so "1500000000" becomes 1500000000000. A non-numeric or null value makes
        // parseLong throw.
        holder.setText(R.id.time, DateUtils.stampToDateMin(Long.parseLong(withdrawListbean.getApply_time()) * 1000));
        holder.setText(R.id.gold, withdrawListbean.getWithdraw_money());
        // Status codes "1" to "4" each get their own label, and any other code shows the error
        // label. A null status throws NullPointerException in the String switch.
        switch (withdrawListbean.getStatus()){
            case "1":
                holder.setText(R.id.status,"未审核");
                break;
            case "2":
                holder.setText(R.id.status,"通过");
                break;
            case "3":
                holder.setText(R.id.status,"驳回");
                break;
            case "4":
                holder.setText(R.id.status,"已完成");
                break;
            default:
                holder.setText(R.id.status,"错误");
                break;
        }
        // Only "YJT" has a label; every other withdrawal type shows the error label.
        switch (withdrawListbean.getWithdraw_type()){
            case "YJT":
                holder.setText(R.id.type,"一券通");
                break;
            default:
                holder.setText(R.id.type,"错误");
                break;
        }

    }
}
