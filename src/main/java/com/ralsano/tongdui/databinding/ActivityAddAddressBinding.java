/*
 * Binds the add-address form layout: three text input layouts, an address picker row with its
 * label, a switch and a save button, each reachable as a final field. Unlike the presenter
 * bindings, it declares no variables, so setVariable rejects every id. The constructor maps 8
 * slots, tags the root and invalidates. invalidateAll, hasPendingBindings and executeBindings then
 * share a dirty-flag field guarded by synchronized(this), and executeBindings only clears it.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.view.SwitchView;
import com.ralsano.tongdui.view.TextInputLayout;

public class ActivityAddAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot is the index the constructor reads; e.g. R.id.switch_default is slot 6 and is
     * cast to SwitchView, so reordering here needs the casts changed to match.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.input_layout_real_name, 1);
        sViewsWithIds.put(R.id.input_layout_mobile, 2);
        sViewsWithIds.put(R.id.ll_activity_add_address_select, 3);
        sViewsWithIds.put(R.id.tv_address_select, 4);
        sViewsWithIds.put(R.id.input_layout_address_info, 5);
        sViewsWithIds.put(R.id.switch_default, 6);
        sViewsWithIds.put(R.id.btn_address_save, 7);
    }
    // views
    public final android.widget.Button btnAddressSave;
    public final TextInputLayout inputLayoutAddressInfo;
    public final TextInputLayout inputLayoutMobile;
    public final TextInputLayout inputLayoutRealName;
    public final android.widget.LinearLayout llActivityAddAddressSelect;
    /**
     * The form's root LinearLayout, read from slot 0, which has no id mapping.
     */
    private final android.widget.LinearLayout mboundView0;
    public final SwitchView switchDefault;
    public final TextView tvAddressSelect;

    /**
     * -1 marks the binding dirty from construction until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 plus the seven mapped views at 1 through 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAddressSave = (android.widget.Button) bindings[7];
        this.inputLayoutAddressInfo = (TextInputLayout) bindings[5];
        this.inputLayoutMobile = (TextInputLayout) bindings[2];
        this.inputLayoutRealName = (TextInputLayout) bindings[1];
        this.llActivityAddAddressSelect = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapped; setRootTag below replaces it with this binding.
        this.mboundView0.setTag(null);
        this.switchDefault = (SwitchView) bindings[6];
        this.tvAddressSelect = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike the other bindings, this one sets 0x1; any nonzero value is enough to make
            // hasPendingBindings true.
            mDirtyFlags = 0x1L;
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
        // No variable ids are declared, so every call, whatever the id, reports that nothing was
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False in all cases, since super received 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags together under the lock, so an invalidateAll running at
            // the same time is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates using the given parent, and attachToRoot controls whether the
        // result joins it.
        return (ActivityAddAddressBinding) android.databinding.DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes the result through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_add_address, null, false), bindingComponent);
    }

    public static ActivityAddAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the tag "layout/activity_add_address_0"; a view from any other layout, or
        // with no tag, throws before a binding is built.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }
}
