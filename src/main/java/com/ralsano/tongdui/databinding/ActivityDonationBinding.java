/*
 * Binding for the donation screen: besides exposing the fee field and type views, it routes
 * btnSure clicks to the presenter. One OnClickListener, created in the constructor with source id
 * 1, is attached only on a full pass (flag 0x2); setPresenter only stores the presenter and sets
 * 0x1, because the click callback reads mPresenter when it fires. Presenter id 21 is the only
 * variable setVariable accepts.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.lovefund.donation.DonationPresenter;

/**
 * Binds activity_donation. A click on btnSure calls the presenter's saveDonation; the other views
 * are only exposed as fields.
 */
public class ActivityDonationBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1, btnSure, has no entry here; mapBindings places it by its tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.et_fee, 2);
        sViewsWithIds.put(R.id.ly_type, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
    }
    // views
    public final Button btnSure;
    public final EditText etFee;
    public final LinearLayout lyType;
    public final TextView tvType;
    private final LinearLayout mboundView0;
    // variables
    private DonationPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * -1 at first; invalidateAll then narrows it to 0x2 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityDonationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[1];
        // Its tag is cleared once mapped, like the root's.
        this.btnSure.setTag(null);
        this.etFee = (EditText) bindings[2];
        this.lyType = (LinearLayout) bindings[3];
        this.tvType = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // A non-presenter value for id 21 fails the cast with a ClassCastException.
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
        synchronized (this) {
            // Only 0x1 is set, so the next pass leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached on a full pass; the click reads mPresenter when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: construction sets 0x2 and the pass attaches mCallback1; a later
            // setPresenter(p) sets 0x1 only, and the next click calls p.saveDonation().
            this.btnSure.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DonationPresenter presenter = mPresenter;
        // Copied to a local first so the null check and the call see the same presenter; with none
        // set, a click does nothing.
        if (presenter != null) {
            presenter.saveDonation();
        }
    }

    public static ActivityDonationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDonationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, is rejected before construction.
        if (!"layout/activity_donation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDonationBinding(bindingComponent, view);
    }
}
