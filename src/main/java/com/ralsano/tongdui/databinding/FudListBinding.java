/*
 * Binds one CapitalLogBean.CapitalLog to a list row made of a LinearLayout root and three
 * TextViews, which show the log's trade fee, start time and description. Callers get an instance
 * from the inflate or bind factories, and bind checks the root view's layout tag before building
 * the binding. The constructor maps the views and marks everything dirty, so the first binding
 * pass fills all three views. setFundBean stores the bean and sets a dirty bit. executeBindings
 * later reads and clears mDirtyFlags under the object's lock, then copies the bean's strings into
 * the views.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.CapitalLogBean;

public class FudListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView tvFee;
    public final TextView tvTime;
    public final TextView tvTypeName;
    private CapitalLogBean.CapitalLog mFundBean;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it; bit 0x1
     * marks a new bean, bit 0x2 marks a full refresh, and executeBindings acts when either is set.
     */
    private long mDirtyFlags = -1L;

    public FudListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 4 slots, and the casts below fix which view sits in each slot, so changing the
        // bound views means changing the count and the indices together.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag on each mapped view is cleared once the view has been captured in a
        // field.
        this.mboundView0.setTag(null);
        this.tvFee = (TextView) bindings[3];
        this.tvFee.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTypeName = (TextView) bindings[1];
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass even if no bean is ever set, in which case each view is
        // given null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 2 is the full-refresh bit and on its own passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 10, the same id setFundBean passes to notifyPropertyChanged; any other id
     * returns false and changes nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 10:
                setFundBean((CapitalLogBean.CapitalLog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFundBean(@Nullable CapitalLogBean.CapitalLog FundBean) {
        this.mFundBean = FundBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested, so observers hear of the change
        // before the views are updated.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public CapitalLogBean.CapitalLog getFundBean() {
        return mFundBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field-change callback reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fundBeanTradeFee = null;
        java.lang.String fundBeanDesc = null;
        java.lang.String fundBeanTimeStart = null;
        CapitalLogBean.CapitalLog fundBean = mFundBean;

        // Example: right after construction the flags are 2, and 2 & 3 = 2 is not zero, so this
        // branch runs; a null bean leaves all three strings null, and null is written over any old
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fundBean != null) {
                fundBeanTradeFee = fundBean.getTrade_fee();
                fundBeanDesc = fundBean.getDesc();
                fundBeanTimeStart = fundBean.getTime_start();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvFee, fundBeanTradeFee);
            TextViewBindingAdapter.setText(this.tvTime, fundBeanTimeStart);
            TextViewBindingAdapter.setText(this.tvTypeName, fundBeanDesc);
        }
    }

    @NonNull
    public static FudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the result has to be
        // cast back.
        return (FudListBinding) DataBindingUtil.inflate(inflater, R.layout.item_log_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FudListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag is checked the
        // same way.
        return bind(inflater.inflate(R.layout.item_log_list, null, false), bindingComponent);
    }

    @NonNull
    public static FudListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FudListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or none, raises a
        // RuntimeException rather than binding the wrong views.
        if (!"layout/item_log_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FudListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fundBean
        flag 1 (0x2L): null
    flag mapping end*/
}
