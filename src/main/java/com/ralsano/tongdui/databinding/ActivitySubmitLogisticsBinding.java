/*
 * Gives typed access to the activity_submit_logistics layout: two EditText fields for the
 * logistics company and number, and a submit TextView. It also holds one SubmitLogisticsPresenter
 * variable. mapBindings places the views by the static id table, and the constructor casts them
 * into fields and marks the binding dirty. No expression reads the presenter, so setPresenter only
 * stores it and executeBindings only clears the flags.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

public class ActivitySubmitLogisticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3 and the root takes 0, which matches the count 4 in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_logistics_company, 1);
        sViewsWithIds.put(R.id.et_logistics_num, 2);
        sViewsWithIds.put(R.id.tv_logistics_submit, 3);
    }

    // views
    public final android.widget.EditText etLogisticsCompany;
    public final android.widget.EditText etLogisticsNum;
    /**
     * The root LinearLayout is reached through slot 0 and kept private.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvLogisticsSubmit;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics.SubmitLogisticsPresenter mPresenter;

    /**
     * Starts with every bit set, so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubmitLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree fills the array. Views whose ids are not in the table get no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etLogisticsCompany = (android.widget.EditText) bindings[1];
        this.etLogisticsNum = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag has been checked and read, so it is cleared from the root.
        this.mboundView0.setTag(null);
        this.tvLogisticsSubmit = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view, then marks it dirty and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2. A non-zero value is all hasPendingBindings tests.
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

    /**
     * Id 21 is the presenter and other ids return false. A value of another type throws
     * ClassCastException, while null is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics.SubmitLogisticsPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps the reference only. Neither a dirty bit nor a rebind follows.
     */
    public void setPresenter(com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics.SubmitLogisticsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics.SubmitLogisticsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change reports never cause a rebind.
        switch (localFieldId) {
                default:
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. No view depends on them, so the pass ends
        // there.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySubmitLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubmitLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class, and the result is cast back.
        return (ActivitySubmitLogisticsBinding)DataBindingUtil.<ActivitySubmitLogisticsBinding>inflate(inflater, R.layout.activity_submit_logistics, root, attachToRoot, bindingComponent);
    }
    public static ActivitySubmitLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubmitLogisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks and binds the
        // root.
        return bind(inflater.inflate(R.layout.activity_submit_logistics, null, false), bindingComponent);
    }
    public static ActivitySubmitLogisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubmitLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, is rejected with a RuntimeException that
        // names the tag found.
        if (!"layout/activity_submit_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmitLogisticsBinding(bindingComponent, view);
    }
}
