/*
 * Wraps the activity_fun_log_list_content layout in a data binding that finds its refresh
 * container, goods grid and loading view once and keeps them as public fields. The constructor
 * maps the views by id, attaches the binding to the root and marks it dirty. The framework then
 * calls executeBindings, which only clears the dirty bits, since no view takes a value from the
 * presenter. Every static inflate and bind helper ends in the constructor, and the bind path first
 * checks the root's layout tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Binds activity_fun_log_list_content. The root LinearLayout holds a SpringView, a MyGridView
 * and a LoadAnimationView, all reached by id. Bit 0x1 is the presenter and 0x2 is a full
 * invalidation.
 */
public class ActivityFunLogListContentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array mapBindings fills, and slot 0 is the root. So 1 to 3
        // are the spring view, the grid and the loading view, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.spring_view, 1);
        sViewsWithIds.put(R.id.recycler_goods_list, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    @NonNull
    public final com.ralsano.tongdui.view.LoadAnimationView loading;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ralsano.tongdui.view.MyGridView recyclerGoodsList;
    @NonNull
    public final com.liaoinstan.springview.widget.SpringView springView;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter mPresenter;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityFunLogListContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root plus the three views with ids; with sIncludes null, no included
        // layout adds slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loading = (com.ralsano.tongdui.view.LoadAnimationView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then attaches this
        // binding to the root, which is what DataBindingUtil.getBinding finds.
        this.mboundView0.setTag(null);
        this.recyclerGoodsList = (com.ralsano.tongdui.view.MyGridView) bindings[2];
        this.springView = (com.liaoinstan.springview.widget.SpringView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so afterwards only the full-invalidation bit is set;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 21 is the variable id mapped to presenter; any other id returns false, telling the
            // caller this layout has no such variable.
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter Presenter) {
        // Sets no dirty bit and requests no rebind, so assigning a presenter changes nothing on
        // screen.
        this.mPresenter = Presenter;
    }
    public com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change ever reaches this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll running at the same time
            // is either taken now or left set for the next pass; the copied value drives no view
            // update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFunLogListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFunLogListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFunLogListContentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_fun_log_list_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFunLogListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFunLogListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's layout tag and builds the binding
        // directly.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_fun_log_list_content, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFunLogListContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFunLogListContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_fun_log_list_content carries this tag. Any other
        // view, or a null tag, throws.
        if (!"layout/activity_fun_log_list_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFunLogListContentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
