/*
 * Order-confirmation screen: on start it finds its views, attaches click handlers, asks the
 * presenter for a delivery address and builds a password dialog. Tapping the address row opens the
 * address picker for a result, whose JSON extra replaces the shown address and addressId. Tapping
 * submit shows the dialog, whose confirm button sends the typed password to the presenter. The
 * presenter answers through confirmPasComplete or confirmPasFial, and each of these closes the
 * dialog. A result with code RECHARGE_YQT_CODE refetches user info and fills the consumption-type
 * row with two fee values.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart.settlement;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.AddressDefaultBean;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.databinding.MyLayoutSureSettlementBinding;
import com.ralsano.tongdui.main.fragment.mine.MineModule;
import com.ralsano.tongdui.main.fragment.mine.address.AddressActivity;

import java.util.List;

/**
 * 结算页面
 */
public class MySureSettlementActivity extends BaseActivity<MyLayoutSureSettlementBinding, SureSettlementContract.View, SuerSettlementPresenter> implements SureSettlementContract.View, View.OnClickListener {

    /**
     * Request code for the address picker; onActivityResult matches it to read the chosen address.
     */
    private static final int SELECT_ADDRESS_REQUEST_CODE = 19;
    private LinearLayout layout_connectionInfo;
    private TextView mTvConsumptType0;
    private TextView mTvConsumptType;
    private RelativeLayout mLayoutConsumptionType;
    private TextView mTvAddress;
    private TextView tv_mobile;
    private TextView tv_consignee;
    private AlertDialog passWordDialog;
    private RelativeLayout lyAddress;
    private ToggleButton mToggleButton;
    private ToggleButton mToggleButton0;
    /**
     * Address id reported by getAddressId; it is set from the loaded address, from the picker
     * result, or to "0" in free-send mode.
     */
    private String addressId;
    /**
     * Free-send flag: it is passed to the presenter to choose which address to load, and in
     * setAddress it fixes the id to "0" and turns off the address row.
     */
    private boolean isFreeSend=false;

    @Override
    public String getAddressId() {
        return  addressId;
    }

    @Override
    public String getPayId() {
        return null;
    }

    @Override
    public String getCartId() {
        return null;
    }

    @Override
    public String getGoodId() {
        return null;
    }

    @Override
    public String getProsNum() {
        return null;
    }

    @Override
    public String getAtvId() {
        return null;
    }

    @Override
    public String getYjt() {
        return null;
    }

    @Override
    public String getGwq() {
        return null;
    }

    @Override
    public String getTotal() {
        return null;
    }

    @Override
    public void setupShoppingCartBean(ShoppingCartBean shoppingCartBean) {

    }

    @Override
    public void setupShoppingCartList(List<ShoppingCartSection> listData) {

    }

    @Override
    public void showDialog(String s) {

    }

    @Override
    public void showErrorMessage(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
    }


    /**
     * Request code that onActivityResult handles by refetching user info for the consumption-type
     * row.
     */
    private static final int RECHARGE_YQT_CODE = 21;

    @Override
    public void setAddress(AddressDefaultBean.DataBean data) {
        // A null address leaves the shown address area unchanged.
        if (data != null) {
            tv_consignee.setText(data.getConsignee());
            tv_mobile.setText(data.getMobile());
            layout_connectionInfo.setVisibility(View.VISIBLE);
            // An empty or missing address id is stored as an empty string instead of null.
            if (!TextUtils.isEmpty( data.getAddress_id())) {
                addressId = data.getAddress_id();
            }else{
                addressId="";
            }
            mTvAddress.setText(data.getAddress());
            // In free-send mode the id is overridden to "0" and the row's click listener is
            // removed, so the address picker can no longer be opened from it.
            if(isFreeSend){
                addressId="0";
                lyAddress.setOnClickListener(null);
            }

        }
    }


    @Override
    public void confirmPasComplete() {   //确认了密码
        pay();
        passWordDialog.dismiss();
    }

    private void pay() {



    }

    @Override

    public void confirmPasFial() {
        showMessage("密码错误");
        passWordDialog.dismiss();
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("确认订单", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        // The order matters: views must be found before setOnclick attaches listeners to
        // lyAddress, and before loadDefaultAddress, whose reply writes into those views.
        findView();
        setOnclick();
        loadDefaultAddress();
        initPasswordDialog();

    }

    private void initPasswordDialog() {
        // The dialog is inflated once here; the same AlertDialog is shown on every submit and is
        // closed by cancel or by the presenter's reply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.suer_settlement_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final EditText password = (EditText) view.findViewById(R.id.et_password);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button confirm = (Button) view.findViewById(R.id.submit);
        builder.setView(view);
        passWordDialog = builder.create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; submit leaves it open and waits for the
                // presenter, whose callback closes it.
                switch (v.getId()) {
                    case R.id.cancel:
                        passWordDialog.dismiss();
                        break;
                    case R.id.submit:
                        ((SuerSettlementPresenter) mPresenter).confirmPassword(password.getText().toString());
                        break;
                }
            }
        };
        cancel.setOnClickListener(listener);
        confirm.setOnClickListener(listener);
    }

    private void setOnclick() {
        lyAddress.setOnClickListener(this);
        // The submit button comes from the data binding rather than from findViewById.
        mDataBinding.tvSubmit.setOnClickListener(this);
    }

    private void loadDefaultAddress() {
      // The reply arrives later through setAddress.
      mPresenter.loadDefaultAddress(isFreeSend);
    }

    private void findView() {
        layout_connectionInfo = (LinearLayout) findViewById(R.id.layout_connectionInfo);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        tv_consignee = (TextView) findViewById(R.id.tv_consignee);

        mLayoutConsumptionType = (RelativeLayout) findViewById(R.id.layout_consumption_type);
        mTvConsumptType0 = (TextView) findViewById(R.id.tv_use_yqt);
        mTvConsumptType = (TextView) findViewById(R.id.tv_use_gwq);

        lyAddress = (RelativeLayout) findViewById(R.id.ly_address);

        mToggleButton =  (ToggleButton) findViewById(R.id.toggleBtn);

        mToggleButton0 = (ToggleButton) findViewById(R.id.toggleBtn0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_layout_sure_settlement;
    }

    @Override
    protected SuerSettlementPresenter createPresenter() {
        return new SuerSettlementPresenter(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so the current address and balances stay as
        // they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_ADDRESS_REQUEST_CODE:
                    // The picker returns the chosen address as a JSON string under the "address"
                    // extra, which Gson parses into AddressListBean.
                    String stringExtra = data.getStringExtra("address");
                    AddressListBean addressListBean = new Gson().fromJson(stringExtra, AddressListBean.class);
                    addressId = addressListBean.getAddress_id();

                    layout_connectionInfo.setVisibility(View.VISIBLE);
                    mTvAddress.setText(addressListBean.getAddress());
                    tv_mobile.setText(addressListBean.getMobile());
                    tv_consignee.setText(addressListBean.getConsignee());
                    break;
                // Returning with this code refreshes the two fee values shown in the
                // consumption-type row.
                case RECHARGE_YQT_CODE:
                    initConsumptType();
                    break;
                default:
                    break;
            }
        }
    }

    private void initConsumptType() {
        MineModule mineModule = new MineModule();
        String token = Apt.getApplication().getUserToken();
        // Without a stored token the consumption-type row is hidden and no request is made.
        if (TextUtils.isEmpty(token)) {
            mLayoutConsumptionType.setVisibility(View.GONE);
        } else {
            mineModule.getUserInfo(new ProgressSubscriber<HttpResult<UserInfo>>(this, new SubscriberOnNextListener<HttpResult<UserInfo>>() {
                @Override
                public void onNext(HttpResult<UserInfo> result) {
                    // Only a response whose status equals "^~^" fills the row; other statuses are
                    // ignored.
                    if (result.getStatus().equals("^~^")) {
                        setConsumptType(result.getData());
                    }
                }
            }), token);
        }
    }

    private void setConsumptType(UserInfo data) {
        // Each label shows its fee in parentheses, and the same fee is kept on the view as a Float
        // tag; the row becomes visible once filled.
        mTvConsumptType0.setText("一券通("+data.getYjt_fee()+")");
        mTvConsumptType0.setTag(Float.valueOf(data.getYjt_fee()));
        mLayoutConsumptionType.setVisibility(View.VISIBLE);
        mTvConsumptType.setText("购物券("+data.getGwq_fee()+")");
        mTvConsumptType.setTag(Float.valueOf(data.getGwq_fee()));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the picker with SELECT_ADDRESS_REQUEST_CODE so the choice comes back through
            // onActivityResult.
            case R.id.ly_address:
                AddressActivity.actionStart(this, SELECT_ADDRESS_REQUEST_CODE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                //点击提交订单后输入密码
                showPasswordDialog();
                break;
        }
    }

    private void showPasswordDialog() {
        passWordDialog.show();
    }


}
