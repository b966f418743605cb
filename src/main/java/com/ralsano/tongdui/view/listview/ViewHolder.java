/*
 * Passes the row view to the base ViewHolder; CommonAdapter builds one per fresh row.
 */
package com.ralsano.tongdui.view.listview;

import android.view.View;

/**
 * 列表项视图缓存
 */
public class ViewHolder extends com.ralsano.tongdui.base.adapter.ViewHolder {

    public ViewHolder(View convertView) {
        super(convertView);
    }
}
