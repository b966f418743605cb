/*
 * Binds the activity_extension_code layout to an object that exposes its five id'd views as fields
 * and stores a presenter variable. Every static inflate and bind path ends in the constructor. The
 * constructor maps the view tree into six slots, casts each slot to its field, tags the root with
 * this binding and calls invalidateAll. That call sets bit 0x2 and requests a rebind, but
 * executeBindings only clears the bits, since no view takes a value from the presenter.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.account.extension_code.ExtensionCodePresenter;

/**
 * Holds the promotion code image and the two position tabs of activity_extension_code.
 */
public class ActivityExtensionCodeBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings finds every view in this one tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root without an id; the ids fill slots 1 to 5 in layout order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.layout_extension, 2);
        sViewsWithIds.put(R.id.tv_extension_one, 3);
        sViewsWithIds.put(R.id.tv_extension_two, 4);
        sViewsWithIds.put(R.id.img_one, 5);
    }
    // views
    public final android.widget.ImageView imgOne;
    public final android.widget.LinearLayout layoutExtension;
    public final android.widget.LinearLayout llBg;
    public final android.widget.TextView tvExtensionOne;
    public final android.widget.TextView tvExtensionTwo;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ExtensionCodePresenter mPresenter;

    /**
     * The constructor's invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityExtensionCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus the five ids in sViewsWithIds, and each cast below throws
        // ClassCastException if the layout's view is of another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBg = (android.widget.LinearLayout) bindings[1];
        this.layoutExtension = (android.widget.LinearLayout) bindings[2];
        this.tvExtensionOne = (android.widget.TextView) bindings[3];
        this.tvExtensionTwo = (android.widget.TextView) bindings[4];
        this.imgOne = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind() on this same view fails the tag
        // check and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so whatever bits were pending become just
            // 0x2, and the pass that follows only resets them.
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
            // Only variable id 21 is accepted. A value of another type throws ClassCastException,
            // while null is stored as is.
            case 21 :
                setPresenter((ExtensionCodePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the presenter only: no view reads it.
     */
    public void setPresenter(ExtensionCodePresenter Presenter) {
        this.mPresenter = Presenter;
    }

    public ExtensionCodePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and reset under the same lock that invalidateAll and
            // hasPendingBindings take, so hasPendingBindings reports false once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityExtensionCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExtensionCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent goes to DataBindingUtil, so the root takes layout params from it when
        // attachToRoot is false, or is added to it when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityExtensionCodeBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_extension_code, root, attachToRoot, bindingComponent);
    }

    public static ActivityExtensionCodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExtensionCodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and handed to bind, which runs the tag check
        // before building the binding.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_extension_code, null, false), bindingComponent);
    }

    public static ActivityExtensionCodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExtensionCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails equals and throws as well.
        if (!"layout/activity_extension_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExtensionCodeBinding(bindingComponent, view);
    }
}
