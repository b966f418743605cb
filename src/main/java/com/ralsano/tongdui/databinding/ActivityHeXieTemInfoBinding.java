/*
 * Binds activity_he_xie_tem_info to an object that exposes its TextView and ListView by id and has
 * no variables. The constructor maps three slots, clears the root's layout tag and calls
 * invalidateAll, which sets 0x1 and requests a rebind. executeBindings then only zeroes the bits.
 * bind accepts only a view carrying this layout's tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;

/**
 * Binds activity_he_xie_tem_info: the level title and the member list.
 */
public class ActivityHeXieTemInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    public final android.widget.TextView title;
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityHeXieTemInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root at 0 and the two ids at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.title = (android.widget.TextView) bindings[1];
        this.listView = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit is set only here, and no view reads it.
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
        // This layout has no variable ids, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static ActivityHeXieTemInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHeXieTemInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected, and so is an already bound root, because the
        // constructor clears this tag.
        if (!"layout/activity_he_xie_tem_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeXieTemInfoBinding(bindingComponent, view);
    }
}
