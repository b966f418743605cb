/*
 * Binds one brand entry of a goods filter list to a layout holding a container text view, a logo
 * image and a name text. A caller hands over a GoodsFilterBean.BrandBean through
 * setFilterBrandBean or setVariable, which sets a bit in mDirtyFlags and requests a rebind. The
 * data binding runtime later runs executeBindings, which takes and clears the flags under the
 * object lock and then writes all three views from the bean. The bean's selected state picks the
 * container background, and ApiClient turns the raw logo value into the image URL. The static
 * inflate and bind helpers build instances after checking the root view's layout tag.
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
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.component.BindingComponent;

public class GoodsFilterBrandBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds the four views only through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.TextView brandContainer;
    private final android.widget.ImageView brandLogo;
    private final android.widget.TextView brandName;
    // variables
    private GoodsFilterBean.BrandBean mFilterBrandBean;
    // bit 0: filterBrandBean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * Maps the root and its three tagged children in one pass, with index 0 being the root, clears
     * the binding tags the mapping used, and attaches this binding to the root view.
     */
    public GoodsFilterBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.brandContainer = (android.widget.TextView) bindings[1];
        this.brandContainer.setTag(null);
        this.brandLogo = (android.widget.ImageView) bindings[2];
        this.brandLogo.setTag(null);
        this.brandName = (android.widget.TextView) bindings[3];
        this.brandName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if no bean is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit alone; executeBindings treats it like a
     * bean change because both bits fall inside mask 0x3.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True at first because mDirtyFlags starts at -1L with all bits set; it turns false only after
     * executeBindings has cleared the flags and no setter has run since.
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
     * Routes the generic variable id to the typed setter; an unknown id returns false and changes
     * nothing, while a value of the wrong type for id 9 makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setFilterBrandBean((GoodsFilterBean.BrandBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null bean is accepted: the next pass clears the name and shows the unselected white
     * background. Listeners are notified with the same id that setVariable dispatches on.
     */
    public void setFilterBrandBean(GoodsFilterBean.BrandBean FilterBrandBean) {
        this.mFilterBrandBean = FilterBrandBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public GoodsFilterBean.BrandBean getFilterBrandBean() {
        return mFilterBrandBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brandBeanBrand_logo = null;
        boolean brandBeanIsSelect = false;
        String brandLogoUrl = null;
        GoodsFilterBean.BrandBean brandBean = mFilterBrandBean;
        Drawable brandContainerBackground = null;
        String brandBeanBrand_name = null;

        // True after a bean change (0x1) or invalidateAll (0x2); right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so every view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, logo and name stay null and the selection stays false.
            if (brandBean != null) {
                brandBeanBrand_logo = brandBean.getBrand_logo();
                brandBeanIsSelect = brandBean.isSelect();
                brandBeanBrand_name = brandBean.getBrand_name();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (brandBeanIsSelect) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The logo value may be null here when no bean is set.
            brandLogoUrl = ApiClient.getBandLogo(brandBeanBrand_logo);
            // selected brands get a red outline
            brandContainerBackground = (brandBeanIsSelect) ? (getDrawableFromResource(brandContainer, R.drawable.bg_stroke_red)) : (getDrawableFromResource(brandContainer, R.drawable.bg_solid_white));
        }
        // Background, logo and name are always written together, even when only one bean value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.brandContainer, brandContainerBackground);
            // The unselected home vector drawable is the placeholder while the logo loads.
            BindingComponent.loadImageFromUrl(this.brandLogo, brandLogoUrl, getDrawableFromResource(this.brandLogo, R.drawable.ic_vector_main_home_unselect));
            TextViewBindingAdapter.setText(this.brandName, brandBeanBrand_name);
        }
    }

	public static GoodsFilterBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * DataBindingUtil inflates the item layout and builds this binding for its root; the cast
	 * holds only if that layout is bound to this class.
	 */
	public static GoodsFilterBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsFilterBrandBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.item_activity_goods_list_goods_filter_brand, root, attachToRoot, bindingComponent);
    }
	public static GoodsFilterBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	public static GoodsFilterBrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply, and it is not attached; bind
        // then checks the tag.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.item_activity_goods_list_goods_filter_brand, null, false), bindingComponent);
    }
	public static GoodsFilterBrandBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * Throws a RuntimeException naming the tag for any view whose tag is not this layout's marker,
	 * including a view with a null tag.
	 */
	public static GoodsFilterBrandBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_activity_goods_list_goods_filter_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsFilterBrandBinding(bindingComponent, view);
    }
}
