/*
 * Binding for the recharge/withdraw screen: it maps three slots once and keeps the TabLayout and
 * ViewPager as final fields. It has no variables, so setVariable rejects every id and each pass
 * only resets the flag 0x1 set by invalidateAll. Instances come from bind, which checks the root
 * tag first.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;

/**
 * Binds activity_cztx: the tab bar and the pager of the recharge/withdraw pages.
 */
public class ActivityCztxBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cztx_tab, 1);
        sViewsWithIds.put(R.id.cztx_pager, 2);
    }
    // views
    public final android.support.design.widget.TabLayout cztxTab;
    public final android.support.v4.view.ViewPager cztxPager;
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at first, so the binding reads as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCztxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cztxTab = (android.support.design.widget.TabLayout) bindings[1];
        this.cztxPager = (android.support.v4.view.ViewPager) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag, which also means bind on this root again throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, as there is no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    public static ActivityCztxBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCztxBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals test and throws, naming the tag it saw.
        if (!"layout/activity_cztx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCztxBinding(bindingComponent, view);
    }
}
