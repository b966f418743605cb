/*
 * Binds one LoveFundLogBean.FundBean to a row of three TextViews that show its type, grant time
 * and fee. Setting the bean, or invalidating, marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits and writes the three strings as the getters
 * return them, with no formatting or derived values. The static inflate and bind methods create
 * instances, and bind first checks the root view's layout tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.LoveFundLogBean;

public class LoveFundListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the bean was replaced and bit 0x2 means everything is invalid; the
     * constructor's invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout itemLayout;
    public final TextView tvFee;
    public final TextView tvTime;
    public final TextView tvTypeName;
    private LoveFundLogBean.FundBean mFundBean;

    public LoveFundListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The views come back by layout position: index 0 is the row, 1 tvTypeName, 2 tvTime and 3
        // tvFee. This differs from the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.tvFee = (TextView) bindings[3];
        this.tvFee.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTypeName = (TextView) bindings[1];
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // The first pass runs before any bean is set, so the texts start out set from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending 0x1 bit is overwritten, but 0x2 alone still passes the 0x3 test.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 10 is handled; a wrong object type throws ClassCastException, and
            // other ids return false.
            case 10 :
                setFundBean((LoveFundLogBean.FundBean) variable);
                return true;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setFundBean(LoveFundLogBean.FundBean LoveFundLogBeanFundBean) {
        this.mFundBean = LoveFundLogBeanFundBean;
        // Only the flag update is locked; the field is written first, outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 10 listeners are notified, and then executeBindings is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public LoveFundLogBean.FundBean getFundBean() {
        return mFundBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fundBeanGrantTime = null;
        java.lang.String fundBeanFee = null;
        java.lang.String fundBeanType = null;
        com.ralsano.tongdui.bean.LoveFundLogBean.FundBean fundBean = mFundBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all three strings null, and those nulls are passed on to the
            // TextViews.
            if (fundBean != null) {
                // read fundBean.grant_time
                fundBeanGrantTime = fundBean.getGrant_time();
                // read fundBean.fee
                fundBeanFee = fundBean.getFee();
                // read fundBean.type
                fundBeanType = fundBean.getType();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fee and time strings are shown exactly as the bean returns them, with no
            // formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, fundBeanFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, fundBeanGrantTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, fundBeanType);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static LoveFundListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoveFundListBinding inflate(LayoutInflater inflater, ViewGroup root,
     boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_love_fund_list under root and returns its binding cast to
        // this class.
        return (LoveFundListBinding)DataBindingUtil.<LoveFundListBinding>inflate(inflater, R.layout.item_love_fund_list, root, attachToRoot, bindingComponent);
    }
    public static LoveFundListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LoveFundListBinding inflate(LayoutInflater inflater,
     DataBindingComponent bindingComponent) {
        // This inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_love_fund_list, null, false), bindingComponent);
    }
    public static LoveFundListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoveFundListBinding bind(View view,
     DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that reports the tag it found.
        if (!"layout/item_love_fund_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoveFundListBinding(bindingComponent, view);
    }
}
