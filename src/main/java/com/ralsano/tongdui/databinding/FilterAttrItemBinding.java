/*
 * Renders one selectable text cell from two variables: a label string and a selected flag. Each
 * setter stores its value, sets its own dirty bit under the lock, notifies listeners with the
 * variable id and requests a rebind. executeBindings then reads and clears the bits in one step
 * and touches only the view properties whose bits are set, so changing the label never reloads the
 * drawables. The first rebind after construction updates everything through the 0x4 bit.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Binds one filter cell (item_goods_list_filter_attr_item): the root TextView shows attrName, and
 * isSelect switches it between a red outline with red text and a gray outline with black text.
 */
public class FilterAttrItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private String mAttrName;
    private boolean mIsSelect;
    // bit 0: attrName, bit 1: isSelect, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public FilterAttrItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks used in executeBindings (0x5 and 0x6), so a full invalidate
            // rewrites the text, background and color.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 16 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        switch (variableId) {
            case 3 :
                setAttrName((String) variable);
                break;
            case 16 :
                // A null value for id 16 throws NullPointerException when the Boolean is unboxed
                // for setIsSelect.
                setIsSelect((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAttrName(String AttrName) {
        this.mAttrName = AttrName;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost if executeBindings is
            // reading and clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public String getAttrName() {
        return mAttrName;
    }

    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public boolean getIsSelect() {
        return mIsSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together, so a setter that runs after this point marks a
        // fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String attrName = mAttrName;
        boolean isSelect = mIsSelect;
        Drawable background = null;
        // textColor 0 and a null background are only placeholders; they reach the view only under
        // the same 0x6 condition that replaces them.
        int textColor = 0;

        // 0x6 is isSelect (0x2) or full rebind (0x4). For example, setIsSelect(true) alone leaves
        // 0x2, which passes here but fails the 0x5 text check, so only the outline and color
        // change.
        if ((dirtyFlags & 0x6L) != 0) {
            // selected cells get a red outline and red text
            background = (isSelect) ? (getDrawableFromResource(mboundView0, R.drawable.bg_stroke_red)) : (getDrawableFromResource(mboundView0, R.drawable.bg_stroke_gray));
            textColor = (isSelect) ? (getColorFromResource(mboundView0, R.color.colorTextRed)) : (getColorFromResource(mboundView0, R.color.colorTextBlack));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, attrName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView0.setTextColor(textColor);
        }
    }

    public static FilterAttrItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilterAttrItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FilterAttrItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.item_goods_list_filter_attr_item, root, attachToRoot, bindingComponent);
    }
    public static FilterAttrItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilterAttrItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_goods_list_filter_attr_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterAttrItemBinding(bindingComponent, view);
    }
}
