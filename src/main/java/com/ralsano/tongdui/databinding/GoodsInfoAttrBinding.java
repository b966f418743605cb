/*
 * Binds one goods attribute, a GoodsDataBean.SkuBean, to a layout with a name text view and an
 * AutoLinefeedGroup that shows the attribute's values. setAttrBean or setVariable stores the bean,
 * sets bit 0 of mDirtyFlags and requests a rebind. The runtime then calls executeBindings, which
 * takes and clears the flags under the lock and passes the name and value list on to adapters. The
 * attribute value list is handed to BindingComponent.goodsAttrAdapter, which fills the group. The
 * static inflate and bind helpers create instances only after the layout tag check passes.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.component.BindingComponent;

public class GoodsInfoAttrBinding extends ViewDataBinding {
    /**
     * No included layouts or id-only views, so all three views are found through binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.ralsano.tongdui.view.AutoLinefeedGroup autoGroupGoodsSpec;
    private final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView tvGoodsSpecName;
    // variables
    private GoodsDataBean.SkuBean mAttrBean;
    // bit 0: attrBean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * Maps the root (index 0), the name text (index 1) and the value group (index 2), clears their
     * binding tags, links the binding to the root, then schedules the first full bind.
     */
    public GoodsInfoAttrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.autoGroupGoodsSpec = (com.ralsano.tongdui.view.AutoLinefeedGroup) bindings[2];
        this.autoGroupGoodsSpec.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvGoodsSpecName = (android.widget.TextView) bindings[1];
        this.tvGoodsSpecName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1, which mask 0x3 in executeBindings treats the same as a bean change.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Starts true because mDirtyFlags is initialised to -1L; it is false only between a finished
     * pass and the next setter or invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is accepted; any other id returns false and leaves the bean unchanged, and a value
     * that is not a SkuBean throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setAttrBean((GoodsDataBean.SkuBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the next pass then hands a null list and a null name to both adapters. The
     * notification uses the same id as setVariable.
     */
    public void setAttrBean(GoodsDataBean.SkuBean AttrBean) {
        this.mAttrBean = AttrBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public GoodsDataBean.SkuBean getAttrBean() {
        return mAttrBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.bean.GoodsDataBean.SkuBean attrBean = mAttrBean;
        java.util.List<com.ralsano.tongdui.bean.GoodsDataBean.SkuBean.AttrValueBean> attrBeanAttr_value = null;
        java.lang.String attrBeanAttr_name = null;

        // Bean getters are read only when a relevant bit is set and the bean is non-null;
        // otherwise both values stay null.
        if ((dirtyFlags & 0x3L) != 0 && attrBean != null) {
            attrBeanAttr_value = attrBean.getAttr_value();
            attrBeanAttr_name = attrBean.getAttr_name();
        }
        // Both views are rewritten on every qualifying pass, so goodsAttrAdapter sees the full
        // list each time rather than a difference.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingComponent.goodsAttrAdapter(this.autoGroupGoodsSpec, attrBeanAttr_value);
            TextViewBindingAdapter.setText(this.tvGoodsSpecName, attrBeanAttr_name);
        }
    }

	public static GoodsInfoAttrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	public static GoodsInfoAttrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for the attribute layout.
        return (GoodsInfoAttrBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.layout_goods_info_goods_attr, root, attachToRoot, bindingComponent);
    }
	public static GoodsInfoAttrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	public static GoodsInfoAttrBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then bind performs the tag check.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.layout_goods_info_goods_attr, null, false), bindingComponent);
    }
	public static GoodsInfoAttrBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * A view tagged with anything other than this layout's marker, or not tagged at all, causes a
	 * RuntimeException that reports the tag it found.
	 */
	public static GoodsInfoAttrBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_goods_info_goods_attr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsInfoAttrBinding(bindingComponent, view);
    }
}
