// Stand-in for SpringView's DefaultFooter (a UI library no registry serves): a plain footer with a
// short text, shown below the content while it is pulled up and while it loads more.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;

public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setText("上拉加载");
        setGravity(Gravity.CENTER);
        int pad = DensityUtil.dip2px(context, 16);
        setPadding(0, pad, 0, pad);
    }
}
