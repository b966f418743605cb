/*
 * Binds the fragment_order_info layout to typed fields and nests the binding of an included
 * empty-view layout inside it. The static tables put the included layout in slot 1, the spring
 * view, recycler and loading view in slots 2 to 4, and the root in slot 0. The constructor maps
 * these slots, links the included binding as a child and invalidates both. The child is watched as
 * local field 0: its changes set dirty bit 0x1 through onFieldChange, while invalidateAll sets bit
 * 0x2. executeBindings clears the flags and then runs the child's pending bindings.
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
import android.widget.RelativeLayout;

import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.view.EmptyRecyclerView;
import com.ralsano.tongdui.view.LoadAnimationView;

public class FragmentOrderInfoBinding extends ViewDataBinding {
    /**
     * Five slots in total. setIncludes says the root, slot 0, holds one include of
     * layout_order_list_empty_view, which goes in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final OrderEmptyViewBinding emptyView;
    public final LoadAnimationView loading;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    public final EmptyRecyclerView recyclerOrderList;
    public final SpringView springView;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "layout_order_list_empty_view" }, new int[] { 1 }, new int[] { R.layout.layout_order_list_empty_view });
        // Slots 2 to 4 follow the include's slot 1, so the constructor's indices 2, 3 and 4 must
        // stay in step with these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spring_view, 2);
        sViewsWithIds.put(R.id.recycler_order_list, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }

    public FragmentOrderInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One local field: field 0 is the included emptyView binding, handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, FragmentOrderInfoBinding.sIncludes, FragmentOrderInfoBinding.sViewsWithIds);
        this.emptyView = (OrderEmptyViewBinding) bindings[1];
        // Links the included binding to this one as its container, so that its rebind requests go
        // through this parent.
        this.setContainedBinding((ViewDataBinding) this.emptyView);
        this.loading = (LoadAnimationView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.recyclerOrderList = (EmptyRecyclerView) bindings[3];
        this.springView = (SpringView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything stale; bit 0x1 is kept for changes reported by emptyView.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the child as well, so the next pass reruns its bindings too.
        this.emptyView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending child makes this binding pending even when its own flags are zero.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only watched object; every other id is ignored.
        switch (localFieldId) {
            case 0: {
                return this.onChangeEmptyView((OrderEmptyViewBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeEmptyView(final OrderEmptyViewBinding emptyView, final int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so a rebind is requested; any other field
            // id is ignored.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so a single
        // pass updates both.
        executeBindingsOn(this.emptyView);
    }

    @NonNull
    public static FragmentOrderInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class's binding for
        // R.layout.fragment_order_info.
        return (FragmentOrderInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_order_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderInfoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than the exact marker string, null included, throws before a binding is
        // built.
        if (!"layout/fragment_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderInfoBinding(bindingComponent, view);
    }
}
