/*
 * Binds the activity_brows_record_list layout, whose root LinearLayout includes
 * activity_brows_record_list_content as a nested binding. This parent owns the presenter: setting
 * it marks a dirty bit and schedules a rebind. executeBindings then passes the same presenter down
 * to the included binding and runs that binding's pending work through executeBindingsOn.
 * invalidateAll, hasPendingBindings and change notices all reach into the child, so both bindings
 * are refreshed in one pass.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordPresenter;

public class ActivityBrowsRecordListBinding extends ViewDataBinding {
        
    /**
     * Holds one include entry for the root view at index 0. The entry gives the included layout's
     * name, slot 1 in the bindings array where its binding is placed, and its layout resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"activity_brows_record_list_content"},
            new int[] {1},
            new int[] {R.layout.activity_brows_record_list_content});
        // No plain views need ids, since only the root and the include are bound.
        sViewsWithIds = null;
    }
    // views
    public final com.ralsano.tongdui.databinding.ActivityBrowsRecordListContentBinding browsRecordListContent;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private BrowsingRecordPresenter mPresenter;

    public ActivityBrowsRecordListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Declares one observed field: the included binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.browsRecordListContent = (com.ralsano.tongdui.databinding.ActivityBrowsRecordListContentBinding) bindings[1];
        // Makes this binding the container of the included one, so the child's rebind requests are
        // handled through this binding's rebind.
        setContainedBinding(this.browsRecordListContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, the invalidateAll bit. The child is invalidated as well, so both
                // rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
        browsRecordListContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because this binding's executeBindings is what
        // runs it.
        if (browsRecordListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordPresenter) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

        /**
         * Sets bit 0x2, reports property 21 as changed and schedules a rebind. The presenter
         * reaches the child only during that rebind, not here.
         */
        public void setPresenter(BrowsingRecordPresenter Presenter) {
            this.mPresenter = Presenter;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(21);
                super.requestRebind();
    }
    public BrowsingRecordPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBrowsRecordListContent((com.ralsano.tongdui.databinding.ActivityBrowsRecordListContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrowsRecordListContent(ActivityBrowsRecordListContentBinding BrowsRecordListContent, int fieldId) {
        // Field id 0 means the child changed as a whole. It sets bit 0x1 and returns true, which
        // asks for a rebind; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordPresenter presenter = mPresenter;
        // 0x6 covers the presenter bit 0x2 and the invalidateAll bit 0x4, so the child receives
        // the presenter after either. A change reported only by the child (0x1) skips this step.
        // Example: a fresh binding with a presenter set has flags 0x4 | 0x2 = 0x6, and 0x6 & 0x6
        // is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {

            this.browsRecordListContent.setPresenter(presenter);
        }
        // Runs even when no flag matched, so the child's own pending bindings are executed in the
        // same pass.
        executeBindingsOn(browsRecordListContent);
    }

    public static ActivityBrowsRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrowsRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBrowsRecordListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_brows_record_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityBrowsRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrowsRecordListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_brows_record_list, null, false), bindingComponent);
    }
    public static ActivityBrowsRecordListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrowsRecordListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws a RuntimeException
        // before the include is mapped.
        if (!"layout/activity_brows_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrowsRecordListBinding(bindingComponent, view);
    }


    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
