/*
 * Finds the views of the fragment_home layout once, through a fixed id-to-slot table, and exposes
 * them as final fields that fragment code uses directly. All the static inflate and bind factories
 * end in the constructor. The constructor maps six slots, tags the root with this binding and
 * schedules a rebind. The layout has no variables or observed fields, so the dirty-flag
 * bookkeeping is the only state, and a rebind just resets it to zero.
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
 * Holds the fragment_home views: the top bar (scan, search box, classify) and the goods grid inside
 * the SpringView. No variables, so executeBindings only clears the flags.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets its index in the bindings array. Slot 0 is the root, which has no
        // entry here, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_scancode_img, 1);
        sViewsWithIds.put(R.id.toolbar_cearch, 2);
        sViewsWithIds.put(R.id.toolbar_fenlei, 3);
        sViewsWithIds.put(R.id.spring_view, 4);
        sViewsWithIds.put(R.id.recycler_goods_list, 5);
    }
    // views
    @NonNull
    public final in.srain.cube.views.GridViewWithHeaderAndFooter recyclerGoodsList;
    @NonNull
    public final com.liaoinstan.springview.widget.SpringView springView;
    @NonNull
    public final android.widget.TextView toolbarCearch;
    @NonNull
    public final android.widget.TextView toolbarFenlei;
    @NonNull
    public final android.widget.ImageView toolbarScancodeImg;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        // Six covers slot 0 for the root plus the five mapped ids. Each cast below expects the
        // view at that slot to have the declared type, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the slot 0 view once mapping is done.
        this.mboundView0.setTag(null);
        this.toolbarScancodeImg = (android.widget.ImageView) bindings[1];
        this.toolbarCearch = (android.widget.TextView) bindings[2];
        this.toolbarFenlei = (android.widget.TextView) bindings[3];
        this.springView = (com.liaoinstan.springview.widget.SpringView) bindings[4];
        this.recyclerGoodsList = (in.srain.cube.views.GridViewWithHeaderAndFooter) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the single flag dirty and requests the first rebind, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines; it replaces the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There is only a default branch, so every variable id falls through to false, telling
        // callers the layout declares no such variable.
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A concurrent invalidateAll is
        // therefore either consumed by this pass or leaves its flag set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. DataBindingUtil inflates under root and creates the binding,
        // and attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here, and the exception text
        // shows the tag that was found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
