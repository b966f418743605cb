/*
 * Gives typed access to the views of the activity_shop layout: the app bar, collapsing toolbar,
 * header image, address text, title bar buttons, tabs and view pager. The static id table tells
 * mapBindings which array slot each view goes into, and the constructor casts each slot into its
 * field. The layout declares no variables and no observed fields. As a result, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flags. Every inflate
 * and bind factory ends in the constructor, after the root's layout tag has been checked.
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

public class ActivityShopBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null and looks only at plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
     * The array size given to mapBindings is 12, which is 11 ids plus the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.image_shop_icon, 3);
        sViewsWithIds.put(R.id.shop_address, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_app_title_layout_back, 6);
        sViewsWithIds.put(R.id.title_name, 7);
        sViewsWithIds.put(R.id.iv_app_title_layout_map, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.shop_viewpager, 11);
    }

    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.ImageView imageShopIcon;
    public final android.widget.ImageView ivAppTitleLayoutBack;
    public final android.widget.ImageView ivAppTitleLayoutMap;
    /**
     * The root CoordinatorLayout is kept private. It is reached through slot 0, not through an id.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.widget.LinearLayout nestedScrollView;
    public final android.widget.TextView shopAddress;
    public final android.support.v4.view.ViewPager shopViewpager;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.widget.TextView titleName;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and stores each view in the slot given by sViewsWithIds. The
        // count 12 must cover the highest index, 11, plus the root at 0, or a view would have no
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.imageShopIcon = (android.widget.ImageView) bindings[3];
        this.ivAppTitleLayoutBack = (android.widget.ImageView) bindings[6];
        this.ivAppTitleLayoutMap = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag has already been checked by bind and read by mapBindings, so it is
        // cleared here.
        this.mboundView0.setTag(null);
        this.nestedScrollView = (android.widget.LinearLayout) bindings[10];
        this.shopAddress = (android.widget.TextView) bindings[4];
        this.shopViewpager = (android.support.v4.view.ViewPager) bindings[11];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[9];
        this.titleName = (android.widget.TextView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
     * No variables exist in this layout, so every id is rejected and false is returned.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
                default:
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change made during this pass stays
        // marked for the next one. There are no view expressions, so nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. Its result is cast back to
        // this type.
        return (ActivityShopBinding)DataBindingUtil.<ActivityShopBinding>inflate(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly, so no parent layout params are
        // applied.
        return bind(inflater.inflate(R.layout.activity_shop, null, false), bindingComponent);
    }
    public static ActivityShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, fails this check. It throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopBinding(bindingComponent, view);
    }
}
