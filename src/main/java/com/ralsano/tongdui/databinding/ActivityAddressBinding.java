/*
 * Binding for the address screen: the constructor looks up the refresh container, the address list
 * and the add button once and keeps them as final fields. Having no variables, its dirty-flag
 * cycle does no view work: invalidateAll marks a pass and executeBindings only resets the flags.
 * Every static factory ends in DataBindingUtil or in bind, which checks the root tag first.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;

/**
 * Holds the refresh container, the address list and the add button of activity_address. It
 * declares no variables.
 */
public class ActivityAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root without an id; the ids fill slots 1 to 3 in layout order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spring_view_address, 1);
        sViewsWithIds.put(R.id.recycler_address_list, 2);
        sViewsWithIds.put(R.id.btn_address_add, 3);
    }
    // views
    public final android.widget.Button btnAddressAdd;
    public final android.support.v7.widget.RecyclerView recyclerAddressList;
    public final com.liaoinstan.springview.widget.SpringView springViewAddress;
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work from construction until a
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three views with ids, so bindings[1] to bindings[3] follow
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.springViewAddress = (com.liaoinstan.springview.widget.SpringView) bindings[1];
        this.recyclerAddressList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.btnAddressAdd = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind on this same root fails its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, standing for a full invalidation, since there is no variable
            // to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because a plain long write is not guaranteed atomic across
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables every id is rejected by returning false, not by throwing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddressBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check applies
        // to this path too.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_address, null, false), bindingComponent);
    }

    public static ActivityAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string passes; calling equals on the constant
        // also copes with a null tag, which then throws the RuntimeException below.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBinding(bindingComponent, view);
    }
}
