/*
 * Binds one goods grid item layout to a GoodsListBean.ListBean and an optional image size.
 * setGoodsBean and setImageSize store the value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings later reads those bits and copies the bean's name, evaluate count and sales into
 * the views, hides the sales row when sales is null, loads the item image and sizes it. Every
 * inflate and bind overload ends in the constructor, which locates the views with mapBindings and
 * marks everything dirty so the first pass fills every view. mDirtyFlags is read and written only
 * while holding the object's lock.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.component.BindingComponent;

public class GoodsListGBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView itemGwqZeng;
    @NonNull
    public final TextView itemTvFreight;
    @NonNull
    public final TextView itemTvGwqJuan;
    @NonNull
    public final TextView itemTvMarketPrice;
    @NonNull
    public final TextView itemTvZeng;
    @NonNull
    public final ImageView ivConsumption;
    @NonNull
    public final RelativeLayout layoutZeng;
    /**
     * Root LinearLayout of the item; it is kept only so its lookup tag can be cleared, and nothing
     * is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only its visibility is bound, and it follows whether the bean's sales value is null.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvLvItemActivitySearchGoodsGridEvaluateCount;
    @NonNull
    public final ImageView tvLvItemActivitySearchGoodsGridImg;
    @NonNull
    public final TextView tvLvItemActivitySearchGoodsGridPrice;
    @NonNull
    public final TextView tvLvItemActivitySearchGoodsGridSales;
    @NonNull
    public final TextView tvLvItemActivitySearchGoodsName;
    /**
     * Bit 0x1 means the image size changed, 0x2 means the goods bean changed and 0x4 means a full
     * invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;
    private GoodsListBean.ListBean mGoodsBean;
    /**
     * Boxed and may be null; executeBindings unboxes it to 0 in that case.
     */
    private Integer mImageSize;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_consumption, 7);
        sViewsWithIds.put(R.id.item_tv_market_price, 8);
        sViewsWithIds.put(R.id.item_tv_zeng, 9);
        sViewsWithIds.put(R.id.layout_zeng, 10);
        sViewsWithIds.put(R.id.item_gwq_zeng, 11);
        sViewsWithIds.put(R.id.item_tv_freight, 12);
        sViewsWithIds.put(R.id.item_tv_gwq_juan, 13);
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public GoodsListGBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set before the views are mapped, and invalidateAll at the end of the
        // constructor replaces this with 0x4.
        mDirtyFlags = -1L;
        // 14 slots in all: the tagged bound views at 0 to 6 and the id-only views listed in
        // sViewsWithIds at 7 to 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        itemGwqZeng = (TextView) bindings[11];
        itemTvFreight = (TextView) bindings[12];
        itemTvGwqJuan = (TextView) bindings[13];
        itemTvMarketPrice = (TextView) bindings[8];
        itemTvZeng = (TextView) bindings[9];
        ivConsumption = (ImageView) bindings[7];
        layoutZeng = (RelativeLayout) bindings[10];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to find the view, leaving the tag free once the binding
        // holds the reference.
        mboundView0.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        tvLvItemActivitySearchGoodsGridEvaluateCount = (TextView) bindings[4];
        tvLvItemActivitySearchGoodsGridEvaluateCount.setTag(null);
        tvLvItemActivitySearchGoodsGridImg = (ImageView) bindings[1];
        tvLvItemActivitySearchGoodsGridImg.setTag(null);
        tvLvItemActivitySearchGoodsGridPrice = (TextView) bindings[3];
        tvLvItemActivitySearchGoodsGridPrice.setTag(null);
        tvLvItemActivitySearchGoodsGridSales = (TextView) bindings[6];
        tvLvItemActivitySearchGoodsGridSales.setTag(null);
        tvLvItemActivitySearchGoodsName = (TextView) bindings[2];
        tvLvItemActivitySearchGoodsName.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Schedules the first full binding pass, so views show bean data, or nulls, without any
        // setter being called.
        invalidateAll();
    }

    @NonNull
    public static GoodsListGBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsListGBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which can attach the new view to root when
        // attachToRoot is true.
        return DataBindingUtil.<GoodsListGBinding>inflate(inflater, R.layout.item_activity_goods_list_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsListGBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsListGBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check below also
        // guards this path.
        return bind(inflater.inflate(R.layout.item_activity_goods_list_grid, null, false), bindingComponent);
    }

    public static GoodsListGBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsListGBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; binding a view inflated from any other
        // layout fails with a RuntimeException that shows the tag found.
        if (!"layout/item_activity_goods_list_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsListGBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings, 0x5 and 0x6, so a full
            // invalidation reruns the content block and the size block.
            mDirtyFlags = 0x4L;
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
            // Variable id 14 selects the image size and 11 the goods bean; any other id returns
            // false and changes nothing, while a value of the wrong type for a known id throws
            // ClassCastException at the cast.
            case 14:
                setImageSize((Integer) variable);
                break;
            case 11:
                setGoodsBean((GoodsListBean.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setImageSize(@Nullable Integer ImageSize) {
        // The value is stored before the flag is set and read only at bind time, so if it is set
        // twice before a pass, only the last value is bound.
        this.mImageSize = ImageSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules a pass that ends in
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Integer getImageSize() {
        return mImageSize;
    }

    public void setGoodsBean(@Nullable GoodsListBean.ListBean goodsBean) {
        this.mGoodsBean = goodsBean;
        synchronized (this) {
            // Bit 0x2 selects only the content block in executeBindings; the image size block is
            // skipped because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public GoodsListBean.ListBean getGoodsBean() {
        return mGoodsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so views change only through the setters or
        // invalidateAll.
        return false;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // this pass sets bits for the next pass instead of having them erased afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ImageSize = mImageSize;
        String goodsBeanGoodsName = null;
        String goodsBeanImageUrl = null;
        android.graphics.drawable.Drawable goodsBeanGoodsNameTvLvItemActivitySearchGoodsGridImgAndroidDrawableIcVectorMainHomeUnselect = null;
        String goodsBeanSales = null;
        int goodsBeanSalesJavaLangObjectNullViewGONEViewVISIBLE = 0;
        String goodsBeanEvaluateCount = null;
        int ImageSizeInt = 0;
        GoodsListBean.ListBean goodsBean = mGoodsBean;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null size unboxes to 0, so setImageSize(null) followed by a rebind passes 0 to
            // BindingComponent.setImageSize.
            ImageSizeInt = DynamicUtil.safeUnbox(ImageSize);
        }
        // Runs when the bean changed (0x2) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean the name, evaluate count and sales stay null, and those text views
            // receive null text.
            if (goodsBean != null) {
                goodsBeanGoodsName = goodsBean.getGoods_name();
                goodsBeanEvaluateCount = goodsBean.getEvaluate_count();
                goodsBeanSales = goodsBean.getSales();
            }
            goodsBeanGoodsNameTvLvItemActivitySearchGoodsGridImgAndroidDrawableIcVectorMainHomeUnselect = getDrawableFromResource(tvLvItemActivitySearchGoodsGridImg, R.drawable.ic_vector_main_home_unselect);
            // The URL is taken from the bean through ApiClient even when the bean is null.
            goodsBeanImageUrl = ApiClient.getGoodsListImage(goodsBean);
            boolean goodsBeanSalesJavaLangObjectNull = goodsBeanSales == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (goodsBeanSalesJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // GONE (8) when sales is null, VISIBLE (0) otherwise; a bean whose sales is "12" gives
            // 0 and the row shows.
            if (goodsBeanSalesJavaLangObjectNull) {
                goodsBeanSalesJavaLangObjectNullViewGONEViewVISIBLE = 8;
            } else {
                goodsBeanSalesJavaLangObjectNullViewGONEViewVISIBLE = 0;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setVisibility(goodsBeanSalesJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvLvItemActivitySearchGoodsGridEvaluateCount, goodsBeanEvaluateCount);
            // The drawable fetched above is passed along with the URL for the image loader to use.
            BindingComponent.loadImageFromUrl(this.tvLvItemActivitySearchGoodsGridImg, goodsBeanImageUrl, goodsBeanGoodsNameTvLvItemActivitySearchGoodsGridImgAndroidDrawableIcVectorMainHomeUnselect);
            // The whole bean, possibly null, goes to setGoodsPrice, which builds the price text
            // itself.
            BindingComponent.setGoodsPrice(this.tvLvItemActivitySearchGoodsGridPrice, goodsBean);
            TextViewBindingAdapter.setText(this.tvLvItemActivitySearchGoodsGridSales, goodsBeanSales);
            TextViewBindingAdapter.setText(this.tvLvItemActivitySearchGoodsName, goodsBeanGoodsName);
        }
        // Runs for a size change (0x1) or a full invalidation (0x4) and after the content block,
        // so the size is applied to the image view after its image load was started.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingComponent.setImageSize(this.tvLvItemActivitySearchGoodsGridImg, ImageSizeInt);
        }
    }
}
