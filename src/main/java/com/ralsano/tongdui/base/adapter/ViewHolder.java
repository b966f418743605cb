/*
 * Caches the child views of one row by id, so findViewById runs once per id. The helpers set text,
 * click listeners, backgrounds or a network image on the cached view.
 */
package com.ralsano.tongdui.base.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsano.tongdui.utils.MyGlide;

/**
 * CommonAdapter 的列表项视图缓存
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
        // CommonAdapter reads this tag to reuse the holder for a recycled row.
        convertView.setTag(this);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // An id not found in the row is stored as null, so it is searched for again on the next
        // call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * Throws ClassCastException when the view with this id is not a TextView.
     */
    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setListenr(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setBackGround(int viewId, @ColorRes int resId) {
        getView(viewId).setBackgroundResource(resId);
    }

    /**
     * 加载网络图片
     */
    public void setImageIntnet(int viewId, String url, Context context) {
        MyGlide.setGlide(context, (ImageView) getView(viewId), url);
    }
}
