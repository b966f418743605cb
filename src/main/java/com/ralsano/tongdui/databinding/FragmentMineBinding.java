/*
 * Gives typed access to the views of the fragment_mine layout, so callers use fields instead of
 * looking views up by id. The static table gives each of 44 view ids a slot number. The
 * constructor passes that table to mapBindings, which walks the inflated tree and fills a 45-slot
 * array with the root in slot 0, then casts each slot into its public field. The layout declares
 * no variables or expressions, so setVariable refuses every id and executeBindings only clears the
 * dirty flag. Instances come from the inflate overloads or from bind, which insists on the
 * layout's marker tag on the root view.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.view.ResilienceScrollView;

public class FragmentMineBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; filled once in the static block
     * and only read after that.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnGoLogin;
    public final Button btnUpgrade;
    public final LinearLayout getGoods;
    public final LinearLayout goAddress;
    public final ImageView imageUserHead;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout layoutAccountManage;
    public final LinearLayout layoutAssetPackage;
    public final LinearLayout layoutBrowingRecord;
    public final LinearLayout layoutChangeGoods;
    public final LinearLayout layoutContactCustomeservice;
    public final LinearLayout layoutCztx;
    public final LinearLayout layoutGoodsCollect;
    public final LinearLayout layoutGwq;
    public final LinearLayout layoutHj;
    public final LinearLayout layoutJf;
    public final LinearLayout layoutLoveFund;
    public final LinearLayout layoutMelodious;
    public final LinearLayout layoutMyOrder;
    public final LinearLayout layoutMyPeisongdan;
    public final LinearLayout layoutMyPeisongshouru;
    public final LinearLayout layoutPendingPayment;
    public final LinearLayout layoutReceiptOfGoods;
    public final LinearLayout layoutReturnGoods;
    public final LinearLayout layoutShopFollow;
    public final LinearLayout layoutTobeEvaluated;
    public final LinearLayout layoutTobeShipped;
    public final LinearLayout layoutYjt;
    /**
     * Pending-rebind bits: any nonzero value makes hasPendingBindings return true. The constructor
     * starts it at -1, invalidateAll sets it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final ResilienceScrollView mboundView0;
    public final LinearLayout rankDream;
    public final LinearLayout simpleRecharg;
    public final TextView textView3;
    public final TextView tvApplyAgent;
    public final TextView tvApplyPeisong;
    public final TextView tvApplySalesman;
    public final TextView tvGwqFee;
    public final TextView tvHjFee;
    public final TextView tvJfSum;
    public final TextView tvSellerEnter;
    public final TextView tvUserLevel;
    public final TextView tvUserName;
    public final TextView tvYjtFee;
    public final LinearLayout waterList;
    public final LinearLayout writeOff;

    static {
        // Slot numbers must match the indices the constructor casts from. For example,
        // R.id.btn_upgrade goes to slot 44 and is read back as bindings[44] into btnUpgrade.
        // Numbers run from 1 to 44 because slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_account_manage, 1);
        sViewsWithIds.put(R.id.go_address, 2);
        sViewsWithIds.put(R.id.image_user_head, 3);
        sViewsWithIds.put(R.id.btn_go_login, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_level, 6);
        sViewsWithIds.put(R.id.tv_apply_agent, 7);
        sViewsWithIds.put(R.id.tv_apply_salesman, 8);
        sViewsWithIds.put(R.id.tv_seller_enter, 9);
        sViewsWithIds.put(R.id.tv_apply_peisong, 10);
        sViewsWithIds.put(R.id.layout_pending_payment, 11);
        sViewsWithIds.put(R.id.layout_tobe_shipped, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.layout_receipt_of_goods, 14);
        sViewsWithIds.put(R.id.layout_tobe_evaluated, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.layout_myOrder, 17);
        sViewsWithIds.put(R.id.layout_yjt, 18);
        sViewsWithIds.put(R.id.tv_yjt_fee, 19);
        sViewsWithIds.put(R.id.layout_gwq, 20);
        sViewsWithIds.put(R.id.tv_gwq_fee, 21);
        sViewsWithIds.put(R.id.layout_jf, 22);
        sViewsWithIds.put(R.id.tv_jf_sum, 23);
        sViewsWithIds.put(R.id.layout_hj, 24);
        sViewsWithIds.put(R.id.tv_hj_fee, 25);
        sViewsWithIds.put(R.id.layout_cztx, 26);
        sViewsWithIds.put(R.id.layout_goods_collect, 27);
        sViewsWithIds.put(R.id.layout_shop_follow, 28);
        sViewsWithIds.put(R.id.layout_browing_record, 29);
        sViewsWithIds.put(R.id.imageView4, 30);
        sViewsWithIds.put(R.id.layout_love_fund, 31);
        sViewsWithIds.put(R.id.layout_asset_package, 32);
        sViewsWithIds.put(R.id.rank_dream, 33);
        sViewsWithIds.put(R.id.simple_recharg, 34);
        sViewsWithIds.put(R.id.layout_contact_customeservice, 35);
        sViewsWithIds.put(R.id.layout_return_goods, 36);
        sViewsWithIds.put(R.id.layout_change_goods, 37);
        sViewsWithIds.put(R.id.layout_melodious, 38);
        sViewsWithIds.put(R.id.layout_my_peisongdan, 39);
        sViewsWithIds.put(R.id.layout_my_peisongshouru, 40);
        sViewsWithIds.put(R.id.get_goods, 41);
        sViewsWithIds.put(R.id.water_list, 42);
        sViewsWithIds.put(R.id.write_off, 43);
        sViewsWithIds.put(R.id.btn_upgrade, 44);
    }

    /**
     * Builds the binding over a root that is already inflated. The 0 passed to super means no
     * local observable fields, which matches onFieldChange ignoring every call. If a view in the
     * layout changes type, the matching cast below fails with a ClassCastException.
     */
    public FragmentMineBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits set, so the binding counts as pending until invalidateAll below replaces the
        // value with 0x1.
        this.mDirtyFlags = -1L;
        // 45 is the slot count: slot 0 for the root plus the 44 ids registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, FragmentMineBinding.sIncludes, FragmentMineBinding.sViewsWithIds);
        this.btnGoLogin = (TextView) bindings[4];
        this.btnUpgrade = (Button) bindings[44];
        this.getGoods = (LinearLayout) bindings[41];
        this.goAddress = (LinearLayout) bindings[2];
        this.imageUserHead = (ImageView) bindings[3];
        this.imageView3 = (ImageView) bindings[13];
        this.imageView4 = (ImageView) bindings[30];
        this.layoutAccountManage = (LinearLayout) bindings[1];
        this.layoutAssetPackage = (LinearLayout) bindings[32];
        this.layoutBrowingRecord = (LinearLayout) bindings[29];
        this.layoutChangeGoods = (LinearLayout) bindings[37];
        this.layoutContactCustomeservice = (LinearLayout) bindings[35];
        this.layoutCztx = (LinearLayout) bindings[26];
        this.layoutGoodsCollect = (LinearLayout) bindings[27];
        this.layoutGwq = (LinearLayout) bindings[20];
        this.layoutHj = (LinearLayout) bindings[24];
        this.layoutJf = (LinearLayout) bindings[22];
        this.layoutLoveFund = (LinearLayout) bindings[31];
        this.layoutMelodious = (LinearLayout) bindings[38];
        this.layoutMyOrder = (LinearLayout) bindings[17];
        this.layoutMyPeisongdan = (LinearLayout) bindings[39];
        this.layoutMyPeisongshouru = (LinearLayout) bindings[40];
        this.layoutPendingPayment = (LinearLayout) bindings[11];
        this.layoutReceiptOfGoods = (LinearLayout) bindings[14];
        this.layoutReturnGoods = (LinearLayout) bindings[36];
        this.layoutShopFollow = (LinearLayout) bindings[28];
        this.layoutTobeEvaluated = (LinearLayout) bindings[15];
        this.layoutTobeShipped = (LinearLayout) bindings[12];
        this.layoutYjt = (LinearLayout) bindings[18];
        this.mboundView0 = (ResilienceScrollView) bindings[0];
        // Clears the layout marker tag on the root, so calling bind again on this same view fails
        // the tag check.
        this.mboundView0.setTag((Object) null);
        this.rankDream = (LinearLayout) bindings[33];
        this.simpleRecharg = (LinearLayout) bindings[34];
        this.textView3 = (TextView) bindings[16];
        this.tvApplyAgent = (TextView) bindings[7];
        this.tvApplyPeisong = (TextView) bindings[10];
        this.tvApplySalesman = (TextView) bindings[8];
        this.tvGwqFee = (TextView) bindings[21];
        this.tvHjFee = (TextView) bindings[25];
        this.tvJfSum = (TextView) bindings[23];
        this.tvSellerEnter = (TextView) bindings[9];
        this.tvUserLevel = (TextView) bindings[6];
        this.tvUserName = (TextView) bindings[5];
        this.tvYjtFee = (TextView) bindings[19];
        this.waterList = (LinearLayout) bindings[42];
        this.writeOff = (LinearLayout) bindings[43];
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        // Marks the binding dirty and asks for a rebind; with no expressions, that rebind only
        // resets the flags.
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before asking for a rebind, so hasPendingBindings
     * reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings write under, so
     * it sees their latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for every id because the layout declares no variables; a variable passed in
     * has no effect.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    /**
     * No observables are registered, so change callbacks are refused and never lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Resets the dirty bits under the lock. No view depends on a bound value, so the only visible
     * effect is that hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Same as the four-argument overload, using the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.fragment_mine into root and returns its binding. The cast
     * relies on that binding being an instance of this class.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container. It then goes through the tag check in bind.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, (ViewGroup) null, false), bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals the layout marker string. Any other tag, including
     * null, throws before a binding is built.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
