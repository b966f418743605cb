/*
 * Binds one shop block of an order item: it holds the views of the item_order_info_shop layout,
 * takes an order status string and a shop bean, and writes the store name, status, bean and total
 * into four private text views. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later copies and clears the bits under the object's lock and rewrites
 * only the views whose inputs changed. Instances come from the static inflate and bind methods,
 * which check the root tag first; the other views with ids are public fields for callers to fill.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class OrderInfoShopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 5 to 14 are found
     * by id, while slots 0 to 4 have no entry here and are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_status, 5);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.recycler_order_goods_list, 6);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_order_cancle, 7);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_order_pay, 8);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_order_delivery, 9);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_order_refund, 10);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_order_delete, 11);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_order_receiver, 12);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_order_review, 13);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_order_more_review, 14);
    }
    // views
    private final android.widget.LinearLayout boundView0;
    /**
     * Filled only by executeBindings: 1 gets the store name, 2 the status, 3 goes to
     * setShopGoodsNum with the whole bean, 4 to setPrice with the total.
     */
    private final android.widget.TextView boundView1;
    private final android.widget.TextView boundView2;
    private final android.widget.TextView boundView3;
    private final android.widget.TextView boundView4;
    /**
     * Public so callers can fill the list and attach handlers; nothing in this class writes to
     * these views.
     */
    public final android.support.v7.widget.RecyclerView recyclerOrderGoodsList;
    public final android.widget.TextView tvOrderCancle;
    public final android.widget.TextView tvOrderDelete;
    public final android.widget.TextView tvOrderDelivery;
    public final android.widget.TextView tvOrderMoreReview;
    public final android.widget.TextView tvOrderPay;
    public final android.widget.TextView tvOrderReceiver;
    public final android.widget.TextView tvOrderRefund;
    public final android.widget.TextView tvOrderReview;
    public final android.widget.TextView tvStatus;
    // variables
    private String mOrderStatus;
    /**
     * The latest values passed to the setters; either may be null, and executeBindings handles
     * both.
     */
    private com.ralsano.tongdui.bean.OrderInfoBean.ListBean mShopBean;

    public OrderInfoShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument 0 registers no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // 15 is the slot count, one more than the highest index 14 in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to locate the view, so it is reset once the view is captured.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.recyclerOrderGoodsList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvOrderCancle = (android.widget.TextView) bindings[7];
        this.tvOrderDelete = (android.widget.TextView) bindings[11];
        this.tvOrderDelivery = (android.widget.TextView) bindings[9];
        this.tvOrderMoreReview = (android.widget.TextView) bindings[14];
        this.tvOrderPay = (android.widget.TextView) bindings[8];
        this.tvOrderReceiver = (android.widget.TextView) bindings[12];
        this.tvOrderRefund = (android.widget.TextView) bindings[10];
        this.tvOrderReview = (android.widget.TextView) bindings[13];
        this.tvStatus = (android.widget.TextView) bindings[5];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass, so the views show the current values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable but lies in both masks used by executeBindings:
                // 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 20 :
                setOrderStatus((String) variable);
                break;
            case 25 :
                setShopBean((com.ralsano.tongdui.bean.OrderInfoBean.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the 0x5 mask, so a status change rewrites boundView2 alone.
     */
    public void setOrderStatus(String OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public String getOrderStatus() {
        return mOrderStatus;
    }
    /**
     * Bit 0x2 falls only under the 0x6 mask, so the store name, bean and total views refresh while
     * the status view is left as it is.
     */
    public void setShopBean(com.ralsano.tongdui.bean.OrderInfoBean.ListBean ShopBean) {
        this.mShopBean = ShopBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.ralsano.tongdui.bean.OrderInfoBean.ListBean getShopBean() {
        return mShopBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setter that runs during this pass sets
        // fresh bits and gets a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStatus = mOrderStatus;
        com.ralsano.tongdui.bean.OrderInfoBean.ListBean shopBean = mShopBean;
        java.lang.String shopBeanStoreStoreName = null;
        com.ralsano.tongdui.bean.OrderInfoBean.ListBean.StoreBean shopBeanStore = null;
        java.lang.String shopBeanTotal = null;

        // Example: after setShopBean alone dirtyFlags is 0x2, so 0x2 & 0x6 runs this block and the
        // view block below, while 0x2 & 0x5 = 0 skips the status view.
        if ((dirtyFlags & 0x6L) != 0) {



            // A null bean leaves store and total null, and a null store leaves the name null, so a
            // missing bean passes nulls on instead of throwing.
            if (shopBean != null) {
                // read shopBean.store
                shopBeanStore = shopBean.getStore();
                // read shopBean.total
                shopBeanTotal = shopBean.getTotal();
            }


            if (shopBeanStore != null) {
                // read shopBean.store.storeName
                shopBeanStoreStoreName = shopBeanStore.getStore_name();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, shopBeanStoreStoreName);
            com.ralsano.tongdui.component.BindingComponent.setShopGoodsNum(this.boundView3, shopBean);
            com.ralsano.tongdui.component.BindingComponent.setPrice(this.boundView4, shopBeanTotal);
        }
        // Runs for a status change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, orderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): orderStatus
    flag 1 (0x2L): shopBean
    flag mapping end*/
    public static OrderInfoShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderInfoShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_order_info_shop under root and casts the binding that DataBindingUtil
        // builds for it.
        return (OrderInfoShopBinding)android.databinding.DataBindingUtil.<com.ralsano.tongdui.databinding.OrderInfoShopBinding>inflate(inflater, com.ralsano.tongdui.R.layout.item_order_info_shop, root, attachToRoot, bindingComponent);
    }
    public static OrderInfoShopBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderInfoShopBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a parent apply, then checks the root
        // through bind.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.item_order_info_shop, null, false), bindingComponent);
    }
    public static OrderInfoShopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderInfoShopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout and throws a RuntimeException that
        // shows the tag it found.
        if (!"layout/item_order_info_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderInfoShopBinding(bindingComponent, view);
    }
}
