// Stand-in for the WheelPicker library's curved wheel (a UI library no registry serves): draws the
// rows around the selected one, smaller and paler with distance, as on a drum; a drag scrolls the
// list and stops on the nearest row, a tap picks the row tapped. The row reached is reported.
package com.aigestudio.wheelpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;

/**
 * Each row is twice the text size tall, and the view is mItemCount rows high and at least four
 * text sizes wide. On release, a drag past the touch slop moves back by the rows dragged: with
 * 32-pixel rows, a 70-pixel drag down gives -round(2.19) = -2. A shorter touch selects the row
 * under the finger, counted from the centre.
 */
public class WheelCurvedPicker extends AbstractWheelPicker {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mDownY;
    private float mOffset;
    private boolean mMoved;

    public WheelCurvedPicker(Context context) {
        this(context, null);
    }

    public WheelCurvedPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float itemHeight() {
        return mTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mTextSize);
        float widest = mTextSize * 4;
        for (String text : mData) {
            widest = Math.max(widest, mPaint.measureText(text));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * mItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        int shift = Math.round(mOffset / itemHeight);
        int half = mItemCount / 2 + 1;
        for (int k = -half - Math.abs(shift); k <= half + Math.abs(shift); k++) {
            int row = mItemIndex + k;
            float y = centerY + k * itemHeight + mOffset;
            if (row < 0 || row >= mData.size() || y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // 1 on the centre line, falling towards 0 at the top and bottom edges.
            float near = Math.max(0f, 1f - Math.abs(y - centerY) / Math.max(centerY, 1f));
            mPaint.setTextSize(mTextSize * (0.6f + 0.4f * near));
            mPaint.setColor(Color.argb((int) (80 + 175 * near), 0x33, 0x33, 0x33));
            canvas.drawText(mData.get(row), centerX, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mOffset = 0;
                mMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mDownY;
                mMoved |= Math.abs(mOffset) > mTouchSlop;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int rows = mMoved
                        ? -Math.round(mOffset / itemHeight())
                        : Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                mOffset = 0;
                select(mItemIndex + rows);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
