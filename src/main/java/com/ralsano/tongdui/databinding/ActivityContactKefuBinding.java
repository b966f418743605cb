/*
 * Binding for the customer-service contact screen: it exposes the QQ and phone TextViews and holds
 * one variable, the presenter. setPresenter stores it, sets flag 0x1, notifies property 21 and
 * requests a pass, while invalidateAll sets 0x2; each pass only clears the flags, since no view
 * takes a bound value.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;

/**
 * Binds activity_contact_kefu: the QQ and phone labels.
 */
public class ActivityContactKefuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_qq, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
    }
    // views
    public final android.widget.TextView tvQq;
    public final android.widget.TextView tvPhone;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.contact_kefu.ContactKeFuPresenter mPresenter;

    private long mDirtyFlags = -1L;

    public ActivityContactKefuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tvQq = (android.widget.TextView) bindings[1];
        this.tvPhone = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; 0x1 is left for the presenter, so the two causes stay
            // apart.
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
            // 21 is the presenter's variable id; a value of another type fails the cast with a
            // ClassCastException.
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.contact_kefu.ContactKeFuPresenter) variable);
                break;
            default:
                // Any other id leaves the binding untouched and returns false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.ralsano.tongdui.main.fragment.mine.contact_kefu.ContactKeFuPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // ORed in so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 21 before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both flags are dropped in one step; nothing is drawn from either.
            mDirtyFlags = 0;
        }
    }

    public static ActivityContactKefuBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactKefuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; a root already bound has a null tag and
        // throws.
        if (!"layout/activity_contact_kefu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactKefuBinding(bindingComponent, view);
    }
}
