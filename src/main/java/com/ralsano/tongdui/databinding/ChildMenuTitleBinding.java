/*
 * Shows the gc_parent_name of a ClassifyBean in a single TextView that is the layout root.
 * setChildBean stores the bean and raises dirty bit 0. executeBindings clears the bits under the
 * lock and, if bit 0 or the full-refresh bit 1 is set, writes the name into the TextView. The
 * static inflate and bind helpers only produce instances for the
 * item_classify_fragment_child_menu_title layout.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.ClassifyBean;

public class ChildMenuTitleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the only view is the root, reached through slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private ClassifyBean mChildBean;

    public ChildMenuTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot holds the root TextView, which is both the whole layout and the only bound
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the text even while mChildBean is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new bean or a full refresh, counts as pending work.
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
            // Only id 5 maps to a variable here; setChildBean passes the same id to
            // notifyPropertyChanged.
            case 5 :
                setChildBean((com.ralsano.tongdui.bean.ClassifyBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setChildBean(ClassifyBean ChildBean) {
        this.mChildBean = ChildBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // notifyPropertyChanged first tells listeners on this binding that the variable changed;
        // then the base class is asked to run executeBindings.
        super.requestRebind();
    }
    public ClassifyBean getChildBean() {
        return mChildBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 given to the base constructor registers no observable fields, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassifyBean childBean = mChildBean;


        String androidStringChildBeanGcParentName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the string stays null, and the TextView is given null text,
                // which clears it.
                if (childBean != null) {
                    // read ChildBean.gc_parent_name
                    androidStringChildBeanGcParentName = childBean.getGc_parent_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidStringChildBeanGcParentName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childBean
        flag 1 (0x2L): null
        flag mapping end*/

    public static ChildMenuTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ChildMenuTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ChildMenuTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_classify_fragment_child_menu_title, root, attachToRoot, bindingComponent);
    }
    public static ChildMenuTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChildMenuTitleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_classify_fragment_child_menu_title, null, false), bindingComponent);
    }
    public static ChildMenuTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChildMenuTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose root tag does not name this layout, such as a
        // view inflated from another layout.
        if (!"layout/item_classify_fragment_child_menu_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChildMenuTitleBinding(bindingComponent, view);
    }
}
