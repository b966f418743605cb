/*
 * Wraps the goods info title layout, whose root view is a TabLayout exposed as titleTabLayout. The
 * layout declares no variables, so nothing is ever written to the view; the class keeps only the
 * dirty-flag bookkeeping, with invalidateAll setting a bit and executeBindings clearing it.
 * Callers create it through the inflate overloads or bind, which checks the root view's layout tag
 * first.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

public class GoodsTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root view, stored in slot 0 of the bindings array.
     */
    @NonNull
    public final TabLayout titleTabLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No included layouts and no id-only views, so mapBindings needs a single slot.
        sViewsWithIds = null;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public GoodsTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        titleTabLayout = (TabLayout) bindings[0];
        // Clears the tag that was used to find the root, once the reference is held.
        titleTabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GoodsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsTitleBinding>inflate(inflater, R.layout.layout_goods_info_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parentless inflate goes through bind, so the tag check applies here as well.
        return bind(inflater.inflate(R.layout.layout_goods_info_title, null, false), bindingComponent);
    }

    public static GoodsTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag, otherwise a RuntimeException reports the tag
        // found.
        if (!"layout/layout_goods_info_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsTitleBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses; any nonzero value counts as pending.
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
        // Returns false for every id because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
