/*
 * Binds activity_staff_fund, whose root LinearLayout holds an included
 * activity_fun_log_list_content layout, exposed as loveFundListContent. The one variable, an
 * AssetPackagePresenter, is passed down to the included binding. setPresenter sets dirty bit 0x2
 * and asks for a rebind. executeBindings copies the presenter into the child when bit 0x2 or 0x4
 * is set, then runs the child's bindings. The child is also observed as local field 0, and its
 * change reports set bit 0x1. invalidateAll and hasPendingBindings cover the child as well as this
 * binding.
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

public class ActivityStaffFundBinding extends ViewDataBinding {
    /**
     * Two slots: the root at 0 and the included layout at 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Null because no plain view besides the include needs an id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Declares that the root (index 0) contains one include, placed in slot 1 and inflated
        // from activity_fun_log_list_content.
        sIncludes.setIncludes(0, new String[] {"activity_fun_log_list_content"}, new int[] {1}, new int[] {R.layout.activity_fun_log_list_content});
    }

    // views
    public final com.ralsano.tongdui.databinding.ActivityFunLogListContentBinding loveFundListContent;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter mPresenter;

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityStaffFundBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 means one observed local field, the included binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loveFundListContent = (com.ralsano.tongdui.databinding.ActivityFunLogListContentBinding) bindings[1];
        // Registers the include as a child of this binding, so the two are driven together.
        setContainedBinding(this.loveFundListContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. executeBindings tests 0x6, so this also
                // pushes the presenter down.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        loveFundListContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending for this binding.
        if (loveFundListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 records the new presenter. Property 21 is announced to listeners before the pass is
     * scheduled.
     */
    public void setPresenter(com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is loveFundListContent. Any other index returns false.
                return onChangeLoveFundListContent((com.ralsano.tongdui.databinding.ActivityFunLogListContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoveFundListContent(com.ralsano.tongdui.databinding.ActivityFunLogListContentBinding LoveFundListContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets bit 0x1. Returning true lets the base class schedule
            // a rebind, and any other field id is ignored.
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
        // Copies and clears the flags under the lock, so changes made during this pass stay marked
        // for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter presenter = mPresenter;
        // Example: after setPresenter the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // presenter is pushed. If only the child changed, the flags are 0x1, 0x1 & 0x6 is 0, and
        // the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                this.loveFundListContent.setPresenter(presenter);
        }
        // Runs the child's bindings in this same pass, whatever this binding's flags were.
        executeBindingsOn(loveFundListContent);
    }

    public static ActivityStaffFundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStaffFundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class, and the result is cast back.
        return (ActivityStaffFundBinding)DataBindingUtil.<ActivityStaffFundBinding>inflate(inflater, R.layout.activity_staff_fund, root, attachToRoot, bindingComponent);
    }
    public static ActivityStaffFundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStaffFundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root.
        return bind(inflater.inflate(R.layout.activity_staff_fund, null, false), bindingComponent);
    }
    public static ActivityStaffFundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStaffFundBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or none, throws a
        // RuntimeException that names it.
        if (!"layout/activity_staff_fund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStaffFundBinding(bindingComponent, view);
    }
}
