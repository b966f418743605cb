/*
 * Binds one goods list-row layout to a GoodsListBean.ListBean. setGoodsBean stores the bean, sets
 * a dirty bit and requests a rebind; executeBindings then writes the name, evaluate count and
 * sales as text, loads the image with a placeholder and hands the whole bean to helpers that fill
 * the info, price and market price views. The inflate and bind overloads all end in the
 * constructor, which maps the views and marks everything dirty so the first pass fills them.
 * mDirtyFlags is read and written only while holding the object's lock.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.component.BindingComponent;

public class GoodsListLBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView consumptionType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Bit 0x1 means the bean changed and 0x2 means a full invalidation; executeBindings acts when
     * either is set.
     */
    private long mDirtyFlags;
    private GoodsListBean.ListBean mGoodsBean;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the consumptionType view has no binding expression; it sits in slot 8 past the
        // bound views at 0 to 7.
        sViewsWithIds.put(R.id.consumptionType, 8);
    }

    /**
     * Public bound view at slot 5; its text is set by setGoodsMarketPrice from the whole bean.
     */
    @NonNull
    public final TextView tvMarketPrice;

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public GoodsListLBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Nine slots: bound views at 0 to 7 found by tag, plus consumptionType at 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        consumptionType = (ImageView) bindings[8];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        tvMarketPrice = (TextView) bindings[5];
        // Tags used to find the views are cleared once the references are held.
        tvMarketPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GoodsListLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsListLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and can attach it to root when attachToRoot is true.
        return DataBindingUtil.<GoodsListLBinding>inflate(inflater, R.layout.item_activity_goods_list_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsListLBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsListLBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parentless inflate goes through bind, so the tag check below covers it too.
        return bind(inflater.inflate(R.layout.item_activity_goods_list_list, null, false), bindingComponent);
    }

    public static GoodsListLBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsListLBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag, otherwise a RuntimeException reports the tag
        // it found.
        if (!"layout/item_activity_goods_list_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsListLBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask, so a full invalidation rebinds every view.
            mDirtyFlags = 0x2L;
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
            // Only variable id 11 is accepted; any other id returns false without touching the
            // binding.
            case 11:
                setGoodsBean((GoodsListBean.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoodsBean(@Nullable GoodsListBean.ListBean goodsBean) {
        this.mGoodsBean = goodsBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules a pass that ends in executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public GoodsListBean.ListBean getGoodsBean() {
        return mGoodsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so only setGoodsBean and invalidateAll trigger rebinds.
        return false;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter running during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsBeanGoodsName = null;
        String goodsBeanImageUrl = null;
        android.graphics.drawable.Drawable goodsBeanGoodsNameHomeMboundView1AndroidDrawableIcVectorMainHomeUnselect = null;
        String goodsBeanSales = null;
        String goodsBeanEvaluateCount = null;
        GoodsListBean.ListBean goodsBean = mGoodsBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all three strings null, so their text views get null text.
            if (goodsBean != null) {
                goodsBeanGoodsName = goodsBean.getGoods_name();
                goodsBeanEvaluateCount = goodsBean.getEvaluate_count();
                goodsBeanSales = goodsBean.getSales();
            }
            goodsBeanGoodsNameHomeMboundView1AndroidDrawableIcVectorMainHomeUnselect = getDrawableFromResource(mboundView1, R.drawable.ic_vector_main_home_unselect);
            // The URL comes from ApiClient with the bean even when it is null.
            goodsBeanImageUrl = ApiClient.getGoodsListImage(goodsBean);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingComponent.loadImageFromUrl(this.mboundView1, goodsBeanImageUrl, goodsBeanGoodsNameHomeMboundView1AndroidDrawableIcVectorMainHomeUnselect);
            TextViewBindingAdapter.setText(this.mboundView2, goodsBeanGoodsName);
            // setGoodsListInfo, setGoodsPrice and setGoodsMarketPrice each get the whole bean,
            // null when unset, and format their text themselves.
            BindingComponent.setGoodsListInfo(this.mboundView3,goodsBean);
            BindingComponent.setGoodsPrice(this.mboundView4, goodsBean);
            TextViewBindingAdapter.setText(this.mboundView6, goodsBeanEvaluateCount);
            TextViewBindingAdapter.setText(this.mboundView7, goodsBeanSales);
            BindingComponent.setGoodsMarketPrice(this.tvMarketPrice,goodsBean);
        }
    }
}
