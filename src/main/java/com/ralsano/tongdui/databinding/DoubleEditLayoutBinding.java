/*
 * Inflates and binds the write-off dialog layout, then exposes its two text fields and two buttons
 * as public fields for a caller to read and wire up. The constructor maps the tagged views once,
 * sets the single dirty bit and requests a rebind. Since the layout has no variables or
 * expressions, that rebind only clears the flag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Binds double_edit_layout, the water-ticket write-off dialog: the number and secret fields and
 * the cancel and submit buttons, all found by id. No variables.
 */
public class DoubleEditLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the four views take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_num, 1);
        sViewsWithIds.put(R.id.et_secret, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.EditText etSecret;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button submit;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DoubleEditLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the array for the root in slot 0 plus the four slots mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.Button) bindings[3];
        this.etNum = (android.widget.EditText) bindings[1];
        this.etSecret = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has read it, so the tag is free for other
        // use.
        this.mboundView0.setTag(null);
        this.submit = (android.widget.Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: clearing the flags is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DoubleEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.double_edit_layout, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DoubleEditLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from double_edit_layout carries this tag. Any other view, or one
        // with a null tag, ends in a RuntimeException.
        if (!"layout/double_edit_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DoubleEditLayoutBinding(bindingComponent, view);
    }
}
