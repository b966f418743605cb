/*
 * Shows one row per member of a dedication level: a photo loaded from the card image name appended
 * to a fixed upload path, a display name, and the two totals.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.CommonAdapter;
import com.ralsano.tongdui.base.adapter.ViewHolder;
import com.ralsano.tongdui.bean.MyDedication;

public class HeXieTemInfoAdapter extends CommonAdapter<MyDedication.InfoBean> {
    private Context mContext;

    public HeXieTemInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, MyDedication.InfoBean infoBean) {
        holder.setImageIntnet(R.id.photo, "http://www.shop.example/Uploads/Member/" + infoBean.getCard_img_1(), mContext);
        // The real name is preferred. An empty or null real name falls back to the username.
        holder.setText(R.id.name, TextUtils.isEmpty(infoBean.getReal_name()) ? infoBean.getUsername() : infoBean.getReal_name());
        holder.setText(R.id.yjt, "Y: " + infoBean.getAll_charge());
        holder.setText(R.id.gwq, "G: " + infoBean.getAll_trade());
    }


}
