/*
 * Binds the activity_love_fund layout: a root LinearLayout that holds one included
 * activity_love_fund_list_content layout, exposed as loveFundListContent. A presenter set here is
 * kept in mPresenter and marked in the mDirtyFlags bitmask. On the next executeBindings pass it is
 * handed down to the included binding, and that child's own bindings are then run. Change events
 * from the child arrive through onFieldChange and set a bit of their own, so the parent stays
 * pending while the child has work. Instances come from the static inflate and bind methods, which
 * check the root view's layout tag before constructing.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityLoveFundBinding extends android.databinding.ViewDataBinding  {

    /**
     * The included layout lives inside the view at index 0, the root, and its binding is placed in
     * slot 1 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_love_fund_list_content"},
            new int[] {1},
            new int[] {com.ralsano.tongdui.R.layout.activity_love_fund_list_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.ralsano.tongdui.databinding.ActivityLoveFundListContentBinding loveFundListContent;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundPresenter mPresenter;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityLoveFundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observed local field, slot 0.
        // setContainedBinding fills that slot with the included binding, so the child's changes
        // reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills a two-slot array: slot 0 is the root
        // LinearLayout and slot 1 is the included binding described by sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loveFundListContent = (com.ralsano.tongdui.databinding.ActivityLoveFundListContentBinding) bindings[1];
        setContainedBinding(this.loveFundListContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-refresh bit and replaces the initial -1, so only that bit stays set. The
        // child is invalidated as well, because executeBindings pushes values into it and then
        // runs it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included binding counts as pending here too, so callers checking
        // only the parent do not skip a child that was invalidated on its own.
        if (loveFundListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and it routes to setPresenter. Any other id returns false. An
        // object of the wrong type passed with id 21 fails the cast with a ClassCastException.
        switch (variableId) {
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter as changed. notifyPropertyChanged tells listeners on
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoveFundListContent((com.ralsano.tongdui.databinding.ActivityLoveFundListContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 on the child sets bit 0x1 and returns true, which asks for a rebind.
     * Any other fieldId is ignored.
     */
    private boolean onChangeLoveFundListContent(com.ralsano.tongdui.databinding.ActivityLoveFundListContentBinding LoveFundListContent, int fieldId) {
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
        // The flags are copied and cleared under the lock. A setter call made while binding runs
        // then sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundPresenter Presenter = mPresenter;
        // 0x6 tests the presenter bit and the full-refresh bit together. Example: after
        // setPresenter alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the child receives the
        // presenter. If only the child changed, the flags are 0x1, and 0x1 & 0x6 = 0, so the
        // presenter is not resent.
        if ((dirtyFlags & 0x6L) != 0) {
            loveFundListContent.setPresenter(Presenter);
        }
        // The child is run on every pass whatever bits were set, so its own pending changes are
        // applied together with the parent's.
        executeBindingsOn(loveFundListContent);
    }

    @NonNull
    public static ActivityLoveFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoveFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so this cast depends on
        // activity_love_fund resolving to this class.
        return (ActivityLoveFundBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_love_fund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoveFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoveFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_love_fund, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoveFundBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoveFundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout's default variant. A view from any other
        // layout fails here with a RuntimeException that shows the tag found.
        if (!"layout/activity_love_fund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoveFundBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loveFundListContent
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
