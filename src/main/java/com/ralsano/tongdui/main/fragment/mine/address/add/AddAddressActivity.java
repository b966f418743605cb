/*
 * Screen for creating or editing an address. It prefills the form from an optional AddressListBean
 * passed in the launch intent. The user picks province, city and county from three linked wheels
 * in a popup, and the form is submitted through AddAddressPresenter. The presenter drives the
 * wheels: a province selection asks for its cities, a city selection asks for its counties, and
 * confirming turns the three remembered positions into ids on mAddressRequestBean and names on
 * mAddressBean. On a successful save, the updated bean goes back to the caller as the activity
 * result under the same "address_bean" key used to launch the screen.
 */
package com.ralsano.tongdui.main.fragment.mine.address.add;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.bean.reques.AddressRequestBean;
import com.ralsano.tongdui.databinding.ActivityAddAddressBinding;
import com.ralsano.tongdui.databinding.AddressPopBinding;
import com.ralsano.tongdui.utils.EditTextUtils;
import com.ralsano.tongdui.view.AddPopWindow;

import java.util.List;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding,
    AddAddressContract.View,
    AddAddressPresenter>
    implements AddAddressContract.View,
        View.OnClickListener {

    /**
     * Set from the "is_edit" extra. It picks the title, decides whether the form is prefilled, and
     * decides whether the server's returned id replaces the bean's id after saving.
     */
    private boolean isEditAddress;
    /**
     * The address being edited, or a fresh bean in add mode. Popup names and submitted fields are
     * written into it, and this object is returned on success.
     */
    private AddressListBean mAddressBean;
    /**
     * Request payload built up over the screen's life: the token at setup, the address id in edit
     * mode, region ids on popup confirm, and the form fields on save.
     */
    private AddressRequestBean mAddressRequestBean;

    private AddPopWindow mPopWindow;
    private AddressPopBinding mPopBinding;

    /**
     * Last selected index of each wheel, updated by the wheel listeners and passed together to the
     * presenter when the popup is confirmed.
     */
    private int mProvincePosition, mCityPosition, mCountyPosition;

    /**
     * The caller reads the returned bean under the same "address_bean" key; a null bean is
     * allowed, since initViews then falls back to an empty one.
     */
    public static void actionStartForResult(Activity activity, int requestCode,
                                            boolean isEdit, AddressListBean addressBean) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("address_bean", addressBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initFieldBeforeMethods() {
        Intent intent = getIntent();
        // With no intent the screen stays in add mode with no bean.
        if(intent != null) {
            isEditAddress = intent.getBooleanExtra("is_edit", false);
            mAddressBean = (AddressListBean) intent.getSerializableExtra("address_bean");
        }

        // The popup and its binding are created here because bindClick and initPop, both called
        // from initViews, dereference mPopBinding.
        mPopWindow = new AddPopWindow(this, R.layout.layout_address_pop);
        mPopBinding = DataBindingUtil.bind(mPopWindow.getWindowRootView());
    }

    @Override
    protected void setupTitle() {
        String titleText;
        if(isEditAddress) {
            titleText = "地址编辑";
        }else {
            titleText = "新建地址";
        }
        setTextTitleView(titleText, DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this, true);
    }

    @Override
    protected void initViews() {
        // Created before setupEditAddress, which writes the edited address id into it.
        mAddressRequestBean = new AddressRequestBean();
        mAddressRequestBean.setToken(mPresenter.getUserToken());

        //设置手机号码输入长度和键盘样式
        EditTextUtils.setInputLength(mDataBinding.inputLayoutMobile.getInputView(), 11);
        mDataBinding.inputLayoutMobile.getInputView().setInputType(InputType.TYPE_CLASS_NUMBER);

        // Starts disabled. EditTextUtils is then given the button and the three required fields,
        // and onClick also checks isEnabled before saving.
        mDataBinding.btnAddressSave.setEnabled(false);

        bindClick();

        //一级、二级、三级地址选择弹出窗
        initPop();

        EditTextUtils.checkOnEditInputForButtonState(mContext,
                mDataBinding.btnAddressSave,
                mDataBinding.inputLayoutAddressInfo.getInputView(),
                mDataBinding.inputLayoutRealName.getInputView(),
                mDataBinding.inputLayoutMobile.getInputView());

        //地址编辑
        if(isEditAddress && mAddressBean != null) {
            setupEditAddress();
        }else {
            // Add mode, or edit mode without a bean, gets an empty bean so setAddressSelectText
            // and saveAddressBean always have a target.
            mAddressBean = new AddressListBean();
        }

        //弹窗关闭监听
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Pairs with the lightOff call made when the popup is shown, so closing by either
                // popup button or any other dismissal undoes it.
                lightOn();
            }
        });
    }

    //编辑地址初始化信息显示
    private void setupEditAddress() {
        // Only the id is copied to the request; province, city and district ids reach the request
        // only when the popup is confirmed.
        mAddressRequestBean.setAddress_id(mAddressBean.getAddress_id());

        // Any value other than "1" leaves the default switch off.
        if(mAddressBean.getIs_def().equals("1")) {
            mDataBinding.switchDefault.setOpened(true);
        }else {
            mDataBinding.switchDefault.setOpened(false);
        }

        //设置文本后将光标移到末尾
        EditText realNameEdit = mDataBinding.inputLayoutRealName.getInputView();
        realNameEdit.setText(mAddressBean.getConsignee());
        realNameEdit.setSelection(realNameEdit.length());

        mDataBinding.inputLayoutMobile.getInputView().setText(mAddressBean.getMobile());

        mDataBinding.inputLayoutAddressInfo.getInputView().setText(mAddressBean.getAddress());

        // Shows the stored names space-separated, the same format setAddressSelectText produces.
        mDataBinding.tvAddressSelect.setText(mAddressBean.getProvince() + " " +
                mAddressBean.getCity() + " " + mAddressBean.getDistrict());
    }

    //弹窗样式设置
    private void initPop() {
        mPopBinding.wheelProvince.setTextSize(18);
        mPopBinding.wheelCity.setTextSize(18);
        mPopBinding.wheelCounty.setTextSize(18);

        mPopBinding.wheelProvince.setItemCount(10);
        mPopBinding.wheelCity.setItemCount(10);
        mPopBinding.wheelCounty.setItemCount(10);

        mPopBinding.wheelProvince.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener(){
            @Override
            public void onWheelSelected(int position, String data) {
                // Each province change reloads the city wheel, which the presenter also moves back
                // to index 0.
                mProvincePosition = position;
                //刷新二级城市
                mPresenter.initAddressCity(position);
            }
        });

        mPopBinding.wheelCity.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener(){
            @Override
            public void onWheelSelected(int position, String data) {
                mCityPosition = position;
                //刷新三级区县
                mPresenter.initAddressCounty(mProvincePosition, position);
            }
        });

        mPopBinding.wheelCounty.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener(){
            @Override
            public void onWheelSelected(int position, String data) {
                mCountyPosition = position;
            }
        });

        // Loads region data after the listeners are attached; the presenter then calls back
        // addressDataLoadComplete, which fills the province wheel.
        mPresenter.initAddressInfoData();
    }

    private void bindClick() {
        mDataBinding.tvAddressSelect.setOnClickListener(this);
        mDataBinding.btnAddressSave.setOnClickListener(this);
        mPopBinding.imageClosePop.setOnClickListener(this);
        mPopBinding.tvConfigPop.setOnClickListener(this);
    }

    @Override
    public void setAddressSelectText(String selectText) {
        // Expects "province,city,county". The -1 limit keeps a trailing empty part, so "A,B," from
        // a city with no counties still yields three entries with an empty district.
        String[] selectTexts = selectText.split(",", -1);

        mAddressBean.setProvince(selectTexts[0]);
        mAddressBean.setCity(selectTexts[1]);
        mAddressBean.setDistrict(selectTexts[2]);

        mDataBinding.tvAddressSelect.setText(selectTexts[0]
                + " " + selectTexts[1] + " " + selectTexts[2]);
    }

    @Override
    public void addressDataLoadComplete() {
        // The province list can only be built once the region data has been read.
        mPresenter.initAddressProvince();
    }

    @Override
    public void setupAddressPopProvince(List<String> provinceList) {
        mPopBinding.wheelProvince.setData(provinceList);
    }

    @Override
    public void setupAddressPopCity(List<String> cityList) {
        mPopBinding.wheelCity.setData(cityList);
    }

    @Override
    public void setupAddressPopCounty(List<String> countyList) {
        mPopBinding.wheelCounty.setData(countyList);
    }

    //省级地址Pop框初始化信息设置
    @Override
    public void setPopProvinceItemIndex(int index) {
        mPopBinding.wheelProvince.setItemIndex(index);
    }

    //二级城市Pop框初始化信息设置
    @Override
    public void setPopCityItemIndex(int index) {
        mPopBinding.wheelCity.setItemIndex(index);
    }

    //三级区县Pop框初始化信息设置
    @Override
    public void setPopCountyItemIndex(int index) {
        mPopBinding.wheelCounty.setItemIndex(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter(mContext);
    }

    @Override
    public View getPopRootView() {
        return mPopWindow.getWindowRootView();
    }

    @Override
    public String getInputRealName() {
        return mDataBinding.inputLayoutRealName.getInputView().getText().toString();
    }

    @Override
    public String getInputMobile() {
        return mDataBinding.inputLayoutMobile.getInputView().getText().toString();
    }

    @Override
    public String getInputAddressInfo() {
        return mDataBinding.inputLayoutAddressInfo.getInputView().getText().toString();
    }

    @Override
    public boolean isAddressDefault() {
        return mDataBinding.switchDefault.isOpened();
    }

    @Override
    public void showMessage(String mag) {
        Snackbar.make(mDataBinding.getRoot(), mag, Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public void updateAddressComplete(AddressListBean addressBean, String addressId) {
        // A new address takes its id from the server response data; an edited one keeps the id it
        // was launched with.
        if(!isEditAddress) {
            addressBean.setAddress_id(addressId);
        }
        Intent intent = new Intent();
        intent.putExtra("address_bean", addressBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_address_select:
                // Shown and dimmed together; the dismiss listener undoes the dimming.
                mPopWindow.showPopupWindow(mDataBinding.getRoot());
                lightOff();
                break;
            case R.id.btn_address_save:
                // Ignores clicks while the button is disabled. mAddressBean is passed so the
                // presenter can write the saved fields back into it.
                if(mDataBinding.btnAddressSave.isEnabled()) {
                    mPresenter.onClickSaveAddress(mAddressBean, mAddressRequestBean);
                }
                break;
            case R.id.tv_config_pop:
                // Confirm commits the current wheel positions to the request ids and the displayed
                // text before closing; the close icon discards them.
                mPresenter.onPopConfigClick(mProvincePosition, mCityPosition, mCountyPosition, mAddressRequestBean);
                mPopWindow.closePopupWindow();
                break;
            case R.id.image_close_pop:
                mPopWindow.closePopupWindow();
                break;
        }
    }
}
