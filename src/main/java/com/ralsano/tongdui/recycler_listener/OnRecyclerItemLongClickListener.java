/*
 * Long-press-only variant of the item listener: taps go to an empty handler, so subclasses
 * implement only onItemLongClick.
 */
package com.ralsano.tongdui.recycler_listener;

import android.support.v7.widget.RecyclerView;

public abstract class OnRecyclerItemLongClickListener extends OnRecyclerItemListener{

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {

    }

    public OnRecyclerItemLongClickListener(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
