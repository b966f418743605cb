/*
 * Only passes its constructors through to GridViewWithHeaderAndFooter, so headers, footers and
 * grid behaviour all come from that library class.
 */
package com.ralsano.tongdui.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

/**
 * 可添加头部视图的 GridView
 */
public class MyGridView extends GridViewWithHeaderAndFooter {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
