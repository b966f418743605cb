/*
 * Binds one row of the collected-shop list to a single ShopCollectInfoBean, showing the shop
 * image, store name and offline address. setBean stores the bean, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock,
 * and refreshes all three views together whenever either bit is set. Rows are created through the
 * static inflate and bind methods, which check the root view's layout tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

public class ShopCollectLBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon has only an id, in slot 4. It gets no binding or listener here, so any
        // click handling for it must be wired up by whoever holds this binding.
        sViewsWithIds.put(R.id.img_delete, 4);
    }
    // views
    public final android.widget.ImageView imgDelete;
    public final android.widget.ImageView ivGoodsImg;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView offlineAddressView;
    public final android.widget.TextView tvName;
    // variables
    private com.ralsano.tongdui.bean.ShopCollectInfoBean mBean;
    /**
     * Bit 0x1 means the bean changed and 0x2 means full invalidation. The starting value of all
     * ones is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ShopCollectLBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 from binding tags, whose tags are cleared below, and 4 from the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgDelete = (android.widget.ImageView) bindings[4];
        this.ivGoodsImg = (android.widget.ImageView) bindings[1];
        this.ivGoodsImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offlineAddressView = (android.widget.TextView) bindings[3];
        this.offlineAddressView.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 4 is accepted, and it is cast to ShopCollectInfoBean; a value of
        // another type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setBean((com.ralsano.tongdui.bean.ShopCollectInfoBean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setBean(com.ralsano.tongdui.bean.ShopCollectInfoBean Bean) {
        this.mBean = Bean;
        // The flag update is locked so it cannot race with executeBindings clearing the bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.ralsano.tongdui.bean.ShopCollectInfoBean getBean() {
        return mBean;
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
            mDirtyFlags = 0;
        }
        java.lang.String beanGetStoreName = null;
        com.ralsano.tongdui.bean.ShopCollectInfoBean bean = mBean;
        java.lang.String momentApiClientGetShopConllectImageBean = null;
        java.lang.String beanGetOfflineAddress = null;

        // The test 0x3 covers both bits, so a new bean and a full invalidation do the same work.
        // With a null bean, both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.store_name
                    beanGetStoreName = bean.getStore_name();
                    // read bean.offline_address
                    beanGetOfflineAddress = bean.getOffline_address();
                }
                // read com.ralsano.tongdui.api.ApiClient.getShopConllectImage(bean)
                momentApiClientGetShopConllectImageBean = com.ralsano.tongdui.api.ApiClient.getShopConllectImage(bean);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image comes from the URL built above, with the unselected home vector drawable
            // as the fallback picture.
            com.ralsano.tongdui.component.BindingComponent.loadImageFromUrl(this.ivGoodsImg, momentApiClientGetShopConllectImageBean,
                    getDrawableFromResource(ivGoodsImg, R.drawable.ic_vector_main_home_unselect));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAddressView, beanGetOfflineAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetStoreName);
        }
    }

    public static ShopCollectLBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopCollectLBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
            return DataBindingUtil.<ShopCollectLBinding>inflate(inflater, R.layout.item_activity_shop_collect, root, attachToRoot, bindingComponent);
    }
    public static ShopCollectLBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopCollectLBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_activity_shop_collect, null, false), bindingComponent);
    }
    public static ShopCollectLBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopCollectLBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding to a view without this exact root tag throws a RuntimeException that includes
        // the tag found.
        if (!"layout/item_activity_shop_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopCollectLBinding(bindingComponent, view);
    }
}
