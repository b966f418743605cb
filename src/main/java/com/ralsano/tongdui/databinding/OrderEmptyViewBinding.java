/*
 * Maps the two views of layout_order_list_empty_view, the root and the tv_look text view, into
 * fields using an id-to-slot table. Construction tags the root and flags a rebind. That rebind
 * only zeroes the flag, since nothing is bound from data.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Binds layout_order_list_empty_view, the empty order list with its reload button. It is included
 * by fragment_order_info. No variables.
 */
public class OrderEmptyViewBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings fills only the slots listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_look takes slot 1 and the root takes slot 0, which is why the map count below is 2.
        sViewsWithIds.put(R.id.tv_look, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvLook;

    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public OrderEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root view after mapping.
        this.mboundView0.setTag(null);
        this.tvLook = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one defined flag and asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ignores every id and value and returns false, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags. After this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static OrderEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under root. With attachToRoot false, root only supplies
        // layout parameters, and the caller must add the view.
        return DataBindingUtil.<OrderEmptyViewBinding>inflate(inflater, R.layout.layout_order_list_empty_view, root, attachToRoot, bindingComponent);
    }
    public static OrderEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderEmptyViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent view, so the caller attaches the returned root where it
        // is needed.
        return bind(inflater.inflate(R.layout.layout_order_list_empty_view, null, false), bindingComponent);
    }
    public static OrderEmptyViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderEmptyViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this string is accepted. Anything else, null included,
        // throws a RuntimeException naming the tag.
        if (!"layout/layout_order_list_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderEmptyViewBinding(bindingComponent, view);
    }
}
