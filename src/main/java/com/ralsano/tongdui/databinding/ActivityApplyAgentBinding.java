/*
 * Binds the activity_apply_agent layout, with a grade radio group of three buttons, an address
 * label, two text fields and a button, and keeps an ApplyAgentPresenter reference. The static
 * inflate and bind factories all end in the constructor, which resolves the root and eight
 * id-tagged views from one mapBindings pass and then calls invalidateAll. Because executeBindings
 * only clears the dirty mask, the views are never written from the presenter. Callers read the
 * public view fields directly.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.applu_agent.ApplyAgentPresenter;

public class ActivityApplyAgentBinding extends ViewDataBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to a slot after the root's slot 0, so the ids take slots 1 to 8 and the
     * array is sized 9; the three radio buttons sit at 2, 3 and 4, inside the group at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_applyGrade, 1);
        sViewsWithIds.put(R.id.rb_county, 2);
        sViewsWithIds.put(R.id.rb_city, 3);
        sViewsWithIds.put(R.id.rb_province, 4);
        sViewsWithIds.put(R.id.tv_option_address, 5);
        sViewsWithIds.put(R.id.et_detailedAddress, 6);
        sViewsWithIds.put(R.id.et_contactPhone, 7);
        sViewsWithIds.put(R.id.btn_applyAgent, 8);
    }

    public final Button btnApplyAgent;
    public final EditText etContactPhone;
    public final EditText etDetailedAddress;
    private final LinearLayout mboundView0;
    public final RadioButton rbCity;
    public final RadioButton rbCounty;
    public final RadioButton rbProvince;
    public final RadioGroup rgApplyGrade;
    public final TextView tvOptionAddress;
    // variables
    private ApplyAgentPresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityApplyAgentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type declared in the layout for that id, or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnApplyAgent = (Button) bindings[8];
        this.etContactPhone = (EditText) bindings[7];
        this.etDetailedAddress = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has used it, and setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.rbCity = (RadioButton) bindings[3];
        this.rbCounty = (RadioButton) bindings[2];
        this.rbProvince = (RadioButton) bindings[4];
        this.rgApplyGrade = (RadioGroup) bindings[1];
        this.tvOptionAddress = (TextView) bindings[5];
        setRootTag(root);
        // Runs after every field is assigned, so a scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2, so a pending presenter bit does not survive; the lock
            // pairs with the read and clear in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is handled, and its value is cast to ApplyAgentPresenter, so a wrong type
        // throws ClassCastException; other ids return false.
        switch (variableId) {
            case 21:
                setPresenter((com.ralsano.tongdui.main.fragment.mine.applu_agent.ApplyAgentPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(ApplyAgentPresenter Presenter) {
        // Keeps the reference only: no dirty bit and no rebind request follow.
        this.mPresenter = Presenter;
    }

    public ApplyAgentPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock keeps a bit set during this pass
        // for the next pass; nothing here writes to a view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityApplyAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends its layout parameters to the inflated view.
        return DataBindingUtil
            .<ActivityApplyAgentBinding>inflate(inflater, R.layout.activity_apply_agent, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityApplyAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyAgentBinding inflate(LayoutInflater inflater,
                                                    DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.activity_apply_agent, null, false), bindingComponent);
    }

    public static ActivityApplyAgentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyAgentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag identifies the layout variant; anything else, including null, throws with the
        // tag it found in the message.
        if (!"layout/activity_apply_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyAgentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
