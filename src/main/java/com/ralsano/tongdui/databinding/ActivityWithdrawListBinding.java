/*
 * Binds the activity_withdraw_list layout by resolving its root LinearLayout, SpringView and
 * ListView from the inflated tree; the bind factories check the root's layout tag before calling
 * the constructor. A WithdrawListPresenter can be stored under variable id 21, but no view reads
 * it, so executeBindings only resets the pending flags. The dirty flags are read and reset under
 * the instance lock, so hasPendingBindings and executeBindings see a consistent value.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.voucher.WithdraList.WithdrawListPresenter;

public class ActivityWithdrawListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array that mapBindings returns: spring_view goes to slot
     * 1 and list_view to slot 2, while slot 0 is the root, which is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spring_view, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    public final ListView listView;
    private final android.widget.LinearLayout rootLayout;
    public final SpringView springView;
    // variables
    private WithdrawListPresenter mPresenter;

    /**
     * Starts at -1, with every bit set, so a binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ActivityWithdrawListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, matching the casts below: 0 is the root, 1 the SpringView and 2 the
        // ListView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for lookup; setRootTag below then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.springView = (SpringView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 21 is the presenter variable id; any other id returns false, telling the caller that
            // this layout has no such variable.
            case 21 :
                setPresenter((WithdrawListPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getPresenter; it sets no dirty bit and requests no rebind,
     * because no view reads the presenter.
     */
    public void setPresenter(WithdrawListPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public WithdrawListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero under the lock; with no bound expressions there is nothing else
        // to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityWithdrawListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWithdrawListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_withdraw_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityWithdrawListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_withdraw_list, null, false), bindingComponent);
    }
    public static ActivityWithdrawListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, so it throws here rather
        // than casting the wrong slots; for example, a tag of layout/activity_yjt_0 fails this
        // check.
        if (!"layout/activity_withdraw_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawListBinding(bindingComponent, view);
    }
}
