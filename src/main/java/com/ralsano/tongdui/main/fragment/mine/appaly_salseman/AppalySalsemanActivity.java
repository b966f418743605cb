/*
 * Drives the apply-as-salesman screen: a phone input plus a popup with three linked wheels for
 * province, city and county. The wheels are filled by the presenter. initPop asks it to read the
 * address data, and it answers through addressDataLoadComplete, which fills the province wheel.
 * Picking an item on one wheel refills the next wheel through the presenter. The confirm button
 * hands the three remembered positions and the shared request bean to the presenter, which writes
 * the region ids into the bean and calls back setAddressSelectText.
 */
package com.ralsano.tongdui.main.fragment.mine.appaly_salseman;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;
import com.ralsano.tongdui.databinding.ActivityAppalySalsemanBinding;
import com.ralsano.tongdui.databinding.AddressPopBinding;
import com.ralsano.tongdui.utils.EditTextUtils;
import com.ralsano.tongdui.view.AddPopWindow;

import java.util.List;

public class AppalySalsemanActivity extends BaseActivity<ActivityAppalySalsemanBinding, AppalySalsemanContract.view, AppalysalsemanPresenter> implements AppalySalsemanContract.view, View.OnClickListener {

    /**
     * Popup that hosts the three wheels; mPopBinding is bound to its root view, so every wheel is
     * reached through that binding.
     */
    private AddPopWindow mPopWindow;
    private AddressPopBinding mPopBinding;

    /**
     * Last selected index of each wheel, set by the wheel listeners and passed to the presenter on
     * confirm; they start at 0, so confirming without scrolling uses the first entries.
     */
    private int mProvincePosition;
    private int mCityPosition;
    private int mCountyPosition;
    /**
     * Collects the token, the region ids written by the presenter, and the bracketed address text
     * that getSeAddress returns.
     */
    private ApplyAgentRequestBean mApplyAgentRequestBean;
    /**
     * Static, so its value is shared by every instance of this screen; getAddress returns it.
     */
    private static String defaultAddress ="";

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AppalySalsemanActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext,mag,Toast.LENGTH_LONG).show();
    }

    @Override
    protected void setupTitle() {
        setTextTitleView("申请业务员", DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this, true);
    }
    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        mPopWindow    = new AddPopWindow(this,R.layout.layout_address_pop);
        // initPop and initViews use this binding, so it must exist before they run.
        mPopBinding   = DataBindingUtil.bind(mPopWindow.getWindowRootView());
    }

    @Override
    protected void initViews() {
        initPop();
        mDataBinding.setPresenter(mPresenter);
        mApplyAgentRequestBean = new ApplyAgentRequestBean();
        // The token is read once here and stored in the bean for later requests.
        mApplyAgentRequestBean.setToken(mPresenter.getUserToken());
        mPopBinding.imageClosePop.setOnClickListener(this);
        mPopBinding.tvConfigPop.setOnClickListener(this);
        // Caps the phone field at 11 characters.
        EditTextUtils.setInputLength(mDataBinding.etContactPhone,11);

        // Restores the window brightness however the popup closes, undoing the lightOff call made
        // when it opened.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
            }
        });
    }

    private void initPop() {
        mPopBinding.wheelProvince.setTextSize(18);
        mPopBinding.wheelCity.setTextSize(18);
        mPopBinding.wheelCounty.setTextSize(18);
        // Each wheel shows 10 rows at a time.
        mPopBinding.wheelProvince.setItemCount(10);
        mPopBinding.wheelCity.setItemCount(10);
        mPopBinding.wheelCounty.setItemCount(10);

        // A province change records the index and has the presenter replace the city list and
        // reset it to index 0.
        mPopBinding.wheelProvince.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                mProvincePosition = position;
                mPresenter.initAddressCity(position);
            }
        });

        mPopBinding.wheelCity.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                mCityPosition = position;
                // Uses the stored province index, so the county list always belongs to the
                // province currently shown.
                mPresenter.initAddressCounty(mProvincePosition,position);
            }
        });

        mPopBinding.wheelCounty.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                mCountyPosition = position;
            }
        });

        // Runs after the listeners are set. The presenter reads the file, then calls
        // addressDataLoadComplete, which fills the province wheel.
        mPresenter.initAddressInfoData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_appaly_salseman;
    }

    @Override
    protected AppalysalsemanPresenter createPresenter() {
        return new AppalysalsemanPresenter(mContext);
    }

    @Override
    public String getAddress() {
        return defaultAddress;
    }

    @Override
    public String getMobile() {
        return mDataBinding.etContactPhone.getText().toString();
    }

    @Override
    public String getSeAddress() {
        return mApplyAgentRequestBean.getAddress();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setPopCityItemIndex(int position) {
        mPopBinding.wheelCity.setItemIndex(position);
    }

    @Override
    public void addressDataLoadComplete() {
        // The presenter calls this once its address list is loaded; only then can the province
        // list be built from it.
        mPresenter.initAddressProvince();
    }

    @Override
    public void setupAddressPopCounty(List<String> countyList) {
        mPopBinding.wheelCounty.setData(countyList);
    }

    @Override
    public void setPopCountyItemIndex(int position) {
        mPopBinding.wheelCounty.setItemIndex(position);
    }

    @Override
    public void setAddressSelectText(String selectText) {
        // Expects "province,city,county" as built by the presenter; the three parts are joined
        // without separators in parentheses, e.g. "A,B,C" becomes "(ABC)".
        String[] selectTexts = selectText.split(",");
        mApplyAgentRequestBean.setAddress("("+selectTexts[0]+selectTexts[1]+selectTexts[2]+")");
    }

    @Override
    public void setupAddressPopProvince(List<String> provinceList) {
        mPopBinding.wheelProvince.setData(provinceList);
    }

    @Override
    public void setPopProvinceItemIndex(int position) {
        mPopBinding.wheelProvince.setItemIndex(position);
    }

    @Override
    public void setupAddressPopCity(List<String> cityList) {
        mPopBinding.wheelCity.setData(cityList);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_option_address:
                // Shows the popup over the screen root and dims the background.
                mPopWindow.showPopupWindow(mDataBinding.getRoot());
                lightOff();
                break;
            case R.id.tv_config_pop:
                // The presenter reads the three indexes against its address list and fills the
                // bean before the popup closes; closing fires onDismiss, which restores
                // brightness.
                mPresenter.onPopConfigClick(mProvincePosition, mCityPosition, mCountyPosition,mApplyAgentRequestBean);
                mPopWindow.closePopupWindow();
                break;
            case R.id.image_close_pop:
                mPopWindow.closePopupWindow();
                break;
            default:
                break;
        }
    }
}
