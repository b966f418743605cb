/*
 * Gives typed access to the views of the my_layout_sure_settlement layout. Every inflate overload
 * ends in bind or DataBindingUtil.inflate; bind checks the root's tag before the constructor runs.
 * The constructor finds the views once through mapBindings and stores them in final fields. The
 * class takes no variables, because setVariable rejects every id and executeBindings only clears
 * the dirty bits. Any content in these views is therefore set by callers through the public
 * fields.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralsano.tongdui.R;

public class MyLayoutSureSettlementBinding extends ViewDataBinding  {

    /**
     * Left null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the array that mapBindings fills. The slot numbers
        // must match the indexes cast in the constructor, and each must be below the slot count 15
        // passed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ly_add_info, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.tv_goods_num, 7);
        sViewsWithIds.put(R.id.layout_yjt, 8);
        sViewsWithIds.put(R.id.tv_total_money, 9);
        sViewsWithIds.put(R.id.layout_gwq, 10);
        sViewsWithIds.put(R.id.tv_total_money2, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.sure_settlement_head, 13);
        sViewsWithIds.put(R.id.sure_settlement_footer, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.widget.LinearLayout layoutGwq;
    @NonNull
    public final android.widget.LinearLayout layoutToolbar;
    @NonNull
    public final android.widget.LinearLayout layoutYjt;
    @NonNull
    public final android.widget.LinearLayout lyAddInfo;
    /**
     * Slot 0 is the root. Slots 1 and 2 (top and mboundView2) are not in sViewsWithIds, so
     * mapBindings reaches them through their binding tags.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.view.View sureSettlementFooter;
    @NonNull
    public final android.view.View sureSettlementHead;
    @NonNull
    public final android.widget.RelativeLayout top;
    @NonNull
    public final android.widget.TextView tvGoodsNum;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalMoney;
    @NonNull
    public final android.widget.TextView tvTotalMoney2;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MyLayoutSureSettlementBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 15 slots, indexes 0 to 14. Slots 0 to 2 come from binding tags and slots 3
        // to 14 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.layoutBottom = (android.widget.LinearLayout) bindings[6];
        this.layoutGwq = (android.widget.LinearLayout) bindings[10];
        this.layoutToolbar = (android.widget.LinearLayout) bindings[3];
        this.layoutYjt = (android.widget.LinearLayout) bindings[8];
        this.lyAddInfo = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view. After this the view's
        // tag is free for other use. Views found by id are left alone.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Head and footer are typed as plain View, so only View methods are reachable on them
        // without a cast.
        this.sureSettlementFooter = (android.view.View) bindings[14];
        this.sureSettlementFooter.setTag(null);
        this.sureSettlementHead = (android.view.View) bindings[13];
        this.sureSettlementHead.setTag(null);
        this.top = (android.widget.RelativeLayout) bindings[1];
        this.top.setTag(null);
        this.tvGoodsNum = (android.widget.TextView) bindings[7];
        this.tvSubmit = (android.widget.TextView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTotalMoney = (android.widget.TextView) bindings[9];
        this.tvTotalMoney2 = (android.widget.TextView) bindings[11];
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the single invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written only under this object's lock, matching the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. It becomes false only after executeBindings has reset the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted. The method returns false for any input and stores nothing.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock but writes nothing to any view. A pass
        // therefore only makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MyLayoutSureSettlementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static MyLayoutSureSettlementBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.my_layout_sure_settlement, null, false), bindingComponent);
   }
    @NonNull
    public static MyLayoutSureSettlementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static MyLayoutSureSettlementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true,
        // then returns the binding it creates for this layout id.
        return android.databinding.DataBindingUtil.<MyLayoutSureSettlementBinding>inflate(inflater, R.layout.my_layout_sure_settlement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyLayoutSureSettlementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyLayoutSureSettlementBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The literal is on the left, so a null tag also fails the check. The exception message
        // then shows "null".
        if (!"layout/my_layout_sure_settlement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyLayoutSureSettlementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
