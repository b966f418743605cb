/*
 * Binds the goods basic-info screen to two beans. A goods info bean feeds the name text and six
 * more views through BindingComponent adapters, and a store info bean feeds the shop logo and
 * name. Setting either bean marks its own dirty bit and requests a rebind. executeBindings reads
 * and clears the bits, derives the strings it needs from the beans, then writes only the views
 * owned by the set bits. The pager, choose row, shop button, tab group and grid get no values here
 * and are left to callers through their public fields.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Binds fragment_goods_basic: goodsInfo fills the name, price, market price, gifts, donation and
 * freight texts (BindingComponent adapters); shopInfo fills the shop logo and name. The image pager,
 * the choose row, the shop button, the two-tab RadioGroup and the goods grid are reached by id.
 */
public class FragmentGoodsBasicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id slots start at 9 because slots 0 to 8 hold the root and the eight bound views
        // that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_image_page, 9);
        sViewsWithIds.put(R.id.tv_market_price, 10);
        sViewsWithIds.put(R.id.layout_choose, 11);
        sViewsWithIds.put(R.id.tv_go_shop, 12);
        sViewsWithIds.put(R.id.shop_goods_group, 13);
        sViewsWithIds.put(R.id.shop_recommend_goods_grid, 14);
    }
    // views
    @NonNull
    public final android.support.v4.view.ViewPager goodsImagePage;
    @NonNull
    public final android.widget.LinearLayout layoutChoose;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.RadioGroup shopGoodsGroup;
    @NonNull
    public final android.support.v7.widget.RecyclerView shopRecommendGoodsGrid;
    @NonNull
    public final android.widget.TextView tvGoShop;
    @NonNull
    public final android.widget.TextView tvMarketPrice;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean mGoodsInfo;
    @Nullable
    private com.ralsano.tongdui.bean.GoodsDataBean.StoreInfoBean mShopInfo;
    private long mDirtyFlags = -1L;

    public FragmentGoodsBasicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 covers slots 0 to 14: the root, eight bound views and six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is cleared after mapping; the id-mapped views from slot 9 on are
        // not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.goodsImagePage = (android.support.v4.view.ViewPager) bindings[9];
        // tvMarketPrice is both an id-mapped public field and a target of the goodsInfo adapter in
        // executeBindings, so text a caller sets on it can be replaced on the next goodsInfo
        // rebind.
        this.tvMarketPrice = (android.widget.TextView) bindings[10];
        this.layoutChoose = (android.widget.LinearLayout) bindings[11];
        this.tvGoShop = (android.widget.TextView) bindings[12];
        this.shopGoodsGroup = (android.widget.RadioGroup) bindings[13];
        this.shopRecommendGoodsGrid = (android.support.v7.widget.RecyclerView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It passes both the 0x5 goodsInfo mask and the 0x6
                // shopInfo mask, so the first rebind runs every view write, even with both beans
                // still null.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 13 and 26 match the ids the setters pass to notifyPropertyChanged. The cast
            // throws ClassCastException for a value of another type.
            case 13 :
                setGoodsInfo((com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean) variable);
                break;
            case 26 :
                setShopInfo((com.ralsano.tongdui.bean.GoodsDataBean.StoreInfoBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Only the goodsInfo bit is set, so the rebind this triggers leaves the logo and shop
            // name alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean getGoodsInfo() {
        return mGoodsInfo;
    }

    public void setShopInfo(@Nullable com.ralsano.tongdui.bean.GoodsDataBean.StoreInfoBean ShopInfo) {
        this.mShopInfo = ShopInfo;
        synchronized(this) {
            // The shop bit alone rereads the logo URL and store name but skips the goodsInfo
            // adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public com.ralsano.tongdui.bean.GoodsDataBean.StoreInfoBean getShopInfo() {
        return mShopInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs mid-rebind sets a fresh
            // bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.bean.GoodsDataBean.GoodsInfoBean goodsInfo = mGoodsInfo;
        com.ralsano.tongdui.bean.GoodsDataBean.StoreInfoBean shopInfo = mShopInfo;
        // The derived values start null and stay null when their bean is null, so the text setters
        // then receive null.
        java.lang.String goodsInfoGoodsName = null;
        java.lang.String shopInfoStoreName = null;
        java.lang.String applicationApiClientGetShopLogoShopInfo = null;

        // For example, setGoodsInfo(bean) leaves 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero,
        // so only this branch and the goods view writes run.
        if ((dirtyFlags & 0x5L) != 0) {
            if (goodsInfo != null) {
                // read goodsInfo.goods_name
                goodsInfoGoodsName = goodsInfo.getGoods_name();
            }
        }
        // The logo URL is derived whether or not shopInfo is null; only the store name read is
        // guarded.
        if ((dirtyFlags & 0x6L) != 0) {
            if (shopInfo != null) {
                // read shopInfo.store_name
                shopInfoStoreName = shopInfo.getStore_name();
            }
            // ApiClient.getShopLogo(shopInfo) gives "" for a null shop, so Glide shows the
            // placeholder.
            applicationApiClientGetShopLogoShopInfo = com.ralsano.tongdui.api.ApiClient.getShopLogo(shopInfo);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsInfoGoodsName);
            // Every adapter below returns at once for a null goodsInfo.
            com.ralsano.tongdui.component.BindingComponent.setGoodsPrice(this.mboundView2, goodsInfo);
            com.ralsano.tongdui.component.BindingComponent.setGoodsMarketPrice(this.tvMarketPrice, goodsInfo);
            com.ralsano.tongdui.component.BindingComponent.setGoodsGwqExtraPrice(this.mboundView3, goodsInfo);
            com.ralsano.tongdui.component.BindingComponent.setGoodsGwqPrice(this.mboundView4, goodsInfo);
            com.ralsano.tongdui.component.BindingComponent.setJuanPrice(this.mboundView5, goodsInfo);
            com.ralsano.tongdui.component.BindingComponent.setGoodsFreightPrice(this.mboundView6, goodsInfo);
        }
        // The placeholder drawable is resolved from resources on every shop rebind and handed to
        // loadImageFromUrl along with the logo URL.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            com.ralsano.tongdui.component.BindingComponent.loadImageFromUrl(this.mboundView7, applicationApiClientGetShopLogoShopInfo, getDrawableFromResource(this.mboundView7, R.drawable.ic_vector_main_home_unselect));
            // shopInfoStoreName is null when shopInfo is null, so the name view then receives null
            // together with the logo update.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, shopInfoStoreName);
        }
    }

    @NonNull
    public static FragmentGoodsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding class registered for fragment_goods_basic,
        // which is this one.
        return DataBindingUtil.<FragmentGoodsBasicBinding>inflate(inflater, R.layout.fragment_goods_basic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind(), so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_goods_basic, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsBasicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view was not inflated from
        // fragment_goods_basic.
        if (!"layout/fragment_goods_basic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsBasicBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): shopInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
