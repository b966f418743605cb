/*
 * Holds typed references to the views of the fragment_cztx layout, which are two LinearLayouts and
 * six TextViews under a root LinearLayout, plus a CZTXPresenter reference. No view content is
 * driven by binding expressions. executeBindings only takes and clears the dirty flags, and
 * setPresenter only stores the presenter without raising a flag or asking for a rebind. Text in
 * these views is therefore set through the public fields, not by this class.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.cztx.CZTXPresenter;

public class FragmentCztxBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is listed here because none carries a binding expression; each id maps to
     * its slot, 1 to 8, in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_balance_name, 1);
        sViewsWithIds.put(R.id.tv_Balance_fund, 2);
        sViewsWithIds.put(R.id.tv_title_one, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.tv_title_two, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.layout_recharge, 7);
        sViewsWithIds.put(R.id.layout_withdrawals, 8);
    }
    // views
    public final android.widget.LinearLayout layoutRecharge;
    public final android.widget.LinearLayout layoutWithdrawals;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBalanceFund;
    public final android.widget.TextView tvBalanceName;
    public final android.widget.TextView tvLeft;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvTitleOne;
    public final android.widget.TextView tvTitleTwo;
    // variables
    private CZTXPresenter mPresenter;

    public FragmentCztxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root in slot 0 plus the eight id-mapped views; the casts assume the view
        // types match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutRecharge = (android.widget.LinearLayout) bindings[7];
        this.layoutWithdrawals = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared; the other views were found by id, so their tags stay
        // as the layout set them.
        this.mboundView0.setTag(null);
        this.tvBalanceFund = (android.widget.TextView) bindings[2];
        this.tvBalanceName = (android.widget.TextView) bindings[1];
        this.tvLeft = (android.widget.TextView) bindings[4];
        this.tvRight = (android.widget.TextView) bindings[6];
        this.tvTitleOne = (android.widget.TextView) bindings[3];
        this.tvTitleTwo = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 here only records that a pass is pending; executeBindings reads no bits,
                // so the pass just clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until the first executeBindings pass zeroes the flags,
            // because setPresenter never sets a bit.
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
            // Only id 21 is accepted and routes to setPresenter; any other id returns false.
            case 21 :
                setPresenter((CZTXPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(CZTXPresenter Presenter) {
        // Storing the presenter changes nothing on screen and notifies no listeners; getPresenter
        // returns this same reference.
        this.mPresenter = Presenter;
    }
    public CZTXPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole effect of a pass here, and it makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentCztxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCztxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_cztx through DataBindingUtil, so the result is this binding type,
        // attached to the given parent when attachToRoot is true.
        return (FragmentCztxBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cztx, root, attachToRoot, bindingComponent);
    }
    public static FragmentCztxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCztxBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_cztx, null, false), bindingComponent);
    }
    public static FragmentCztxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCztxBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not name fragment_cztx, so views from
        // other layouts are never wrapped.
        if (!"layout/fragment_cztx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCztxBinding(bindingComponent, view);
    }
}
