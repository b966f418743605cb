/*
 * Binds one menu item layout to a MenuItemBean, showing its icon in imageView and its name in a
 * text view. setMenuBean stores the bean, sets a dirty bit and requests a rebind; executeBindings
 * reads and clears the bits under the object's lock and, when any bit is set, copies the icon and
 * name into the views. The inflate and bind overloads lead to the constructor, which maps the
 * three views and schedules the first full pass.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.MenuItemBean;
import com.ralsano.tongdui.component.BindingComponent;

public class ItemMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public bound view at slot 1; it receives the bean's icon drawable.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 means the bean changed and 0x2 means a full invalidation; executeBindings checks
     * both with mask 0x3.
     */
    private long mDirtyFlags;
    private MenuItemBean mMenuBean;

    static {
        sIncludes = null;
        // No id-only views: all three slots hold bound views, found by their tags.
        sViewsWithIds = null;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public ItemMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        // Tags used for lookup are cleared once the references are held.
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMenuBinding>inflate(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_menu, null, false), bindingComponent);
    }

    public static ItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException showing the tag found.
        if (!"layout/item_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMenuBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Within mask 0x3, so the first pass after construction writes both the icon and the
            // name.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 18 selects the menu bean; other ids return false, and a non-MenuItemBean
            // value throws ClassCastException at the cast.
            case 18:
                setMenuBean((MenuItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMenuBean(@Nullable MenuItemBean menuBean) {
        this.mMenuBean = menuBean;
        // The value is read only at bind time, so if it is set twice before a pass, only the last
        // bean is shown.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Notifies property listeners, then schedules a pass that ends in executeBindings.
        super.requestRebind();
    }

    @Nullable
    public MenuItemBean getMenuBean() {
        return mMenuBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setMenuBean and invalidateAll cause rebinds.
        return false;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter running during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItemBean menuBean = mMenuBean;
        String menuBeanMenuName = null;
        Drawable menuBeanMenuIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both the name and the icon stay null and are still written to the
            // views.
            if (menuBean != null) {
                menuBeanMenuName = menuBean.getMenuName();
                menuBeanMenuIcon = menuBean.getMenuIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the icon, possibly null, to setImageForDrawable.
            BindingComponent.setImageForDrawable(this.imageView, menuBeanMenuIcon);
            TextViewBindingAdapter.setText(this.mboundView2, menuBeanMenuName);
        }
    }
}
