package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Binds activity_jf, which includes activity_fun_log_list_content and hands the asset package
 * presenter down to it.
 */
public class ActivityJfBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) has one include, and it occupies slot 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_fun_log_list_content"},
            new int[] {1},
            new int[] {R.layout.activity_fun_log_list_content});
        sViewsWithIds = null;
    }
    // views
    public final ActivityFunLogListContentBinding loveFundListContent;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter mPresenter;

    /**
     * Dirty bits: 0x1 means the included binding reported a change, 0x2 means the presenter was
     * set, and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1;

    public ActivityJfBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one observed field, the included binding, tracked as local field 0 so its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loveFundListContent = (ActivityFunLogListContentBinding) bindings[1];
        // Registers the include as a child so it is rebound along with this binding.
        setContainedBinding(this.loveFundListContent);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too. Without this, a full refresh here would leave its views
        // stale.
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
        // Pending work inside the include counts as pending here.
        if (loveFundListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told that id 21 changed before the rebind is scheduled.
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
                return onChangeLoveFundListContent((ActivityFunLogListContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoveFundListContent(ActivityFunLogListContentBinding LoveFundListContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks any change in the include. Other field ids are ignored and return
            // false.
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
        com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter presenter = mPresenter;
        // Mask 0x6 means the presenter is pushed down when it was set (0x2) or on a full refresh
        // (0x4). A change only inside the include (0x1) does not push it again.
        if ((dirtyFlags & 0x6L) != 0) {
            loveFundListContent.setPresenter(presenter);
        }
        // Run the include's pending bindings now, after it has the current presenter, so both
        // update in the same pass.
        executeBindingsOn(loveFundListContent);
    }

    public static ActivityJfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityJfBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_jf, root, attachToRoot, bindingComponent);
    }
    public static ActivityJfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJfBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_jf, null, false), bindingComponent);
    }
    public static ActivityJfBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJfBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_jf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJfBinding(bindingComponent, view);
    }
}
