/*
 * Shows the account page. On setup, and after a successful login or account edit, it asks the
 * presenter for user info and level when the application reports itself online. The presenter
 * answers through setupUserInfo, setUserLevel and onClickApplyDiliver. One listener handles nearly
 * every row: while offline any row opens login for a result, and while online each id either opens
 * its screen, hands a lookup to the presenter, or shows a not-yet-open notice. The write-off row
 * collects a count and a secret in a dialog and sends them through the presenter.
 */
package com.ralsano.tongdui.main.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.BaseFragment;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.databinding.FragmentMineBinding;
import com.ralsano.tongdui.login.activity.login.LoginActivity;
import com.ralsano.tongdui.main.fragment.mine.account.AccountAcitvity;
import com.ralsano.tongdui.main.fragment.mine.address.AddressActivity;
import com.ralsano.tongdui.main.fragment.mine.apply_peisong.ApplyPeisongActivity;
import com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordActivity;
import com.ralsano.tongdui.main.fragment.mine.collect.goods.GoodsCollectActivity;
import com.ralsano.tongdui.main.fragment.mine.collect.shop.ShopCollectActivity;
import com.ralsano.tongdui.main.fragment.mine.contact_kefu.ContactKeFuActivity;
import com.ralsano.tongdui.main.fragment.mine.cztx.CZTXActivity;
import com.ralsano.tongdui.main.fragment.mine.hexie.HeXieActivity;
import com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundActivity;
import com.ralsano.tongdui.main.fragment.mine.order.OrderActivity;
import com.ralsano.tongdui.main.fragment.mine.return_goods.ReturnGoodsActivity;
import com.ralsano.tongdui.main.fragment.mine.vip_upgrade.VipUpgradeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.gwq.GWQActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.yjt.YJTActivity;
import com.ralsano.tongdui.utils.DialogUtil;
import com.ralsano.tongdui.view.GlideCircleTransform;

/**
 * Acts as its own click listener, so initViews can register this for almost every row and onClick
 * routes by view id.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineContract.View, MinePresenter> implements MineContract.View, View.OnClickListener {

    /**
     * Both request codes make onActivityResult re-run setToken when the launched screen returns
     * RESULT_OK.
     */
    private final static int GO_LOGIN_REQUEST_CODE = 18;//跳转去登录界面
    private final static int GO_MODIFY_USER_CODE = 19;//跳转去修改用户信息界面

    /**
     * Arguments start as an empty Bundle; nothing is put into it here.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * setToken runs first, so the name and login-button visibility and the presenter requests
     * start before any listener is attached. The change-goods row gets its own listener, so its
     * notice shows even while offline, because it never passes through the online check in
     * onClick.
     */
    @Override
    protected void initViews() {
        setToken();
        mDataBinding.tvSellerEnter.setOnClickListener(this);
        mDataBinding.btnGoLogin.setOnClickListener(this);
        mDataBinding.layoutYjt.setOnClickListener(this);
        mDataBinding.layoutGwq.setOnClickListener(this);
        mDataBinding.layoutJf.setOnClickListener(this);
        mDataBinding.layoutHj.setOnClickListener(this);
        mDataBinding.layoutLoveFund.setOnClickListener(this);
        mDataBinding.layoutAccountManage.setOnClickListener(this);
        mDataBinding.layoutCztx.setOnClickListener(this);
        mDataBinding.layoutMyOrder.setOnClickListener(this);
        mDataBinding.layoutAssetPackage.setOnClickListener(this);
        mDataBinding.tvApplyAgent.setOnClickListener(this);
        mDataBinding.layoutPendingPayment.setOnClickListener(this);
        mDataBinding.layoutTobeShipped.setOnClickListener(this);
        mDataBinding.layoutReceiptOfGoods.setOnClickListener(this);
        mDataBinding.layoutTobeEvaluated.setOnClickListener(this);
        mDataBinding.layoutGoodsCollect.setOnClickListener(this);
        mDataBinding.layoutBrowingRecord.setOnClickListener(this);
        mDataBinding.layoutContactCustomeservice.setOnClickListener(this);
        mDataBinding.layoutShopFollow.setOnClickListener(this);
        mDataBinding.btnUpgrade.setOnClickListener(this);
        mDataBinding.rankDream.setOnClickListener(this);
        mDataBinding.simpleRecharg.setOnClickListener(this);
        mDataBinding.layoutReturnGoods.setOnClickListener(this);
        mDataBinding.tvApplySalesman.setOnClickListener(this);
        mDataBinding.imageUserHead.setOnClickListener(this);
        mDataBinding.getGoods.setOnClickListener(this);
        mDataBinding.goAddress.setOnClickListener(this);
        mDataBinding.layoutChangeGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessage("该功能暂未开放");
            }
        });
        mDataBinding.layoutMelodious.setOnClickListener(this);
        mDataBinding.tvApplyPeisong.setOnClickListener(this);
        mDataBinding.layoutMyPeisongdan.setOnClickListener(this);
        mDataBinding.layoutMyPeisongshouru.setOnClickListener(this);
        mDataBinding.waterList.setOnClickListener(this);
        mDataBinding.writeOff.setOnClickListener(this);
    }

    /**
     * A long toast on the fragment's context, used both by the presenter through the view
     * interface and by the local not-yet-open notices.
     */
    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_LONG).show();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(mContext);
    }

    /**
     * Any other request code, or a result other than RESULT_OK, leaves the page as it is; for
     * example, returning from login with RESULT_CANCELED keeps the login button visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case GO_LOGIN_REQUEST_CODE:
            case GO_MODIFY_USER_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    setToken();
                }
                break;
        }
    }

    /**
     * Reads the online flag from the application object on every call. Online starts both
     * presenter requests and swaps the login button for the name label. Offline only toggles
     * visibility and leaves any figures already shown untouched.
     */
    private void setToken() {
        if (Apt.getApplication().isOnline()) {
            mPresenter.getUserInfo();
            mPresenter.getUserLevel(mContext);
            mDataBinding.tvUserName.setVisibility(View.VISIBLE);
            mDataBinding.btnGoLogin.setVisibility(View.GONE);
        } else {
            mDataBinding.tvUserName.setVisibility(View.GONE);
            mDataBinding.btnGoLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {
        // Photo, name and delivery level come from the cached User held by the application, not
        // from the userInfo argument, which supplies only the four balance figures. The name falls
        // back to the username when the real name is empty.
        User user = Apt.getApplication().getUserBean();
        // Loads the head photo from the server's member upload path, cropped to a circle, with the
        // default avatar shown on error.
        Glide.with(this)
                .load("http://www.shop.example/Uploads/Member/" + user.getHead_photo())
                .transform(new GlideCircleTransform(mContext))
                .error(mContext.getResources().getDrawable(R.mipmap.ic_user_head_default))
                .into(mDataBinding.imageUserHead);
        mDataBinding.tvUserName.setText(TextUtils.isEmpty(user.getReal_name()) ? user.getUsername() : user.getReal_name());
        // Appending an empty string turns each numeric balance into its text form.
        mDataBinding.tvGwqFee.setText(userInfo.getGwq_fee() + "");//购物券
        mDataBinding.tvJfSum.setText(userInfo.getJf_sum() + "");//积分
        mDataBinding.tvYjtFee.setText(userInfo.getYjt_fee() + "");//易捷通
        mDataBinding.tvHjFee.setText(userInfo.getHj_fee() + "");//和珺
        // Deliver levels 0 to 2 each set their own label; any other value keeps the current label,
        // such as a status text set earlier by onClickApplyDiliver.
        switch (user.getDeliver_level()) {
            case 0:
                mDataBinding.tvApplyPeisong.setText("成为配送员");
                break;
            case 1:
                mDataBinding.tvApplyPeisong.setText("升级成为主管");
                break;
            case 2:
                mDataBinding.tvApplyPeisong.setText("主管");
                break;
        }
    }

    @Override
    public void setUserLevel(String msg) {
        mDataBinding.tvUserLevel.setText(msg);
    }

    /**
     * Status 0 opens the application screen plainly, and status 1 opens it with the extra "1".
     * Statuses 2 and 3 show a notice and relabel the apply button, and any other number does
     * nothing. For example, status 3 toasts the review-pending notice and sets the label to the
     * pending text.
     */
    @Override
    public void onClickApplyDiliver(int userlevel) {
        if (!TextUtils.isEmpty(String.valueOf(userlevel))) {
            if (userlevel == 0) {//没申请过--跳转去申请
                ApplyPeisongActivity.actionStart(mContext);
            } else {
                if (userlevel == 1) {//申请过，已经审批通过
                    ApplyPeisongActivity.actionStart(mContext, "1");
                } else if (userlevel==2){
                    showMessage("您已经是配送主管");
                    mDataBinding.tvApplyPeisong.setText("主管");
                }else if (userlevel==3){
                    showMessage("后台审核中...");
                    mDataBinding.tvApplyPeisong.setText("审核中");
                }
            }
        } else {
            ApplyPeisongActivity.actionStart(mContext);
        }
    }

    /**
     * The online check comes before the id switch, so while offline every row registered to this
     * listener, the login button included, opens login with GO_LOGIN_REQUEST_CODE.
     */
    @Override
    public void onClick(View view) {
        if (!Apt.getApplication().isOnline()) {
            LoginActivity.actionStart(null, this, GO_LOGIN_REQUEST_CODE);
        } else {
            switch (view.getId()) {
                case R.id.layout_account_manage:
                    // Launched for a result, so a successful edit refreshes the page through
                    // onActivityResult.
                    AccountAcitvity.actionStart(this, GO_MODIFY_USER_CODE);
                    break;
                case R.id.btn_go_login:
                    LoginActivity.actionStart(null, this, GO_LOGIN_REQUEST_CODE);
                    break;
                case R.id.tv_apply_agent: //申请代理商
                    showMessage("该功能暂未开放");
                    break;
                case R.id.tv_apply_salesman: //申请业务经理
                    showMessage("该功能暂未开放");
                    break;
                case R.id.tv_seller_enter:
                    showMessage("该功能暂未开放");//商户入住
                    break;
                case R.id.tv_apply_peisong:
                    // The delivery rows (apply, dispatch list, income and pick-goods) only call
                    // the presenter; what opens afterwards is decided there.
                    mPresenter.getLoginInfoForApplyPeisong();
                    break;
                case R.id.layout_pending_payment: //待支付订单
                    // Each status row passes its own number, 1 to 4, to OrderActivity, while the
                    // my-order row uses the overload without one.
                    OrderActivity.actionStart(mContext, 1);
                    break;
                case R.id.layout_tobe_shipped://待发货订单
                    OrderActivity.actionStart(mContext, 2);
                    break;
                case R.id.layout_receipt_of_goods://待收货订单
                    OrderActivity.actionStart(mContext, 3);
                    break;
                case R.id.layout_tobe_evaluated://待评论订单
                    OrderActivity.actionStart(mContext, 4);
                    break;
                case R.id.layout_myOrder:
                    OrderActivity.actionStart(mContext);
                    break;
                case R.id.go_address:
                    AddressActivity.actionStart(mContext);
                    break;
                case R.id.layout_yjt:
                    YJTActivity.actionStart(mContext);
                    break;
                case R.id.layout_gwq:
                    GWQActivity.actionStart(mContext);
                    break;
                case R.id.layout_jf:
                    showMessage("该功能暂未开放");
                    break;
                case R.id.layout_hj:
                    showMessage("该功能暂未开放");
                    break;
                case R.id.layout_cztx:
                    CZTXActivity.actionStart(mContext);
                    break;
                case R.id.layout_goods_collect://收藏商品
                    GoodsCollectActivity.actionStart(mContext);
                    break;
                case R.id.layout_shop_follow://收藏店铺
                    ShopCollectActivity.actionStart(mContext);
                    break;
                case R.id.layout_browing_record://浏览记录
                    BrowsingRecordActivity.actionStart(mContext);
                    break;
                case R.id.layout_love_fund://爱心基金
                    LoveFundActivity.actionStart(mContext, "1");
                    break;
                case R.id.layout_asset_package://资产包
                    showMessage("该功能暂未开放");
                    break;
                case R.id.rank_dream:
                    showMessage("该功能暂未开放");
                    break;
                case R.id.simple_recharg://简单充值
                    showMessage("该功能暂未开放");
                    break;
                case R.id.layout_contact_customeservice://联系客服
                    ContactKeFuActivity.actionStart(mContext);
                    break;
                case R.id.layout_return_goods://退货/换货
                    // Opens the return screen with the int extra "type" set to 1.
                    Intent in = new Intent(mContext, ReturnGoodsActivity.class);
                    in.putExtra("type", 1);
                    startActivity(in);
                    break;
                case R.id.layout_melodious: //和谐商圈
                    startActivity(new Intent(mContext, HeXieActivity.class));
                    break;
                case R.id.layout_my_peisongdan: //我的配送单
                    mPresenter.getLoginInfoForDiliver();
                    break;
                case R.id.layout_my_peisongshouru: //我的配送收入
                    mPresenter.getLoginInfoForFundLog();
                    break;
                case R.id.get_goods:
                    mPresenter.getLoginInfoForPickGoods();
                    break;
                case R.id.water_list:
                    OrderActivity.actionStart(mContext, 0, 4);
                    break;
                case R.id.write_off:
                    // Only deliver levels 1 and 2 may write off. The level is read from the cached
                    // User, so for level 0 or 3 the notice shows instead of the dialog.
                    if (Apt.getApplication().getUserBean().getDeliver_level() >= 1 && Apt.getApplication().getUserBean().getDeliver_level() < 3) {
                        DialogUtil.getDoubleEditDialog(mContext, new DialogUtil.ConfirmDoubleEditLisener() {
                            @Override
                            public void onSubmit(String num, String secret) {
                                // The count arrives as text and is parsed as a double, so 0 or
                                // below is refused locally. Valid values go to the presenter with
                                // the secret first, matching its parameter order.
                                if (Double.parseDouble(num) <= 0) {
                                    showMessage("核销的水票不能小于1");
                                } else {
                                    mPresenter.water_send(secret, num);
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                showMessage(msg);
                            }
                        }).show();
                    } else {
                        showMessage("您当前还不是配送员或配送主管");
                    }
                    break;
                case R.id.btn_upgrade:
                    VipUpgradeActivity.actionStart(mContext);
                    break;
            }
        }
    }
}
