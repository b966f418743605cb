/*
 * Binds one child category item, a ClassifyBean, to a layout with an image and a name inside a
 * root LinearLayout whose visibility follows the bean's blank flag. setThreeChildBean sets bit 0
 * of mDirtyFlags and requests a rebind, and invalidateAll sets bit 2. executeBindings runs when
 * either of those bits is set, builds the image URL through ApiClient and writes the image, the
 * name and the root visibility. setImageSize only stores its value and never marks the binding
 * dirty. The static inflate and bind helpers check the layout tag before building an instance.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.component.BindingComponent;

public class GoodsItem extends ViewDataBinding {
    /**
     * Neither included layouts nor id-only views exist here, so mapBindings locates all three
     * views by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView goodsImage;
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.TextView mGoodsName;
    // variables
    private com.ralsano.tongdui.bean.ClassifyBean mThreeChildBean;
    private java.lang.Integer mImageSize;
    // bit 0: threeChildBean changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * Maps the root (index 0), image (index 1) and name (index 2), clears their binding tags,
     * attaches the binding to the root view and requests the first full bind.
     */
    public GoodsItem(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.goodsImage = (android.widget.ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGoodsName = (android.widget.TextView) bindings[2];
        this.mGoodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses bit 2 rather than bit 1, and executeBindings tests mask 0x5 to match.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction, because the flags start at -1L, until executeBindings clears them;
     * setImageSize never makes it true again.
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
     * Accepts ids 29 and 14; any other id returns false, and a value of the wrong type for either
     * id throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 29 :
                setThreeChildBean((com.ralsano.tongdui.bean.ClassifyBean) variable);
                break;
            case 14 :
                setImageSize((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: the next pass shows the item as visible with a null name. The notification
     * reuses id 29 from setVariable.
     */
    public void setThreeChildBean(com.ralsano.tongdui.bean.ClassifyBean ThreeChildBean) {
        this.mThreeChildBean = ThreeChildBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public com.ralsano.tongdui.bean.ClassifyBean getThreeChildBean() {
        return mThreeChildBean;
    }

    // stored only; not used by any binding expression
    public void setImageSize(java.lang.Integer ImageSize) {
        this.mImageSize = ImageSize;
    }
    public java.lang.Integer getImageSize() {
        return mImageSize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a bean set during this pass raises its
        // bit again and triggers a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.bean.ClassifyBean threeChildBean = mThreeChildBean;
        java.lang.String threeChildBeanGc_icon_img = null;
        java.lang.String threeChildBeanImageUrl = null;
        boolean threeChildBeanIsBlank = false;
        java.lang.String threeChildBeanGc_name = null;
        int threeChildBeanIsBlankInt4Int0 = 0;

        // Mask 0x5 covers bit 0 (bean changed) and bit 2 (invalidateAll); after construction the
        // flags are 0x4, and 0x4 & 0x5 = 4, so everything is bound.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean leaves the icon and name null and the blank flag false, so the item
            // stays visible.
            if (threeChildBean != null) {
                threeChildBeanGc_icon_img = threeChildBean.getGc_icon_img();
                threeChildBeanIsBlank = threeChildBean.isBlank();
                threeChildBeanGc_name = threeChildBean.getGc_name();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(threeChildBeanIsBlank) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // blank placeholder items are INVISIBLE (4), others VISIBLE (0)
            threeChildBeanIsBlankInt4Int0 = ((threeChildBeanIsBlank) ? (4) : (0));
            // String.valueOf on a null icon gives the text "null", so ApiClient receives "null"
            // rather than null whenever the bean or its icon is missing.
            threeChildBeanImageUrl = ApiClient.getGoodsClassifyImage(java.lang.String.valueOf(threeChildBeanGc_icon_img));
        }
        // Image, visibility and name are set together; a blank item still loads its image and name
        // while its root is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingComponent.loadImageFromUrl(this.goodsImage, threeChildBeanImageUrl, getDrawableFromResource(this.goodsImage, R.drawable.ic_vector_main_home_unselect));
            // INVISIBLE keeps the item's space in its parent's layout, so a blank entry still
            // takes its slot in the grid or row.
            this.mRootLayout.setVisibility(threeChildBeanIsBlankInt4Int0);
            TextViewBindingAdapter.setText(this.mGoodsName, threeChildBeanGc_name);
        }
    }

	public static GoodsItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	public static GoodsItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds this class for the child menu goods item
        // layout.
        return (GoodsItem)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.item_classify_fragment_child_menu_goods_item, root, attachToRoot, bindingComponent);
    }
	public static GoodsItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	public static GoodsItem inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used and nothing is attached; bind then verifies the root tag.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.item_classify_fragment_child_menu_goods_item, null, false), bindingComponent);
    }
	public static GoodsItem bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * The tag must equal this layout's marker exactly; a null or different tag throws a
	 * RuntimeException that includes the tag found.
	 */
	public static GoodsItem bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_classify_fragment_child_menu_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsItem(bindingComponent, view);
    }
}
