/*
 * Lets the scroll view pull past its top or bottom by a fixed distance by raising only the
 * vertical over-scroll limit passed to overScrollBy.
 */
package com.ralsano.tongdui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 弹性 ScrollView：滑到顶部或底部后还可拉出一段距离，松手回弹
 */
public class ResilienceScrollView extends ScrollView {
    private static final int MAX_OVER_SCROLL_DP = 100;
    private final int mMaxOverScrollY;

    public ResilienceScrollView(Context context) {
        this(context, null);
    }

    public ResilienceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 100dp in pixels; at density 2 that is 200.
        mMaxOverScrollY = (int) (MAX_OVER_SCROLL_DP * context.getResources().getDisplayMetrics().density);
        // ALWAYS lets content shorter than the view over-scroll too.
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, mMaxOverScrollY, isTouchEvent);
    }
}
