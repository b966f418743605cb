package com.ralsano.tongdui.view.listview.base;

import com.ralsano.tongdui.view.listview.ViewHolder;

/**
 * Describes one item view type: its layout, which items it claims, and how it binds them.
 */
public interface ItemViewDelegate<T> {

    /**
     * @return The layoutId for this item view type
     */
    int getItemViewLayoutId();

    /**
     * @return whether this delegate handles the given item at the given position
     */
    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
