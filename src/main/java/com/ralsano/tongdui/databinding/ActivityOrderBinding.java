/*
 * Gives typed access to the TabLayout and ViewPager of activity_order; the binding sets nothing on
 * either view. Construction maps the three views, drops the root's layout tag and calls
 * invalidateAll. The dirty bit that call sets is cleared again by executeBindings, with no view
 * changed. The four inflate overloads fill in the default DataBindingComponent or a null parent.
 * Each ends either in DataBindingUtil.inflate or in bind, which refuses any root not tagged for
 * this layout.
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
 * Binds activity_order: the order-state tabs and the pager under them. No variables.
 */
public class ActivityOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_tab, 1);
        sViewsWithIds.put(R.id.order_pager, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.view.ViewPager orderPager;
    public final android.support.design.widget.TabLayout orderTab;

    private long mDirtyFlags = -1L;

    public ActivityOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once. The count 3 covers slot 0 for the root and slots 1 and 2
        // from sViewsWithIds, so bindings[1] is the tab layout and bindings[2] the pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping means the root no longer carries its layout tag. A later
        // static bind on the same view therefore fails the check in bind and throws.
        this.mboundView0.setTag(null);
        this.orderPager = (android.support.v4.view.ViewPager) bindings[2];
        this.orderTab = (android.support.design.widget.TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the root gets no layout params
        // from a parent. The result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_order, null, false), bindingComponent);
    }
    public static ActivityOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
    }
}
