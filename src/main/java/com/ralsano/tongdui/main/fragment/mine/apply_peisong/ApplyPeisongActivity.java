/*
 * Screen where a user applies for the delivery role: it collects a name, a phone, a
 * province/city/county picked in a popup of three wheel pickers, a detailed address and an apply
 * grade, and hands them to ApplyPeisongPresenter. The popup is created and data-bound before the
 * views are set up, the presenter loads the area list and fills the province wheel, and each wheel
 * selection asks the presenter to refill the wheel below it. The popup's confirm button turns the
 * three wheel positions into ids and a label on one shared ApplyAgentRequestBean. The apply button
 * passes that same bean to the presenter for validation and submission.
 */
package com.ralsano.tongdui.main.fragment.mine.apply_peisong;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;
import com.ralsano.tongdui.databinding.ActivityAppalyPeisongBinding;
import com.ralsano.tongdui.databinding.AddressPopBinding;
import com.ralsano.tongdui.view.AddPopWindow;

import java.util.List;

public class ApplyPeisongActivity extends BaseActivity<ActivityAppalyPeisongBinding,ApplyPeisongContract.View,ApplyPeisongPresenter> implements ApplyPeisongContract.View, View.OnClickListener {
    /**
     * Grade sent as apply_level; "1" goes with rb_staff and "2" with rb_director, and the radio
     * group listener keeps the two in step.
     */
    private String applyGrade = "1";
    private AddPopWindow mPopWindow;
    private AddressPopBinding mPopBinding;
    /**
     * One request bean serves the whole screen: each popup confirm overwrites its region ids and
     * bracketed region, and the apply click completes and submits it.
     */
    private ApplyAgentRequestBean mApplyAgentRequestBean;

    /**
     * Last positions reported by the three wheels; on confirm they index straight into the
     * presenter's area list.
     */
    private int mProvincePosition;
    private int mCityPosition;
    private int mCountyPosition;
    private String rank = "";

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ApplyPeisongActivity.class);
        context.startActivity(intent);
    }

    /**
     * Variant that passes a rank extra; the value "1" limits the screen to the director grade in
     * initViews.
     */
    public static void actionStart(Context context,String rank) {
        Intent intent = new Intent(context, ApplyPeisongActivity.class);
        intent.putExtra("rank",rank);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(this, mag, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void setupTitle() {
        setTextTitleView("申请配送员",DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this,true);
    }

    @Override
    protected void initViews() {
        // initPop runs first so the wheels have their selection listeners before the presenter
        // fills them with province data.
        initPop();
        // When the screen is started without the extra, rank is null and the isEmpty check leaves
        // both grades available.
        rank = getIntent().getStringExtra("rank");
        if(!TextUtils.isEmpty(rank) && rank.equals("1")){
            mDataBinding.rbStaff.setVisibility(View.GONE);
            applyGrade = "2";
            // The checked-change listener is registered further down, so this setChecked does not
            // reach it; that is why applyGrade is set directly.
            mDataBinding.rbDirector.setChecked(true);
        }

        mApplyAgentRequestBean = new ApplyAgentRequestBean();
        // The token is read once here, so the bean carries the token that was current when the
        // screen opened.
        mApplyAgentRequestBean.setToken(mPresenter.getUserToken());

        mDataBinding.tvOptionAddress.setOnClickListener(this);
        mPopBinding.imageClosePop.setOnClickListener(this);
        mPopBinding.tvConfigPop.setOnClickListener(this);
        mDataBinding.btnApplyAgent.setOnClickListener(this);

        mDataBinding.rgApplyGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId){
                    case R.id.rb_staff:
                        applyGrade = "1";
                        break;
                    case R.id.rb_director:
                        applyGrade = "2";
                        break;
                    default:
                        break;
                }
            }
        });

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the lighting that lightOff dimmed when the popup was shown; the close
                // and confirm clicks leave this to the listener instead of calling lightOn
                // themselves.
                lightOn();
            }
        });
    }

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
                // A new province reloads the city wheel, and the presenter then puts it back at
                // index 0.
                mProvincePosition = position;
                mPresenter.initAddressCity(position);
            }
        });

        mPopBinding.wheelCity.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                mCityPosition = position;
                // The county list is looked up under the remembered province position together
                // with this city position.
                mPresenter.initAddressCounty(mProvincePosition,position);
            }
        });

        mPopBinding.wheelCounty.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                mCountyPosition = position;
            }
        });

        // Reads the area file; through the addressDataLoadComplete callback this ends with the
        // province wheel filled.
        mPresenter.initAddressInfoData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appaly_peisong;
    }

    @Override
    protected ApplyPeisongPresenter createPresenter() {
        return new ApplyPeisongPresenter(mContext);
    }

    @Override
    public void setupAddressPopCity(List<String> cityList) {
        mPopBinding.wheelCity.setData(cityList);
    }

    @Override
    public void setPopCityItemIndex(int position) {
        mPopBinding.wheelCity.setItemIndex(position);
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
    public void addressDataLoadComplete() {
        // Callback from initAddressInfoData: the province names can only be built once the area
        // list has loaded.
        mPresenter.initAddressProvince();
    }

    @Override
    public void setupAddressPopProvince(List<String> provinceList) {
        mPopBinding.wheelProvince.setData(provinceList);
    }

    @Override
    public void setPopProvinceItemIndex(int position) {
        mPopBinding.wheelProvince.setItemIndex(position);
    }

    /**
     * This expects exactly three comma-separated parts, and fewer parts throw. For "A,B,C" the
     * bean gets "(ABC)" and the label shows "A B C"; an empty county, as in "A,B,", stays a part.
     * A name that contains a comma shifts the parts.
     */
    @Override
    public void setAddressSelectText(String selectText) {
        // The negative limit keeps trailing empty strings; plain split(",") would turn "A,B," into
        // two parts, and reading index 2 would then throw.
        String[] selectTexts = selectText.split(",", -1);
        mApplyAgentRequestBean.setAddress("("+selectTexts[0]+selectTexts[1]+selectTexts[2]+")");
        mDataBinding.tvOptionAddress.setText(selectTexts[0]+" "+selectTexts[1]+" "+selectTexts[2]);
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
    public String getApplyName() {
        return mDataBinding.etName.getText().toString();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        // initPop and initViews dereference mPopWindow and mPopBinding, so this setup has to have
        // run before them.
        mPopWindow = new AddPopWindow(this,R.layout.layout_address_pop);
        // Binds the popup's inflated root, so the wheels and buttons of layout_address_pop can be
        // reached as mPopBinding fields.
        mPopBinding = (AddressPopBinding) DataBindingUtil.bind(mPopWindow.getWindowRootView());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_option_address:
                // Shows the popup anchored on the activity root and dims the screen; the dismiss
                // listener brings the lighting back.
                mPopWindow.showPopupWindow(mDataBinding.getRoot());
                lightOff();
                break;
            case R.id.btn_applyAgent:
                // Validation, assembly of the final address and the network call all happen in the
                // presenter.
                mPresenter.onClickApplyAgent(mApplyAgentRequestBean);
                break;
            case R.id.tv_config_pop:
                // Converts the current wheel positions into region ids and the address label
                // before the popup closes.
                mPresenter.onPopConfigClick(mProvincePosition,mCityPosition,mCountyPosition,mApplyAgentRequestBean);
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
