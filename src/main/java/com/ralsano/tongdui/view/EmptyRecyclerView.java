/*
 * Lets a caller react to any change in the adapter's data. setAdapter moves one observer from the
 * old adapter to the new one, and every change kind it sees becomes the same callback with no
 * positions.
 */
package com.ralsano.tongdui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 适配器数据每次变化时回调 AdapterDataChangeListener（调用方据此切换空数据视图）
 */
public class EmptyRecyclerView extends RecyclerView {
    /**
     * Null means changes are ignored.
     */
    private AdapterDataChangeListener mAdapterDataChangeListener;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataChange();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataChange();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataChange();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataChange();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataChange();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapterDataChangeListener(AdapterDataChangeListener listener) {
        mAdapterDataChangeListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter first stops it from calling back after it is
        // replaced; without this, setting the same adapter again would register the observer
        // twice, which Observable rejects with an exception.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mObserver);
        }
        // Setting the adapter fires no callback itself, so the caller must check the first state
        // on its own.
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
    }

    private void notifyDataChange() {
        if (mAdapterDataChangeListener != null) {
            mAdapterDataChangeListener.onChangeListener();
        }
    }

    public interface AdapterDataChangeListener {
        void onChangeListener();
    }
}
