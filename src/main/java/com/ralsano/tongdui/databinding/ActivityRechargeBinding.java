/*
 * Binds the recharge layout's views to fields and sends taps on the confirm button to
 * DonationPresenter.saveDonation. The constructor maps the view tree into slots, creates one click
 * listener with source id 1, and calls invalidateAll so the first executeBindings pass attaches
 * that listener to btnSure. The presenter lives in mPresenter and is read only when a click
 * arrives, so setting or replacing it later takes effect without reattaching anything. With no
 * presenter set, a click does nothing. mDirtyFlags is guarded by synchronized(this): bit 0x1 marks
 * a presenter change and bit 0x2 a full invalidate.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.lovefund.donation.DonationPresenter;

public class ActivityRechargeBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for the views found by id. Slots 0 and 1 are
     * absent here because the root and btnSure are found by their tags, which is why the
     * constructor clears those two tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_app_title_layout_center, 2);
        sViewsWithIds.put(R.id.ll_app_title_layout_left, 3);
        sViewsWithIds.put(R.id.tv_app_title_layout_left_hint, 4);
        sViewsWithIds.put(R.id.iv_app_title_layout_back, 5);
        sViewsWithIds.put(R.id.et_fee, 6);
        sViewsWithIds.put(R.id.ly_type, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
    }
    // views
    public final Button btnSure;
    public final android.widget.EditText etFee;
    public final ImageView ivAppTitleLayoutBack;
    private final LinearLayout rootLayout;
    public final LinearLayout llAppTitleLayoutCenter;
    public final RelativeLayout llAppTitleLayoutLeft;
    public final LinearLayout lyType;
    public final TextView tvAppTitleLayoutLeftHint;
    public final TextView tvType;
    // variables
    private DonationPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A bit that a concurrent setter sets after
        // this point is kept for the next pass, not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DonationPresenter presenter = mPresenter;
        // Only bit 0x2, set by invalidateAll, attaches the listener. A setPresenter call sets only
        // 0x1, and that is enough because the listener reads mPresenter at click time. Example:
        // after construction the flags are 0x2, and 0x2 & 0x2 != 0, so the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSure.setOnClickListener(clickCallback);
        }

    }

    /**
     * Receives every click from clickCallback. sourceid is not checked because this binding
     * creates only one listener, with id 1. If mPresenter is null, the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceid , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DonationPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            (presenter).saveDonation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 9 views into slots 0 to 8. The casts below rely on each slot holding the widget
        // type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[1];
        this.btnSure.setTag(null);
        this.etFee = (android.widget.EditText) bindings[6];
        this.ivAppTitleLayoutBack = (ImageView) bindings[5];
        this.llAppTitleLayoutCenter = (LinearLayout) bindings[2];
        this.llAppTitleLayoutLeft = (RelativeLayout) bindings[3];
        this.lyType = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAppTitleLayoutLeftHint = (TextView) bindings[4];
        this.tvType = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Must come after clickCallback is created, because the pass this schedules attaches
        // clickCallback to btnSure.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending bits are replaced by the one bit that
                // makes executeBindings attach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a setter or invalidate and the next
            // executeBindings pass.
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
        
            // 21 is the only variable id this layout accepts. Any other id returns false so the
            // caller knows the value was not applied. A value of the wrong type fails the cast
            // with a ClassCastException.
            case 21 :
                setPresenter((DonationPresenter) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(DonationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter dirty before notifying observers of property 21 and scheduling a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public DonationPresenter getPresenter() {
        return mPresenter;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRechargeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }
    public static ActivityRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag string. Any other view, including one with a
        // null tag, is rejected with a RuntimeException before the constructor runs.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }
}
