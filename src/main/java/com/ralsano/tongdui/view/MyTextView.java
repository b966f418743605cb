/*
 * A LinearLayout holding the inflated layout_add_textview row: a name text, an icon, a clickable
 * container and a divider line, with accessors that look up the container, icon and divider by id
 * so callers can configure them.
 */
package com.ralsano.tongdui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;

public class MyTextView extends LinearLayout {

    TextView mTvName;
    private ImageView mImgPic;  // 图片
    private RelativeLayout mLy;     // 布局

    public MyTextView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Attaching the inflated views to this layout lets findViewById on this view find them.
        inflater.inflate(R.layout.layout_add_textview, this);

        mLy = (RelativeLayout) findViewById(R.id.ly);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mImgPic = (ImageView) findViewById(R.id.img_pic);
    }

    /**
     * TextView点击事件
     * @return
     */
    public RelativeLayout tvOnClick() {
        return (RelativeLayout) findViewById(R.id.ly);
    }

    /**
     * 更新ImageView
     *
     * @return
     */
    public ImageView setImageView() {
        return (ImageView) findViewById(R.id.img_pic);
    }

    /**
     * 若是最后一条信息显示，则不显示View线条
     * @return
     */
    public View showLine() {
        return findViewById(R.id.view_line);
    }

    public void setName(String values) {
        mTvName.setText(values);
    }

}
