/*
 * Click-only variant of the item listener: long presses go to an empty handler, so subclasses
 * implement only onItemClick.
 */
package com.ralsano.tongdui.recycler_listener;

import android.support.v7.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener extends OnRecyclerItemListener {
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh) {
    }

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
