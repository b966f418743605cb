/*
 * Binds the review screen's layout. It maps the root, three rating bars, an anonymity check box, a
 * review item container and a submit text view, and holds a ReviewPresenter. None of these views
 * is bound to the presenter or given a listener here, so executeBindings only clears the dirty
 * flags, and callers reach the views through the public fields. The presenter setter only stores
 * the reference. The static inflate and bind methods build the binding and reject a root whose tag
 * belongs to another layout.
 */
package com.ralsano.tongdui.databinding;

import android.view.View;

import com.ralsano.tongdui.R;

public class ActivityReviewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The six views found by id take slots 1 to 6 of the bindings array; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rating_des_credit, 1);
        sViewsWithIds.put(R.id.layout_review_item, 2);
        sViewsWithIds.put(R.id.rating_service_credit, 3);
        sViewsWithIds.put(R.id.rating_deliverly_credit, 4);
        sViewsWithIds.put(R.id.cb_anonymity, 5);
        sViewsWithIds.put(R.id.tv_refund_submit, 6);
    }
    // views
    public final android.widget.CheckBox cbAnonymity;
    public final android.widget.LinearLayout layoutReviewItem;
    private final android.widget.LinearLayout layoutRoot;
    public final android.widget.RatingBar ratingDeliverlyCredit;
    public final android.widget.RatingBar ratingDesCredit;
    public final android.widget.RatingBar ratingServiceCredit;
    public final android.widget.TextView tvRefundSubmit;
    private com.ralsano.tongdui.main.fragment.mine.order.review.ReviewPresenter mPresenter;
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six views in sViewsWithIds. Only the root's tag is
        // cleared, since the other views are looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbAnonymity = (android.widget.CheckBox) bindings[5];
        this.layoutReviewItem = (android.widget.LinearLayout) bindings[2];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ratingDeliverlyCredit = (android.widget.RatingBar) bindings[4];
        this.ratingDesCredit = (android.widget.RatingBar) bindings[1];
        this.ratingServiceCredit = (android.widget.RatingBar) bindings[3];
        this.tvRefundSubmit = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only the full-rebind bit, which executeBindings consumes without touching
            // any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled; other ids return false, and a value that is not a ReviewPresenter
        // throws ClassCastException.
        if (21 == variableId) {
            setPresenter((com.ralsano.tongdui.main.fragment.mine.order.review.ReviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.ralsano.tongdui.main.fragment.mine.order.review.ReviewPresenter Presenter) {
        // Stores the presenter only; no flag changes and no rebind follows, because no view
        // depends on it.
        this.mPresenter = Presenter;
    }
    public com.ralsano.tongdui.main.fragment.mine.order.review.ReviewPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is the entire pass here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReviewBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_review, root, attachToRoot, bindingComponent);
    }
    public static ActivityReviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent so that bind can check the new root's tag.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_review, null, false), bindingComponent);
    }
    public static ActivityReviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including a null tag, by
        // throwing RuntimeException.
        if (!"layout/activity_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewBinding(bindingComponent, view);
    }
}
