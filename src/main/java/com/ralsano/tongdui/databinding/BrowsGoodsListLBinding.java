/*
 * Binds a goods list item, made of an image, a name and a price text, to one
 * GoodsListBean.ListBean. The setter stores the bean, raises a dirty bit and asks for a rebind.
 * executeBindings later copies and clears those bits under the object lock, reads three bean
 * fields and pushes them into the views. Instances come from the static inflate and bind helpers,
 * which tie the class to the item_activity_brows_record_list_grid layout.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.GoodsListBean;

public class BrowsGoodsListLBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // imgDelete has no expression bound to it, so it is found by its id and put in slot 4 of
        // the bindings array, after the four bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.img_delete, 4);
    }
    // views
    public final android.widget.ImageView imgDelete;
    public final android.widget.ImageView imgPic;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvLvItemActivitySearchGoodsGridPrice;
    public final android.widget.TextView tvName;
    // variables
    private GoodsListBean.ListBean mGoodsBean;

    public BrowsGoodsListLBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 sizes the array for slots 0 to 4; each cast below relies on that slot holding the
        // matching view type from the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgDelete = (android.widget.ImageView) bindings[4];
        this.imgPic = (android.widget.ImageView) bindings[1];
        // Bound views have their lookup tags cleared once found; imgDelete keeps its tag because
        // it was found by id.
        this.imgPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLvItemActivitySearchGoodsGridPrice = (android.widget.TextView) bindings[3];
        this.tvLvItemActivitySearchGoodsGridPrice.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 (full refresh) instead of ORing it in;
                // executeBindings treats it like a bean change because both bits fall inside its
                // 0x3 mask.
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
            case 11 :
                setGoodsBean((com.ralsano.tongdui.bean.GoodsListBean.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoodsBean(GoodsListBean.ListBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            // The bit is set under the lock so that it cannot be lost between the copy and the
            // clear that executeBindings makes of the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public GoodsListBean.ListBean getGoodsBean() {
        return mGoodsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs after this point raises
            // its bit again and gets another pass, instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsListBean.ListBean goodsBean = mGoodsBean;


        String androidStringGoodsBeanShopPrice = null;
        String androidStringGoodsBeanSaveName = null;
        String androidStringGoodsBeanGoodsName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs; with a null bean the three strings stay null and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (goodsBean != null) {
                    // read GoodsBean.goods_name
                    androidStringGoodsBeanGoodsName = goodsBean.getGoods_name();
                    // read GoodsBean.save_name
                    androidStringGoodsBeanSaveName = goodsBean.getSave_name();
                    // read GoodsBean.shop_price
                    androidStringGoodsBeanShopPrice = goodsBean.getShop_price();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image call receives the bean's save_name and the ic_vector_main_home_unselect
            // drawable as its third argument.
            com.ralsano.tongdui.component.BindingComponent.loadImageFromUrl(this.imgPic, androidStringGoodsBeanSaveName, getDrawableFromResource(this.imgPic, R.drawable.ic_vector_main_home_unselect));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLvItemActivitySearchGoodsGridPrice, androidStringGoodsBeanShopPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidStringGoodsBeanGoodsName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): null
        flag mapping end*/

    public static BrowsGoodsListLBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; the next overload lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BrowsGoodsListLBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BrowsGoodsListLBinding) DataBindingUtil.inflate(inflater, R.layout.item_activity_brows_record_list_grid, root, attachToRoot, bindingComponent);
    }
    public static BrowsGoodsListLBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BrowsGoodsListLBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached; the result still goes through
        // bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.item_activity_brows_record_list_grid, null, false), bindingComponent);
    }
    public static BrowsGoodsListLBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BrowsGoodsListLBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, throwing RuntimeException with the tag that
        // was found.
        if (!"layout/item_activity_brows_record_list_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BrowsGoodsListLBinding(bindingComponent, view);
    }
}
