/*
 * Fills one item_order_info_goods row from an OrderInfoBean.ListBean.OrderGoodsBean. The goods
 * name, prosum and price each go into a text view that has no id. setGoodsInfo stores the bean,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock and writes the three views when either bit is set. The price
 * goes through BindingComponent.setPrice rather than plain setText.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.OrderInfoBean;

public class OrderInfoGoodsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image and refund views get slots 4 and 5 by id. Slots 0 to 3 come from binding tags,
        // which makes 6 slots in all.
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.tv_goods_refund, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are private, so only executeBindings writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView tvGoodsRefund;
    // variables
    @Nullable
    private OrderInfoBean.ListBean.OrderGoodsBean mGoodsInfo;
    /**
     * All bits start set. The constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OrderInfoGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView2 = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Views found by id, like imageView2 and this one, keep their tags. Only the tag-mapped
        // views had their tags cleared above.
        this.tvGoodsRefund = (android.widget.TextView) bindings[5];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 13 is accepted, and the value is cast to OrderGoodsBean. Other ids return
            // false and leave the bean unchanged.
            case 13 :
                setGoodsInfo((OrderInfoBean.ListBean.OrderGoodsBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable OrderInfoBean.ListBean.OrderGoodsBean GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Marks the bean as changed before the rebind request, so the pending pass includes
            // it. Passing null also sets the bit, and the next pass then gives null to all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public OrderInfoBean.ListBean.OrderGoodsBean getGoodsInfo() {
        return mGoodsInfo;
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
        java.lang.String goodsInfoGoods_name = null;
        // The field is read once, so the name, prosum and price in one pass all come from the same
        // bean.
        com.ralsano.tongdui.bean.OrderInfoBean.ListBean.OrderGoodsBean goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoProsum = null;
        java.lang.String goodsInfoPrice = null;

        // Example: after the constructor the flags are 0x2 and a setGoodsInfo call makes them 0x3.
        // Either bit passes this mask, so a pass runs even if no bean was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, the three strings stay null.
                if (goodsInfo != null) {
                    // read goodsInfo.goods_name
                    goodsInfoGoods_name = goodsInfo.getGoods_name();
                    // read goodsInfo.prosum
                    goodsInfoProsum = goodsInfo.getProsum();
                    // read goodsInfo.price
                    goodsInfoPrice = goodsInfo.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsInfoGoods_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsInfoProsum);
            // The price string is handed to BindingComponent.setPrice instead of
            // TextViewBindingAdapter.setText.
            com.ralsano.tongdui.component.BindingComponent.setPrice(this.mboundView3, goodsInfoPrice);
        }
    }
    @NonNull
    public static OrderInfoGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static OrderInfoGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_order_info_goods, null, false), bindingComponent);
   }
    @NonNull
    public static OrderInfoGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static OrderInfoGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderInfoGoodsBinding>inflate(inflater, R.layout.item_order_info_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderInfoGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderInfoGoodsBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails this check and raises a RuntimeException naming
        // the tag.
        if (!"layout/item_order_info_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderInfoGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
