/*
 * Binds the refund layout's views and shows three amounts from a MaxRefundBean: send_gwq as plain
 * text, and max_gwq and max_yjt through BindingComponent.setDecimalPrice. setMaxRefund stores the
 * bean, sets dirty bit 0x2 and requests a rebind. executeBindings then reads the three getters and
 * pushes the values into sendGowq, tvRefundGwj and tvRefundYjt. invalidateAll sets bit 0x4, which
 * forces the same three updates. The presenter is only stored for callers to fetch; it drives no
 * view, and no click listeners are attached in this binding.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.MaxRefundBean;
import com.ralsano.tongdui.main.fragment.mine.order.refund.RefundPresenter;

public class ActivityRefundBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 are found by id. Slots 0 to 4 (the root, the content layout and the three
     * amount text views) are found by their tags, so the constructor clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rb_refund_order, 5);
        sViewsWithIds.put(R.id.rb_refund_goods, 6);
        sViewsWithIds.put(R.id.et_order_refund_reson, 7);
        sViewsWithIds.put(R.id.iv_refund_img, 8);
        sViewsWithIds.put(R.id.tv_refund_submit, 9);
    }
    // views
    public final android.widget.EditText etOrderRefundReson;
    public final ImageView ivRefundImg;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    public final RadioButton rbRefundGoods;
    public final RadioButton rbRefundOrder;
    public final TextView sendGowq;
    public final TextView tvRefundGwj;
    public final TextView tvRefundSubmit;
    public final TextView tvRefundYjt;
    // variables
    private RefundPresenter mPresenter;
    /**
     * Supplies the three amount texts. If it is set to null, all three views receive null on the
     * next pass.
     */
    private MaxRefundBean mMaxRefund;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A bit set concurrently after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maxRefundMaxGwq = null;
        // Copies the field once so that all three getters read the same bean, even if setMaxRefund
        // runs during the pass.
        MaxRefundBean maxRefund = mMaxRefund;
        java.lang.String maxRefundSendGwq = null;
        java.lang.String maxRefundMaxYjt = null;

        // The mask 0x6 covers bit 0x2 (setMaxRefund) and bit 0x4 (invalidateAll). Example: after
        // setMaxRefund the flags are 0x2, and 0x2 & 0x6 = 0x2, so the getters are read. A pass
        // with no bits set leaves all three views unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean the three locals stay null, and null is passed to each setter
            // below.
            if (maxRefund != null) {
                // read maxRefund.max_gwq
                maxRefundMaxGwq = maxRefund.getMax_gwq();
                // read maxRefund.send_gwq
                maxRefundSendGwq = maxRefund.getSend_gwq();
                // read maxRefund.max_yjt
                maxRefundMaxYjt = maxRefund.getMax_yjt();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendGowq, maxRefundSendGwq);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two max amounts go through BindingComponent.setDecimalPrice, while send_gwq uses the
            // stock setText adapter.
            com.ralsano.tongdui.component.BindingComponent.setDecimalPrice(this.tvRefundGwj, maxRefundMaxGwq);
            // tvRefundYjt sits in slot 2 and tvRefundGwj in slot 3, so the field names, not the
            // slot order, decide which amount each view shows.
            com.ralsano.tongdui.component.BindingComponent.setDecimalPrice(this.tvRefundYjt, maxRefundMaxYjt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRefundBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 10 views into slots 0 to 9. The casts below rely on each slot holding the
        // widget type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etOrderRefundReson = (android.widget.EditText) bindings[7];
        this.ivRefundImg = (ImageView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rbRefundGoods = (RadioButton) bindings[6];
        this.rbRefundOrder = (RadioButton) bindings[5];
        this.sendGowq = (TextView) bindings[4];
        this.sendGowq.setTag(null);
        this.tvRefundGwj = (TextView) bindings[3];
        this.tvRefundGwj.setTag(null);
        this.tvRefundSubmit = (TextView) bindings[9];
        this.tvRefundYjt = (TextView) bindings[2];
        this.tvRefundYjt.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills the three amount views, with null until a bean is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4. executeBindings
                // treats that bit the same as a bean change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, after setMaxRefund or invalidateAll and before
            // the next pass.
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
        
            case 21 :
                setPresenter((RefundPresenter) variable);
                break;
            // Id 17 goes to setMaxRefund and id 21 to setPresenter. Any other id returns false,
            // and a value of the wrong type fails its cast.
            case 17 :
                setMaxRefund((MaxRefundBean) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference without touching mDirtyFlags or requesting a rebind, because
     * executeBindings reads no presenter value.
     */
    public void setPresenter(RefundPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public RefundPresenter getPresenter() {
        return mPresenter;
    }

    public void setMaxRefund(MaxRefundBean MaxRefund) {
        this.mMaxRefund = MaxRefund;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so the requested rebind
            // refreshes all three amount views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public MaxRefundBean getMaxRefund() {
        return mMaxRefund;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static ActivityRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRefundBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refund, root, attachToRoot, bindingComponent);
    }
    public static ActivityRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_refund, null, false), bindingComponent);
    }
    public static ActivityRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException.
        if (!"layout/activity_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundBinding(bindingComponent, view);
    }
}
