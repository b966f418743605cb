/*
 * Maps the root, the nickname EditText and the confirm button of update_nickname_layout into
 * fields. Code can call inflate or bind to get the binding, and both end in the tag-checked
 * constructor. Dirty-flag handling mirrors the other variable-free bindings: raised at
 * construction, cleared on rebind.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;

/**
 * Holds the input and the confirm button of the nickname popup. It declares no variables.
 */
public class UpdateNicknameLayoutBinding extends ViewDataBinding {

    /**
     * Null: the popup layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root without an id; the ids fill slots 1 to 2 in layout order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_nickname, 1);
        sViewsWithIds.put(R.id.btn_register, 2);
    }
    // views
    public final android.widget.Button btnRegister;
    public final android.widget.EditText etNickname;
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit set at first, so pending bindings are reported right away.
     */
    private long mDirtyFlags = -1L;

    public UpdateNicknameLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 3 covers the root and both ids. Each cast below expects the declared
        // widget type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etNickname = (android.widget.EditText) bindings[1];
        this.btnRegister = (android.widget.Button) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Raises the one flag and requests a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same monitor as executeBindings, so setting and clearing cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags in one locked step; with no expressions, the reset is all
            // the rebind does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static UpdateNicknameLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UpdateNicknameLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns this binding type.
        return android.databinding.DataBindingUtil.<UpdateNicknameLayoutBinding>inflate(inflater, com.ralsano.tongdui.R.layout.update_nickname_layout, root, attachToRoot, bindingComponent);
    }

    public static UpdateNicknameLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UpdateNicknameLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached, then runs the tag check in bind.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.update_nickname_layout, null, false), bindingComponent);
    }

    public static UpdateNicknameLayoutBinding bind(android.view.View view) {
        // Uses the default component for the check and construction.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UpdateNicknameLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; anything else throws with the tag it saw.
        if (!"layout/update_nickname_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateNicknameLayoutBinding(bindingComponent, view);
    }
}
