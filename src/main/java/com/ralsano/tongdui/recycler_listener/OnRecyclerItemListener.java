/*
 * Turns raw touch events on a RecyclerView into item click and long-press callbacks. Every event
 * the RecyclerView passes in is fed to one GestureDetectorCompat. Its inner listener finds the
 * child view under a single tap or a long press and first offers the event to that child. Only
 * when the child does not consume it does the listener resolve the ViewHolder and call the
 * abstract onItemClick or onItemLongClick. The listener never intercepts, so scrolling and normal
 * child touch handling go on unchanged.
 */
package com.ralsano.tongdui.recycler_listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnRecyclerItemListener implements RecyclerView.OnItemTouchListener{

    private RecyclerView recyclerView;
    private GestureDetectorCompat mGestureDetector;


    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    public OnRecyclerItemListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector is bound to the RecyclerView's context, and its callbacks read the
        // recyclerView field, so that field must be set first.
        this.mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false leaves the gesture stream with the RecyclerView and its children; the
        // detector only observes it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                // A child that handles the event itself suppresses the item-level callback, so a
                // view inside the row that reacts to touches wins over the row click.
                boolean dispatch = child.dispatchTouchEvent(e);
                if (!dispatch) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    onItemClick(vh);
                }
            }
            // The returned value only surfaces from mGestureDetector.onTouchEvent, which both
            // callers ignore.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                boolean dispatch = child.dispatchTouchEvent(e);
                if (!dispatch) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    onItemLongClick(vh);
                }
            }
        }
    }
}
