/*
 * Binds the activity_authentication layout. The constructor maps the inflated view tree once into
 * a seven-slot array, using a static table of view ids and slot indexes, and keeps typed
 * references to three EditTexts, two ImageViews and a button. Every inflate and bind factory ends
 * in the constructor, and bind first checks the root view's tag. A presenter can be stored and
 * read back through setVariable or setPresenter, but executeBindings only clears the dirty flags
 * and writes nothing to the views.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.account.authentication.AuthenticationPresenter;

public class ActivityAuthenticationBinding extends ViewDataBinding {
        
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the root
     * LinearLayout, so the ids take slots 1 to 6 and the array needs 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_real_name, 1);
        sViewsWithIds.put(R.id.et_card_no, 2);
        sViewsWithIds.put(R.id.et_home_address, 3);
        sViewsWithIds.put(R.id.img_pic_one, 4);
        sViewsWithIds.put(R.id.img_pic_two, 5);
        sViewsWithIds.put(R.id.btn_upload, 6);
    }
    // views
    public final android.widget.Button btnUpload;
    public final android.widget.EditText etCardNo;
    public final android.widget.EditText etHomeAddress;
    public final android.widget.EditText etRealName;
    public final android.widget.ImageView imgPicOne;
    public final android.widget.ImageView imgPicTwo;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private AuthenticationPresenter mPresenter;

    public ActivityAuthenticationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root at 0 plus the six ids in sViewsWithIds. Each cast below
        // assumes its slot holds the view type declared for that field.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnUpload = (android.widget.Button) bindings[6];
        this.etCardNo = (android.widget.EditText) bindings[2];
        this.etHomeAddress = (android.widget.EditText) bindings[3];
        this.etRealName = (android.widget.EditText) bindings[1];
        this.imgPicOne = (android.widget.ImageView) bindings[4];
        this.imgPicTwo = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first rebind even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the single bit that
                // invalidateAll uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 21, casting the value to the presenter type. A value of another
     * type throws ClassCastException. Any other id returns false, telling the caller this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.account.authentication.AuthenticationPresenter) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

        /**
         * Only stores the reference; it sets no dirty bit and requests no rebind.
         */
        public void setPresenter(AuthenticationPresenter Presenter) {
            this.mPresenter = Presenter;
    }
    public AuthenticationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so a change notice never leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock so that an invalidation made during the
        // run is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The overloads that take a parent go through DataBindingUtil.inflate. The overloads without
     * one inflate detached, with a null root, and then call bind.
     */
    public static ActivityAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAuthenticationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_authentication, root, attachToRoot, bindingComponent);
    }
    public static ActivityAuthenticationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthenticationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_authentication, null, false), bindingComponent);
    }
    public static ActivityAuthenticationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthenticationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view is rejected with a
        // RuntimeException before the constructor's casts could fail.
        if (!"layout/activity_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthenticationBinding(bindingComponent, view);
    }


    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
