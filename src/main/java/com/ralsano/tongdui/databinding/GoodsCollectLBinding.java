/*
 * Binds a GoodsInfoBean to a row layout: an ImageView loaded from a URL built by ApiClient, three
 * TextViews for the goods name, shop price and evaluate count, and a delete ImageView that is
 * exposed to callers but never bound. The factories inflate the layout or check the root's layout
 * tag, and then construct the binding. The constructor maps the views and marks everything dirty.
 * setGoodsBean stores the bean and sets a dirty bit. executeBindings takes and clears the flags
 * under the lock, reads the bean's strings and the image URL, and pushes them to the views in one
 * step.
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
import com.ralsano.tongdui.bean.GoodsInfoBean;
import com.ralsano.tongdui.component.BindingComponent;

public class GoodsCollectLBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by resource id rather than by a binding tag; img_delete goes
     * into slot 5 so it can be exposed as imgDelete without any expression bound to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_delete, 5);
    }

    public final ImageView imgDelete;
    public final ImageView ivGoodsImg;
    public final TextView tvName;
    private GoodsInfoBean mGoodsBean;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    public GoodsCollectLBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 4 hold the tagged root, image view and text views, and slot 5 holds the
        // delete image found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds);
        // imgDelete keeps its tag because it was found by id; only the tagged views have their
        // tags cleared below.
        this.imgDelete = (ImageView) bindings[5];
        this.ivGoodsImg = (ImageView) bindings[1];
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x2, which passes the 0x3 test in executeBindings
            // just as a new bean does.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 11, the id setGoodsBean passes to notifyPropertyChanged; any other id
     * returns false, and a value that is not a GoodsInfoBean fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setGoodsBean((GoodsInfoBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoodsBean(@Nullable GoodsInfoBean GoodsBean) {
        // Only the dirty-bit update happens under the lock; the bean field is written before the
        // lock is taken.
        this.mGoodsBean = GoodsBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public GoodsInfoBean getGoodsBean() {
        return mGoodsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never cause a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared in one locked step, so a bean set during the pass
        // leaves a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsBeanGoodsName = null;
        java.lang.String imageUrl = null;
        java.lang.String goodsBeanEvaluateCount = null;
        java.lang.String goodsBeanShopPrice = null;
        GoodsInfoBean goodsBean = mGoodsBean;

        // Example: after setGoodsBean the flags hold 0x1, and 0x1 & 0x3 = 1, so the values are
        // refreshed; when no bean is set, the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (goodsBean != null) {
                goodsBeanGoodsName = goodsBean.getGoods_name();
                goodsBeanEvaluateCount = goodsBean.getEvaluate_count();
                goodsBeanShopPrice = goodsBean.getShop_price();
            }
            // Runs outside the null check, so ApiClient.getGoodsConllectImage is handed null
            // whenever no bean is set.
            imageUrl = ApiClient.getGoodsConllectImage(goodsBean);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each pass gives the image loader the URL plus, as its third argument, the drawable
            // resolved from ic_vector_main_home_unselect.
            BindingComponent.loadImageFromUrl(this.ivGoodsImg, imageUrl, getDrawableFromResource(this.ivGoodsImg, R.drawable.ic_vector_main_home_unselect));
            TextViewBindingAdapter.setText(this.mboundView3, goodsBeanShopPrice);
            TextViewBindingAdapter.setText(this.mboundView4, goodsBeanEvaluateCount);
            TextViewBindingAdapter.setText(this.tvName, goodsBeanGoodsName);
        }
    }

    @NonNull
    public static GoodsCollectLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsCollectLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the result is cast back
        // to this type.
        return (GoodsCollectLBinding) DataBindingUtil.inflate(inflater, R.layout.item_activity_goods_collect, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static GoodsCollectLBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsCollectLBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind, so the layout tag is checked on
        // this path as well.
        return bind(inflater.inflate(R.layout.item_activity_goods_collect, null, false), bindingComponent);
    }

    @NonNull
    public static GoodsCollectLBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsCollectLBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this exact layout tag, including a root with no tag, raises a
        // RuntimeException.
        if (!"layout/item_activity_goods_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsCollectLBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
