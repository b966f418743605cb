/*
 * Binds one goods row layout. A goods bean variable fills three text views with its name,
 * evaluation count and click count, while the two images and three other texts are exposed as
 * fields for calling code. setGoodsBean stores the bean, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings reads the bean once and, when either bit is set,
 * writes all three texts together. Instances are obtained through inflate or bind, which checks
 * the root's layout tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

public class AllGoodsListLBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id take slots 4 to 8. Slots 1 to 3 are the bound texts and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.img_pic, 4);
        sViewsWithIds.put(R.id.img_type, 5);
        sViewsWithIds.put(R.id.add_send, 6);
        sViewsWithIds.put(R.id.zeng_send, 7);
        sViewsWithIds.put(R.id.juan_send, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView addSend;
    @NonNull
    public final android.widget.ImageView imgPic;
    @NonNull
    public final android.widget.ImageView imgType;
    @NonNull
    public final android.widget.TextView juanSend;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the goods name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the evaluation count.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the click count.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView zengSend;
    // variables
    @Nullable
    private com.ralsano.tongdui.bean.ShopInfoBean.GoodsListBean mGoodsBean;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AllGoodsListLBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered. The bean is read through its getters only when a
        // rebind runs, so later changes inside the bean show up only after setGoodsBean or
        // invalidateAll.
        super(bindingComponent, root, 0);
        // Nine slots: the root, the three bound texts and the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addSend = (android.widget.TextView) bindings[6];
        this.imgPic = (android.widget.ImageView) bindings[4];
        this.imgType = (android.widget.ImageView) bindings[5];
        this.juanSend = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.zengSend = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind. Mask 0x3 covers it, so the texts are written even
                // if no bean was ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the goods bean id is accepted; other ids return false. A value of another type
        // fails the cast with ClassCastException.
        switch (variableId) {
            case 11 :
                setGoodsBean((com.ralsano.tongdui.bean.ShopInfoBean.GoodsListBean) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsBean(@Nullable com.ralsano.tongdui.bean.ShopInfoBean.GoodsListBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            // Bit 0x1 alone passes mask 0x3, so each call rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.ralsano.tongdui.bean.ShopInfoBean.GoodsListBean getGoodsBean() {
        return mGoodsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String goodsBeanGoodsName = null;
        java.lang.String goodsBeanEvaluateCount = null;
        java.lang.String goodsBeanClickCount = null;
        // Read once, so both blocks below work from the same bean.
        com.ralsano.tongdui.bean.ShopInfoBean.GoodsListBean goodsBean = mGoodsBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all three strings stay null, and null is what setText receives for
            // each view.
            if(goodsBean != null) {
                // read goodsBean.goodsName
                goodsBeanGoodsName = goodsBean.getGoods_name();
                // read goodsBean.evaluateCount
                goodsBeanEvaluateCount = goodsBean.getEvaluate_count();
                // read goodsBean.clickCount
                goodsBeanClickCount = goodsBean.getClick_count();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsBeanGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsBeanEvaluateCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsBeanClickCount);
        }
    }
    @NonNull
    public static AllGoodsListLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllGoodsListLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AllGoodsListLBinding)DataBindingUtil.<AllGoodsListLBinding>inflate(inflater, R.layout.item_activity_all_goods_list_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AllGoodsListLBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllGoodsListLBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_activity_all_goods_list_list, null, false), bindingComponent);
    }
    @NonNull
    public static AllGoodsListLBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllGoodsListLBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from this row layout, including when the view has no
        // tag.
        if (!"layout/item_activity_all_goods_list_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllGoodsListLBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
