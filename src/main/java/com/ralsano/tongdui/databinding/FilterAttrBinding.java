/*
 * Binds one goods filter attribute, a GoodsFilterBean.AttrBean, to a layout that shows its name in
 * a TextView and its values in a NoScrollGridView. setAttrBean stores the bean and raises dirty
 * bit 0. executeBindings takes and clears the bits under the lock and reads the attribute name and
 * value list. It then sets the text and hands the grid and the list to
 * BindingComponent.goodsFilterAttrItemAdapter. Both child views are bound, so all three slots are
 * found through layout tags rather than ids.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.GoodsFilterBean;

public class FilterAttrBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView attrName;
    /**
     * Receives the list from getAttr_value in executeBindings, through the adapter call.
     */
    public final com.ralsano.tongdui.view.NoScrollGridView gridGoodsFilterAttr;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private GoodsFilterBean.AttrBean mAttrBean;

    public FilterAttrBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the name TextView and 2 the grid; the casts
        // below depend on this order in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.attrName = (android.widget.TextView) bindings[1];
        this.attrName.setTag(null);
        this.gridGoodsFilterAttr = (com.ralsano.tongdui.view.NoScrollGridView) bindings[2];
        this.gridGoodsFilterAttr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh; it is inside the 0x3 mask, so every view is
                // rewritten as if the bean had changed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                // The cast fails with ClassCastException if id 2 carries any other type; a null
                // object passes the cast and clears the views on the next pass.
                setAttrBean((com.ralsano.tongdui.bean.GoodsFilterBean.AttrBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAttrBean(GoodsFilterBean.AttrBean AttrBean) {
        this.mAttrBean = AttrBean;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit: for example, flags 0x2 become 0x3, which
            // still means one pass over all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public GoodsFilterBean.AttrBean getAttrBean() {
        return mAttrBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter call after it raises
            // a new bit and gets a fresh pass.
            mDirtyFlags = 0;
        }
        GoodsFilterBean.AttrBean attrBean = mAttrBean;


        java.util.List<com.ralsano.tongdui.bean.GoodsFilterBean.AttrBean.AttrValueBean> attrBeanAttrValue = null;
        String attrBeanAttrName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both values null, so the name text is cleared and the grid
                // call receives a null list.
                if (attrBean != null) {
                    // read AttrBean.attrValue
                    attrBeanAttrValue = attrBean.getAttr_value();
                    // read AttrBean.attrName
                    attrBeanAttrName = attrBean.getAttr_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.attrName, attrBeanAttrName);
            // The adapter call gets whatever list the bean returned, including null or an empty
            // list.
            com.ralsano.tongdui.component.BindingComponent.goodsFilterAttrItemAdapter(this.gridGoodsFilterAttr, attrBeanAttrValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attrBean
        flag 1 (0x2L): null
        flag mapping end*/

    public static FilterAttrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilterAttrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FilterAttrBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_list_filter_attr, root, attachToRoot, bindingComponent);
    }
    public static FilterAttrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FilterAttrBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the view is inflated on its own; bind then checks that its root tag names
        // this layout.
        return bind(inflater.inflate(R.layout.item_goods_list_filter_attr, null, false), bindingComponent);
    }
    public static FilterAttrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilterAttrBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Makes sure the view's root came from item_goods_list_filter_attr before it is wrapped;
        // otherwise throws RuntimeException.
        if (!"layout/item_goods_list_filter_attr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterAttrBinding(bindingComponent, view);
    }
}
