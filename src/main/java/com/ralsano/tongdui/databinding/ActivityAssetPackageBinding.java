/*
 * Binds the activity_asset_package layout, whose root LinearLayout includes the
 * activity_fun_log_list_content layout, and passes this binding's AssetPackagePresenter down to
 * that included binding. The child binding is built in the same mapBindings pass and registered
 * with setContainedBinding. From then on it is invalidated, checked for pending work and executed
 * together with this binding. setPresenter marks bit 0x2 and schedules a rebind, and the next
 * executeBindings hands the presenter to the child when bit 0x2 or the full-invalidate bit 0x4 is
 * set. It then always runs the child's own pending bindings.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter;

public class ActivityAssetPackageBinding extends ViewDataBinding {

    /**
     * Two slots: the root at 0 and the included binding at 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The include belongs to the root, at index 0, and places a binding of
        // activity_fun_log_list_content in slot 1 rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"activity_fun_log_list_content"}, new int[]{1}, new int[]{R.layout.activity_fun_log_list_content});
        // No views are looked up by id; both slots come from the root and the include.
        sViewsWithIds = null;
    }

    public final ActivityFunLogListContentBinding loveFundListContent;
    private final LinearLayout mboundView0;
    // variables
    private AssetPackagePresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAssetPackageBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 gives this binding one local observable slot, id 0 in onFieldChange,
        // which is the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loveFundListContent = (ActivityFunLogListContentBinding) bindings[1];
        // Makes this binding the container of the child, so a rebind the child requests is handled
        // through this binding.
        setContainedBinding(this.loveFundListContent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are rebound when executeBindingsOn runs in
        // the next pass.
        loveFundListContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this mask is 0.
        if (loveFundListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setPresenter((com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AssetPackagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is one of the two bits that executeBindings tests before handing the
            // presenter to the child; notifyPropertyChanged(21) then informs this binding's own
            // observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public AssetPackagePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observable slot, the included binding; every other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeLoveFundListContent((com.ralsano.tongdui.databinding.ActivityFunLogListContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoveFundListContent(ActivityFunLogListContentBinding LoveFundListContent, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets bit 0x1 and returns true, which marks this
            // binding for a rebind; other field ids return false.
            case 0: {
                synchronized (this) {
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
        // The mask is read and cleared in one locked step, so a change flagged during the pass
        // survives to the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetPackagePresenter Presenter = mPresenter;

        // 0x6 is 0x2 | 0x4, so the presenter goes down after setPresenter or invalidateAll, even
        // when it is null, while bit 0x1 alone does not send it. Example: after setPresenter the
        // mask is 0x2, and 0x2 & 0x6 = 0x2, so the child's setPresenter runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.loveFundListContent.setPresenter(Presenter);
        }
        // Runs the child's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(loveFundListContent);
    }

    public static ActivityAssetPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssetPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        return DataBindingUtil
            .<ActivityAssetPackageBinding>inflate(inflater, R.layout.activity_asset_package, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityAssetPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssetPackageBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_asset_package, null, false), bindingComponent);
    }

    public static ActivityAssetPackageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssetPackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag that is null or names another layout throws, with the tag it found in the message.
        if (!"layout/activity_asset_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssetPackageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loveFundListContent
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
