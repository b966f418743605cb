// Stand-in for the SpringView pull-to-refresh container (a UI library no registry serves): a
// FrameLayout around one content view. Pulling down at the content's top past a threshold calls
// OnFreshListener.onRefresh, pulling up at its end calls onLoadmore; the header or footer stays
// shown until onFinishFreshAndLoad(). callFresh() starts a refresh from code.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.utils.DensityUtil;

public class SpringView extends FrameLayout {

    /** Directions that may be pulled; the app only uses BOTH, which is also the default. */
    public enum Give { BOTH }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int NONE = 0, DOWN = 1, UP = 2;

    private OnFreshListener mListener;
    private View mHeader;
    private View mFooter;
    private final int mTouchSlop;
    private final int mThreshold;
    private float mDownY;
    private int mDrag = NONE;
    private boolean mBusy;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = DensityUtil.dip2px(context, 60);
    }

    public void setGive(Give give) {
        // BOTH is the only mode: both directions can always be pulled.
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setHeader(View header) {
        mHeader = replace(mHeader, header, Gravity.TOP);
    }

    public void setFooter(View footer) {
        mFooter = replace(mFooter, footer, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Shows the header and calls onRefresh, as a full pull down would. */
    public void callFresh() {
        if (!mBusy && mListener != null) {
            start(DOWN);
        }
    }

    /** Ends a refresh or load: hides the header and footer and puts the content back. */
    public void onFinishFreshAndLoad() {
        mBusy = false;
        mDrag = NONE;
        show(mHeader, false);
        show(mFooter, false);
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** Which pull the gesture so far (dy from the press) starts, or NONE. */
    private int pullFor(float dy) {
        View content = content();
        if (mBusy || mListener == null || content == null || Math.abs(dy) < mTouchSlop) {
            return NONE;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            return DOWN;
        }
        if (dy < 0 && !content.canScrollVertically(1)) {
            return UP;
        }
        return NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDrag = NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDrag == NONE) {
            mDrag = pullFor(ev.getY() - mDownY);
        }
        return mDrag != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == NONE) {
                    mDrag = pullFor(dy);
                }
                if (mDrag != NONE) {
                    // Only the pull's own direction moves the content, at half the finger's speed.
                    float offset = mDrag == DOWN ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2;
                    content().setTranslationY(offset);
                    show(mDrag == DOWN ? mHeader : mFooter, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int drag = mDrag;
                if (drag != NONE && ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 >= mThreshold) {
                    start(drag);
                } else if (!mBusy) {
                    onFinishFreshAndLoad();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void start(int drag) {
        mBusy = true;
        mDrag = NONE;
        View bar = drag == DOWN ? mHeader : mFooter;
        show(bar, true);
        View content = content();
        if (content != null) {
            int height = 0;
            if (bar != null) {
                // The bar was hidden, so it has no layout yet: measure it to move the content aside.
                bar.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = bar.getMeasuredHeight();
            }
            content.setTranslationY(drag == DOWN ? height : -height);
        }
        if (drag == DOWN) {
            mListener.onRefresh();
        } else {
            mListener.onLoadmore();
        }
    }
}
