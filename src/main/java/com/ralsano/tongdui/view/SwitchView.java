/*
 * Draws a pill-shaped on/off switch. A click listener set in the constructor flips mOpened, and
 * each state change redraws the track colour and the knob's side.
 */
package com.ralsano.tongdui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击切换，打开为红底滑块在右，关闭为灰底滑块在左
 */
public class SwitchView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mOpened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A click listener set by a caller replaces this one, and clicks then stop toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpened(!mOpened);
            }
        });
    }

    /**
     * Only stores the state and redraws; nothing is notified of the change.
     */
    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    public boolean isOpened() {
        return mOpened;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 48×28dp, bounded by the parent's specs.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float r = h / 2;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(mOpened ? Color.parseColor("#E53935") : Color.parseColor("#CCCCCC"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float cx = mOpened ? getWidth() - r : r;
        // The knob sits r from one end, with a radius of r minus 2dp; for example, a height of
        // 56px at density 2 gives r 28 and a knob radius of 24.
        canvas.drawCircle(cx, r, r - 2 * getResources().getDisplayMetrics().density, mPaint);
    }
}
