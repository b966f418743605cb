/*
 * Passes context and orientation straight to the support library's DividerItemDecoration, where 0
 * is HORIZONTAL and 1 is VERTICAL.
 */
package com.ralsano.tongdui.view;

import android.content.Context;

/**
 * 列表分割线，orientation：0 横向，1 纵向
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
