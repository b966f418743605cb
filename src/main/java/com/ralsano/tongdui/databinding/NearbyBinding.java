/*
 * Binds the fragment_nearby layout: a LinearLayout root and a RecyclerView found by id, plus an
 * optional NearbyPresenter variable. Creation goes through bind, which checks the root tag, and
 * then the constructor maps both views and schedules a first pass. The presenter is only held for
 * callers to fetch. executeBindings clears the dirty bits without reading it.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.nearby.NearbyPresenter;

public class NearbyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is for the RecyclerView. The constructor asks mapBindings for 2 slots, which
        // covers this slot and the root at slot 0.
        sViewsWithIds.put(R.id.recycler_nearby_shop, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerNearbyShop;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private NearbyPresenter mPresenter;
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NearbyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear. The RecyclerView is found by its id, and
        // its tag is left as it is.
        this.mboundView0.setTag(null);
        this.recyclerNearbyShop = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Bit 0x1 is never set in this class, because
                // setPresenter marks nothing dirty.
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
            // Only id 21 is accepted. A non-null value that is not a NearbyPresenter makes the
            // cast throw ClassCastException. Any other id returns false and stores nothing.
            case 21 :
                setPresenter((NearbyPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    public void setPresenter(@Nullable NearbyPresenter Presenter) {
        // Stores the presenter only. No dirty bit is set, no property change is sent and no rebind
        // is requested.
        this.mPresenter = Presenter;
    }
    @Nullable
    public NearbyPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. No view is written and the presenter is not
        // read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static NearbyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static NearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_nearby, null, false), bindingComponent);
   }
    @NonNull
    public static NearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static NearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NearbyBinding>inflate(inflater, R.layout.fragment_nearby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout is rejected with a
        // RuntimeException.
        if (!"layout/fragment_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
