/*
 * Binds the account-security layout, exposing its two rows as final fields and holding an
 * AccountSecurityPresenter. Inflate and bind overloads funnel into the constructor, which maps 3
 * slots, tags the root and invalidates. The dirty flags shared by invalidateAll,
 * hasPendingBindings and executeBindings are guarded by synchronized(this), and executeBindings
 * clears them without touching a view.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.account.account_security.AccountSecurityPresenter;

public class ActivityAccountSecurityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 and 2 here decide which array entries the constructor casts to
     * RelativeLayout; slot 0 is the unnamed root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_update_password, 1);
        sViewsWithIds.put(R.id.layout_update_phone, 2);
    }
    // views
    /**
     * 修改密码
     */
    public final RelativeLayout layoutUpdatePassword;
    /**
     * 修改手机号码
     */
    public final RelativeLayout layoutUpdatePhone;
    // variables
    private AccountSecurityPresenter mPresenter;
    /**
     * Filled from slot 0; it has no id and so no entry in sViewsWithIds.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at construction, so hasPendingBindings is true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountSecurityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots cover index 0 for the root plus the two mapped rows at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutUpdatePassword = (RelativeLayout) bindings[1];
        this.layoutUpdatePhone = (RelativeLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping; setRootTag then stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 21 is the only one stored; any other id returns false, and a value that is not an
            // AccountSecurityPresenter fails the cast.
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.account.account_security.AccountSecurityPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AccountSecurityPresenter Presenter) {
        // Assigns without marking dirty or requesting a rebind.
        this.mPresenter = Presenter;
    }

    public AccountSecurityPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super was told 0 fields are observed, so none report changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags to 0 under the same lock invalidateAll uses, so no set flag is lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAccountSecurityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSecurityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil with the caller's parent; attachToRoot decides
        // whether the new view is added to it.
        return (ActivityAccountSecurityBinding) android.databinding.DataBindingUtil.<ActivityAccountSecurityBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_account_security, root, attachToRoot, bindingComponent);
    }

    public static ActivityAccountSecurityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSecurityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to verify the tag before building the
        // binding.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_account_security, null, false), bindingComponent);
    }

    public static ActivityAccountSecurityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSecurityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than "layout/activity_account_security_0", including
        // null, raises a RuntimeException naming the tag found.
        if (!"layout/activity_account_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSecurityBinding(bindingComponent, view);
    }
}
