/*
 * Gives typed access to the views of the account layout and holds an AccountPresenter supplied
 * through setVariable or setPresenter. Every static inflate and bind path ends in the constructor.
 * The constructor maps the view tree into a 15-slot array, copies the slots into final fields,
 * attaches this binding to the root and marks it dirty. The dirty flags, read and written under
 * synchronized(this), are the state that invalidateAll, hasPendingBindings and executeBindings
 * share. executeBindings takes and clears them without writing to any view.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.account.AccountPresenter;

public class ActivityAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the slot numbers must
     * match the casts in the constructor, e.g. R.id.btn_exitLogin goes to slot 14 and is read back
     * as a Button.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_user_head, 2);
        sViewsWithIds.put(R.id.image_user_head, 3);
        sViewsWithIds.put(R.id.tv_userName, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.layout_address, 6);
        sViewsWithIds.put(R.id.layout_account_security, 7);
        sViewsWithIds.put(R.id.layout_bank_card, 8);
        sViewsWithIds.put(R.id.layout_Authentication, 9);
        sViewsWithIds.put(R.id.realname_authe, 10);
        sViewsWithIds.put(R.id.layout_ExtensionCode, 11);
        sViewsWithIds.put(R.id.layout_versioncode, 12);
        sViewsWithIds.put(R.id.versionCode, 13);
        sViewsWithIds.put(R.id.btn_exitLogin, 14);
    }
    // views
    public final android.widget.Button btnExitLogin;
    public final android.widget.ImageView imageUserHead;
    /**
     * 帐户安全
     */
    public final RelativeLayout layoutAccountSecurity;
    public final RelativeLayout layoutAddress;
    /**
     * 实名认证
     */
    public final RelativeLayout layoutAuthentication;
    /**
     * 我的银行卡
     */
    public final RelativeLayout layoutBankCard;
    /**
     * 推广码
     */
    public final RelativeLayout layoutExtensionCode;
    public final RelativeLayout layoutUserHead;
    /**
     * 版本信息
     */
    public final RelativeLayout layoutVersioncode;
    /**
     * The root scroll view and its inner LinearLayout have no entry in sViewsWithIds; they are
     * kept private and filled from slots 0 and 1.
     */
    private final com.ralsano.tongdui.view.ResilienceScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * 实名认证状态
     */
    public final TextView realnameAuthe;
    public final TextView tvNickname;
    public final TextView tvUserName;
    public final TextView versionCode;
    // variables
    private AccountPresenter mPresenter;

    /**
     * Starts at -1 with all bits set, so a binding counts as pending from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is the highest slot index used, 14, plus one; a new entry at slot 15 needs this size
        // raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnExitLogin = (android.widget.Button) bindings[14];
        this.imageUserHead = (android.widget.ImageView) bindings[3];
        this.layoutAccountSecurity = (RelativeLayout) bindings[7];
        this.layoutAddress = (RelativeLayout) bindings[6];
        this.layoutAuthentication = (RelativeLayout) bindings[9];
        this.layoutBankCard = (RelativeLayout) bindings[8];
        this.layoutExtensionCode = (RelativeLayout) bindings[11];
        this.layoutUserHead = (RelativeLayout) bindings[2];
        this.layoutVersioncode = (RelativeLayout) bindings[12];
        this.mboundView0 = (com.ralsano.tongdui.view.ResilienceScrollView) bindings[0];
        // Clears the tag on each unnamed container after it is taken from its slot; setRootTag
        // below then gives the root this binding as its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.realnameAuthe = (TextView) bindings[10];
        this.tvNickname = (TextView) bindings[5];
        this.tvUserName = (TextView) bindings[4];
        this.versionCode = (TextView) bindings[13];
        setRootTag(root);
        // Runs only after every field is assigned, because the rebind it requests may reach
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to 0.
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
            // Only variable id 21 is accepted, and its value is cast to AccountPresenter, so a
            // value of another type throws ClassCastException; every other id returns false,
            // meaning nothing was stored.
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.account.AccountPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AccountPresenter Presenter) {
        // Stores the reference only: it sets no dirty flag and requests no rebind.
        this.mPresenter = Presenter;
    }

    public AccountPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a concurrent invalidateAll is
            // either taken now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAccountBinding) android.databinding.DataBindingUtil.<ActivityAccountBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityAccountBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not resolved against one,
        // then passes through bind for the tag check.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_account, null, false), bindingComponent);
    }

    public static ActivityAccountBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes: a tag of "layout/activity_account_0" is
        // accepted, while a null or different tag throws, and the message includes that tag.
        if (!"layout/activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBinding(bindingComponent, view);
    }
}
