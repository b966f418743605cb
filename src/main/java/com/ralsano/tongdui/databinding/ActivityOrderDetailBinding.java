/*
 * Binds the activity_order_detail layout: a root LinearLayout holding eighteen views located by
 * id. These are fourteen TextViews, a nested LinearLayout, a RecyclerView, an ImageView and a
 * Button. None of them has a bound expression, so the class only gathers view references for other
 * code to fill in, and executeBindings just clears the dirty bits. The presenter is kept for
 * getPresenter and does not mark anything dirty. Construction goes through the static inflate and
 * bind methods, which check the layout tag on the root view.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

public class ActivityOrderDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child view is found by id. The numbers 1 to 18 fix where each view lands in the
        // bindings array, and slot 0 is the root, so mapBindings is given 19.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.danhao, 1);
        sViewsWithIds.put(R.id.tv_order_sn, 2);
        sViewsWithIds.put(R.id.tv_order_detail_consignee, 3);
        sViewsWithIds.put(R.id.tv_order_detail_mobile, 4);
        sViewsWithIds.put(R.id.tv_order_detail_address, 5);
        sViewsWithIds.put(R.id.tv_order_detail_shop_name, 6);
        sViewsWithIds.put(R.id.recycler_order_goods_list, 7);
        sViewsWithIds.put(R.id.tv_order_detail_pay_id, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_order_detail_time, 10);
        sViewsWithIds.put(R.id.tv_total, 11);
        sViewsWithIds.put(R.id.tv_order_detail_total, 12);
        sViewsWithIds.put(R.id.ll_freight, 13);
        sViewsWithIds.put(R.id.tv_order_detail_freight, 14);
        sViewsWithIds.put(R.id.tv_order_detail_real_total, 15);
        sViewsWithIds.put(R.id.goods_qr_code, 16);
        sViewsWithIds.put(R.id.print, 17);
        sViewsWithIds.put(R.id.print_water, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView danhao;
    @NonNull
    public final android.widget.ImageView goodsQrCode;
    @NonNull
    public final android.widget.LinearLayout llFreight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView print;
    @NonNull
    public final android.widget.Button printWater;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerOrderGoodsList;
    @NonNull
    public final android.widget.TextView tvOrderDetailAddress;
    @NonNull
    public final android.widget.TextView tvOrderDetailConsignee;
    @NonNull
    public final android.widget.TextView tvOrderDetailFreight;
    @NonNull
    public final android.widget.TextView tvOrderDetailMobile;
    @NonNull
    public final android.widget.TextView tvOrderDetailPayId;
    @NonNull
    public final android.widget.TextView tvOrderDetailRealTotal;
    @NonNull
    public final android.widget.TextView tvOrderDetailShopName;
    @NonNull
    public final android.widget.TextView tvOrderDetailTime;
    @NonNull
    public final android.widget.TextView tvOrderDetailTotal;
    @NonNull
    public final android.widget.TextView tvOrderSn;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTotal;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailPresenter mPresenter;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field is cast from the slot its id received in sViewsWithIds. If a slot and its
        // cast disagree with the layout's view types, construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.danhao = (android.widget.TextView) bindings[1];
        this.goodsQrCode = (android.widget.ImageView) bindings[16];
        this.llFreight = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a mapping tag to clear, and setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        this.print = (android.widget.TextView) bindings[17];
        this.printWater = (android.widget.Button) bindings[18];
        this.recyclerOrderGoodsList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tvOrderDetailAddress = (android.widget.TextView) bindings[5];
        this.tvOrderDetailConsignee = (android.widget.TextView) bindings[3];
        this.tvOrderDetailFreight = (android.widget.TextView) bindings[14];
        this.tvOrderDetailMobile = (android.widget.TextView) bindings[4];
        this.tvOrderDetailPayId = (android.widget.TextView) bindings[8];
        this.tvOrderDetailRealTotal = (android.widget.TextView) bindings[15];
        this.tvOrderDetailShopName = (android.widget.TextView) bindings[6];
        this.tvOrderDetailTime = (android.widget.TextView) bindings[10];
        this.tvOrderDetailTotal = (android.widget.TextView) bindings[12];
        this.tvOrderSn = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvTotal = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. With nothing bound, its only effect is to keep the
                // binding pending and schedule a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included layouts exist, so only this binding's own bits decide the answer.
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
            // Id 21 is the only variable routed to setPresenter; every other id returns false so
            // the caller can try elsewhere.
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without a dirty bit, a notification or a rebind request, so
     * setting it never triggers a pass.
     */
    public void setPresenter(@Nullable com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. No view depends on them, so after this
        // hasPendingBindings is false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and the cast depends on
        // activity_order_detail resolving to this class.
        return (ActivityOrderDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then uses bind so the root tag is checked like
        // any other view.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null if
        // none was set.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this layout's default-variant tag is rejected with a RuntimeException
        // that reports the tag found.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
