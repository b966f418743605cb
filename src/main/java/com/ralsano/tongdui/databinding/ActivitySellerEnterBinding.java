/*
 * Binds the seller-entry form layout, a linear-layout root holding text inputs, an address
 * chooser, an image and a submit button. The constructor looks these views up once and exposes
 * them as public fields for the activity to read and wire up. A presenter can be set and read
 * back, but setting it sets no dirty bit. executeBindings only clears the flags, so no view is
 * updated by a bind.
 */
package com.ralsano.tongdui.databinding;

import android.view.View;

public class ActivitySellerEnterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Maps the fifteen id views to slots 1 to 15; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_shop_name, 1);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_company_name, 2);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.ly_choose_address, 3);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_company_address, 4);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_details_address, 5);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_company_tel, 6);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_people_num, 7);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_reg_money, 8);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_contact_people, 9);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_contact_phone, 10);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_contact_email, 11);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_no, 12);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.et_area, 13);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.img_pic, 14);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.btn_submit, 15);
    }
    // views
    public final android.widget.Button btnSubmit;
    public final android.widget.EditText etArea;
    public final android.widget.EditText etCompanyName;
    public final android.widget.EditText etCompanyTel;
    public final android.widget.EditText etContactEmail;
    public final android.widget.EditText etContactPeople;
    public final android.widget.EditText etContactPhone;
    public final android.widget.EditText etDetailsAddress;
    public final android.widget.EditText etNo;
    public final android.widget.EditText etPeopleNum;
    public final android.widget.EditText etRegMoney;
    public final android.widget.EditText etShopName;
    public final android.widget.ImageView imgPic;
    public final android.widget.LinearLayout lyChooseAddress;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCompanyAddress;
    // variables
    private com.ralsano.tongdui.seller_enter.SellerEnterPresenter mPresenter;

    public ActivitySellerEnterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        // 16 slots: the root plus fifteen id views. The casts below rely on the slot numbers set
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[15];
        this.etArea = (android.widget.EditText) bindings[13];
        this.etCompanyName = (android.widget.EditText) bindings[2];
        this.etCompanyTel = (android.widget.EditText) bindings[6];
        this.etContactEmail = (android.widget.EditText) bindings[11];
        this.etContactPeople = (android.widget.EditText) bindings[9];
        this.etContactPhone = (android.widget.EditText) bindings[10];
        this.etDetailsAddress = (android.widget.EditText) bindings[5];
        this.etNo = (android.widget.EditText) bindings[12];
        this.etPeopleNum = (android.widget.EditText) bindings[7];
        this.etRegMoney = (android.widget.EditText) bindings[8];
        this.etShopName = (android.widget.EditText) bindings[1];
        this.imgPic = (android.widget.ImageView) bindings[14];
        this.lyChooseAddress = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared; the other views are found by id.
        this.mboundView0.setTag(null);
        this.tvCompanyAddress = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind flag, set until the first executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while flags remain, that is between invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 21 is the presenter variable; any other id returns false because this layout does
            // not declare it.
            case 21 :
                setPresenter((com.ralsano.tongdui.seller_enter.SellerEnterPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.ralsano.tongdui.seller_enter.SellerEnterPresenter Presenter) {
        // Sets no dirty bit and requests no rebind, so a new presenter changes no view.
        this.mPresenter = Presenter;
    }
    public com.ralsano.tongdui.seller_enter.SellerEnterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state; nothing else is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivitySellerEnterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySellerEnterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root, attaching it when attachToRoot is true,
        // and returns the binding it creates.
        return (ActivitySellerEnterBinding)android.databinding.DataBindingUtil.<ActivitySellerEnterBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_seller_enter, root, attachToRoot, bindingComponent);
    }
    public static ActivitySellerEnterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySellerEnterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks and binds the new root.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_seller_enter, null, false), bindingComponent);
    }
    public static ActivitySellerEnterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySellerEnterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. Any other value, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_seller_enter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySellerEnterBinding(bindingComponent, view);
    }
}
