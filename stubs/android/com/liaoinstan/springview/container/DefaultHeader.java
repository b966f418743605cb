// Stand-in for SpringView's DefaultHeader (a UI library no registry serves): a plain header with a
// short text, shown above the content while it is pulled down and while it refreshes.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;

public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
        setText("下拉刷新");
        setGravity(Gravity.CENTER);
        int pad = DensityUtil.dip2px(context, 16);
        setPadding(0, pad, 0, pad);
    }
}
