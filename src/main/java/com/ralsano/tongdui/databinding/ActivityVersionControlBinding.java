/*
 * Gives typed access to the three labels and the update button of activity_version__control
 * without declaring any variable or binding expression. The constructor reads five slots from
 * mapBindings, clears the root's layout tag and calls invalidateAll, so executeBindings runs once
 * through requestRebind. That pass only resets the dirty mask, so any text on the labels has to be
 * set by the caller. Instances come from the inflate overloads, which supply the default
 * DataBindingComponent when none is passed, or from bind on a view already inflated from this
 * layout.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;

/**
 * Holds the version labels and the update button of activity_version__control. It declares no
 * variables.
 */
public class ActivityVersionControlBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root without an id; the ids fill slots 1 to 4 in layout order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.versionCode, 1);
        sViewsWithIds.put(R.id.update_time, 2);
        sViewsWithIds.put(R.id.log, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
    }
    // views
    public final android.widget.Button btnUpdate;
    public final android.widget.TextView log;
    public final android.widget.TextView updateTime;
    public final android.widget.TextView versionCode;
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityVersionControlBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order follows sViewsWithIds: 1 is versionCode, 2 update_time, 3 log and 4
        // btn_update, with the root at 0, so the array has 5 entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.versionCode = (android.widget.TextView) bindings[1];
        this.updateTime = (android.widget.TextView) bindings[2];
        this.log = (android.widget.TextView) bindings[3];
        this.btnUpdate = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules the first executeBindings, so hasPendingBindings is
        // true until that pass runs.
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
        // There are no variables, so every id is rejected with false and the value is ignored.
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

    public static ActivityVersionControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so that DataBindingUtil inflates activity_version__control and
        // returns it as this binding type.
        return android.databinding.DataBindingUtil.<ActivityVersionControlBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_version__control, root, attachToRoot, bindingComponent);
    }

    public static ActivityVersionControlBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionControlBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_version__control, null, false), bindingComponent);
    }

    public static ActivityVersionControlBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionControlBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from another layout throws
        // RuntimeException, and so does one already bound, because the constructor cleared its
        // tag.
        if (!"layout/activity_version__control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVersionControlBinding(bindingComponent, view);
    }
}
