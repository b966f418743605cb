/*
 * Hosts the apply-as-agent form, where the user picks a province, city and county on three linked
 * wheels in a popup, types a detailed address and contact phone, picks an agent level, and
 * submits. It is the passive side of an MVP pair: wheel and click events go to
 * ApplyAgentPresenter, which reads the address data and calls back through the View methods here
 * to fill the wheels, set their indexes and show the chosen address. One ApplyAgentRequestBean is
 * filled in stages, with ids and the bracketed address on popup confirm and then detail, phone and
 * level on submit.
 */
package com.ralsano.tongdui.main.fragment.mine.applu_agent;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;
import com.ralsano.tongdui.databinding.ActivityApplyAgentBinding;
import com.ralsano.tongdui.databinding.AddressPopBinding;
import com.ralsano.tongdui.utils.EditTextUtils;
import com.ralsano.tongdui.view.AddPopWindow;

import java.util.List;

public class ApplyAgentActivity
        extends BaseActivity<ActivityApplyAgentBinding, ApplyAgentContract.View, ApplyAgentPresenter>
        implements ApplyAgentContract.View, View.OnClickListener {
    /**
     * One request object is reused across every confirm and submit; it is created in initViews
     * with the user token, so both presenter calls that take it rely on initViews having run.
     */
    private ApplyAgentRequestBean mApplyAgentRequestBean;
    private AddPopWindow mPopWindow;
    private AddressPopBinding mPopBinding;
    /**
     * Last index reported by each wheel's selection callback; the presenter uses these as
     * positions into its loaded address list.
     */
    private int mProvincePosition;
    private int mCityPosition;
    private int mCountyPosition;
    /**
     * Sent as apply_level, where the radio listener maps "1" to county, "2" to city and "3" to
     * province; the default "1" matches the county option.
     */
    private String applyGrade = "1";

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ApplyAgentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {
        // Concatenating with an empty string shows a null message as the text null instead of
        // passing null to the toast.
        Toast.makeText(mContext, "" + mag, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void setupTitle() {
        setTextTitleView("申请代理商", DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this, true);
    }

    @Override
    protected void initViews() {
        // initPop runs before the bean exists, which works because the wheel callbacks only touch
        // the position fields and the presenter.
        initPop();
        mApplyAgentRequestBean = new ApplyAgentRequestBean();
        mApplyAgentRequestBean.setToken(mPresenter.getUserToken());
        mDataBinding.tvOptionAddress.setOnClickListener(this);
        mPopBinding.imageClosePop.setOnClickListener(this);
        mPopBinding.tvConfigPop.setOnClickListener(this);
        mDataBinding.btnApplyAgent.setOnClickListener(this);
        EditTextUtils.setInputLength(mDataBinding.etContactPhone, 11);
        mDataBinding.rgApplyGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_county:
                        applyGrade = "1";
                        break;
                    case R.id.rb_city:
                        applyGrade = "2";
                        break;
                    case R.id.rb_province:
                        applyGrade = "3";
                        break;
                    default:
                        break;
                }
            }
        });
        // Any dismissal, from the close icon, the confirm button or elsewhere, calls lightOn,
        // pairing it with the lightOff call made when the popup opens.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
            }
        });
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        // Created here because initPop, called first in initViews, dereferences mPopBinding.
        mPopWindow = new AddPopWindow(this, R.layout.layout_address_pop);
        mPopBinding = DataBindingUtil.bind(mPopWindow.getWindowRootView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_agent;
    }

    @Override
    protected ApplyAgentPresenter createPresenter() {
        return new ApplyAgentPresenter(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_close_pop:
                mPopWindow.closePopupWindow();
                break;
                case R.id.tv_option_address:
                mPopWindow.showPopupWindow(mDataBinding.getRoot());
                lightOff();
                break;
                case R.id.tv_config_pop:
                // The presenter turns the three indexes into ids on the bean and calls
                // setAddressSelectText; for a city without counties it returns unchanged, yet the
                // popup still closes.
                mPresenter.onPopConfigClick(mProvincePosition, mCityPosition, mCountyPosition, mApplyAgentRequestBean);
                mPopWindow.closePopupWindow();
                break;
            case R.id.btn_applyAgent:
                mPresenter.onClickApplyAgent(mApplyAgentRequestBean);
                break;
            default:
                break;
        }
    }

    /**
     * Wires the cascade: a province choice refills the city wheel, a city choice refills the
     * county wheel using the stored province index, and a county choice only records its index.
     * The last call loads the address data, which leads to addressDataLoadComplete and the
     * province wheel being filled.
     */
    private void initPop() {
        //设置字体大小
        mPopBinding.wheelProvince.setTextSize(18);
        mPopBinding.wheelCity.setTextSize(18);
        mPopBinding.wheelCounty.setTextSize(18);
        //设置显示的文本数量
        mPopBinding.wheelProvince.setItemCount(10);
        mPopBinding.wheelCity.setItemCount(10);
        mPopBinding.wheelCounty.setItemCount(10);
        mPopBinding.wheelProvince.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int index, String data) {
                mProvincePosition = index;
                mPresenter.initAddressCity(index);
            }
        });
        mPopBinding.wheelCity.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int index, String data) {
                mCityPosition = index;
                mPresenter.initAddressCounty(mProvincePosition, index);
            }
        });
        mPopBinding.wheelCounty.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(final int index, String data) {
                mCountyPosition = index;
            }
        });
        mPresenter.initAddressInfoData();
    }

    @Override
    public void setupAddressPopCity(List<String> cityList) {
        mPopBinding.wheelCity.setData(cityList);
    }

    @Override
    public void setPopCityItemIndex(int index) {
        mPopBinding.wheelCity.setItemIndex(index);
    }

    @Override
    public void addressDataLoadComplete() {
        mPresenter.initAddressProvince();
    }

    @Override
    public void setupAddressPopCounty(List<String> countyList) {
        mPopBinding.wheelCounty.setData(countyList);
    }

    @Override
    public void setPopCountyItemIndex(int index) {
        mPopBinding.wheelCounty.setItemIndex(index);
    }

    @Override
    public void setAddressSelectText(String selectText) {
        // Expects at least three comma-separated parts, as built by onPopConfigClick: "A,B,C"
        // stores "(ABC)" and shows "A B C". The parentheses matter, because at submit the
        // presenter keeps text up to the first closing parenthesis and appends the detailed
        // address.
        String[] selectTexts = selectText.split(",");
        mApplyAgentRequestBean.setAddress("(" + selectTexts[0] + selectTexts[1] + selectTexts[2] + ")");
        mDataBinding.tvOptionAddress.setText(selectTexts[0] + " " + selectTexts[1] + " " + selectTexts[2]);
    }

    @Override
    public void setupAddressPopProvince(List<String> provinceList) {
        mPopBinding.wheelProvince.setData(provinceList);
    }

    @Override
    public void setPopProvinceItemIndex(int index) {
        mPopBinding.wheelProvince.setItemIndex(index);
    }

    @Override
    public String getDetailedAddress() {
        return mDataBinding.etDetailedAddress.getText().toString();
    }

    @Override
    public String getContactPhone() {
        return mDataBinding.etContactPhone.getText().toString();
    }

    @Override
    public String getApplyGrade() {
        return applyGrade;
    }

    @Override
    public void finishA() {
        finish();
    }
}
