// Stand-in for the WheelPicker library's base picker (a UI library no registry serves): holds the
// list of texts, the selected index and the listener, which hears of every selection, made by the
// user or by setItemIndex.
package com.aigestudio.wheelpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheelPicker extends View {

    public interface OnWheelChangeListener {
        void onWheelSelected(int index, String data);
    }

    /** A listener that ignores every event; callers override what they need. */
    public static class SimpleWheelChangeListener implements OnWheelChangeListener {
        @Override
        public void onWheelSelected(int index, String data) {
        }
    }

    protected List<String> mData = new ArrayList<>();
    protected int mItemIndex;
    protected int mItemCount = 5;
    protected float mTextSize;
    private OnWheelChangeListener mListener;

    public AbstractWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
    }

    /** Shows a new list; the selection goes back to the first row without being reported. */
    public void setData(List<String> data) {
        mData = data == null ? new ArrayList<String>() : data;
        mItemIndex = 0;
        requestLayout();
        invalidate();
    }

    public void setItemIndex(int index) {
        select(index);
    }

    /** How many rows are visible at once. */
    public void setItemCount(int count) {
        mItemCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(int size) {
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mListener = listener;
    }

    /** Moves to the row (clamped to the list) and reports it. */
    protected void select(int index) {
        if (mData.isEmpty()) {
            return;
        }
        mItemIndex = Math.max(0, Math.min(index, mData.size() - 1));
        invalidate();
        if (mListener != null) {
            mListener.onWheelSelected(mItemIndex, mData.get(mItemIndex));
        }
    }
}
