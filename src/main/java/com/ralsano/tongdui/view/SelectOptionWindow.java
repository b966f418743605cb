/*
 * Builds a full-screen popup listing payment options. For each PayInfo it adds a MyTextView row
 * showing the name and an icon chosen by pay id, with the divider hidden on the last row. Clicking
 * a row passes the popup and that PayInfo to the Listener. showPopupWindow toggles, showing below
 * the anchor when hidden and dismissing when shown.
 */
package com.ralsano.tongdui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.PayInfo;

import java.util.List;

/**
 * Description:选择弹出框
 */

public class SelectOptionWindow extends PopupWindow {

    public SelectOptionWindow(final Context context, final List<PayInfo> payInfo, final Listener listener) {
        View conentView = ((LayoutInflater) context.getSystemService(
                context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_popup_select_option, null);
        LinearLayout mLyAdd = (LinearLayout) conentView.findViewById(R.id.ly_add);
        // For a null or empty list, ly_add keeps whatever children its layout defines; they are
        // cleared only when rows will be added.
        if (payInfo != null && payInfo.size() > 0) {
            mLyAdd.removeAllViews();
            for (int i = 0; i < payInfo.size(); i++) {
                MyTextView tv = new MyTextView(context);
                tv.setName(payInfo.get(i).getPay_name());
                tv.tvOnClick().setVisibility(View.VISIBLE);
                // Pay id "0" gets ic_alipay and "1" gets ic_wechat; any other id keeps the row
                // layout's default image.
                if ("0".equals(payInfo.get(i).getPay_id())) {
                    tv.setImageView().setImageResource(R.mipmap.ic_alipay);

                } else if ("1".equals(payInfo.get(i).getPay_id())) {
                    tv.setImageView().setImageResource(R.mipmap.ic_wechat);
                }
                // A final copy of the loop index lets each click listener capture its own row.
                final int index = i;
                // 最后一行不显示下边框
                if (i == payInfo.size() - 1) {
                    tv.showLine().setVisibility(View.GONE);
                } else {
                    tv.showLine().setVisibility(View.VISIBLE);
                }

                tv.tvOnClick().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayInfo pay = payInfo.get(index);
                        // The popup is passed along so the listener can dismiss it; the click
                        // alone does not close it.
                        listener.district(SelectOptionWindow.this, pay);
                    }
                });
                mLyAdd.addView(tv);
            }

        }
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A fully transparent background drawable adds no visible backdrop of its own over the
        // content.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            showAsDropDown(parent, 0, 0);

        } else {
            this.dismiss();
        }
    }

    public interface Listener {
        /**
         * 选区事件
         */

        public void district(SelectOptionWindow popupWindow, PayInfo payInfo);
    }

}
