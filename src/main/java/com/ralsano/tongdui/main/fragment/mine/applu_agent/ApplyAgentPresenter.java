/*
 * Drives the agent form: it loads the address tree once, feeds the names for each wheel level to
 * the view and resets each refilled wheel to index 0, maps wheel indexes back to ids on confirm,
 * and on submit completes the request bean and sends it. The loaded list in mAddressList is the
 * shared state; every address method indexes into it, so initAddressInfoData must run first.
 * Results arrive on a ProgressSubscriber whose callback shows the server message and closes the
 * screen on success.
 */
package com.ralsano.tongdui.main.fragment.mine.applu_agent;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;

import java.util.List;

public class ApplyAgentPresenter extends BasePresenter<ApplyAgentContract.View>
        implements ApplyAgentContract.Presenter {
    private ApplyAgentModule module;
    /**
     * Null until initAddressInfoData runs, and empty if the file read failed.
     */
    private List<AddressLinkageBean> mAddressList;
    private UserTokenModule mUserTokenModule;

    public ApplyAgentPresenter(Context context) {
        super(context);
        module = new ApplyAgentModule();
        mUserTokenModule = new UserTokenModule();
    }

    @Override
    public void initAddressProvince() {
        getView().setupAddressPopProvince(module.getAddressProvinceList(mAddressList));
        getView().setPopProvinceItemIndex(0);
    }

    @Override
    public String getUserToken() {
        return mUserTokenModule.getToken();
    }

    @Override
    public void initAddressCity(int provincePosition) {
        getView().setupAddressPopCity(module.getAddressCityList(mAddressList, provincePosition));
        getView().setPopCityItemIndex(0);
    }

    @Override
    public void initAddressCounty(int provincePosition, int cityPosition) {
        getView().setupAddressPopCounty(module
                .getAddressCountyList(mAddressList, provincePosition, cityPosition));
        getView().setPopCountyItemIndex(0);
    }

    @Override
    public void initAddressInfoData() {
        mAddressList = module.readAddressInfo(getContext());
        getView().addressDataLoadComplete();
    }

    @Override
    public void onPopConfigClick(int provincePosition, int cityPosition,
                                 int countyPosition,
                                 ApplyAgentRequestBean mApplyAgentRequestBean) {
        AddressLinkageBean provinceBean = mAddressList.get(provincePosition);
        // A city with no counties only shows the placeholder row and has no district to send.
        if (provinceBean.getChild().get(cityPosition).getChild().isEmpty()) {
            return;
        }
        // Each level's id goes into the bean and its name into a comma-joined string; province
        // "A", city "B" and county "C" give "A,B,C" for setAddressSelectText.
        String positionName = provinceBean.getName();
        mApplyAgentRequestBean.setAgent_province(provinceBean.getId());

        AddressLinkageBean.CityBean cityBean = provinceBean.getChild().get(cityPosition);
        String cityName = cityBean.getName();
        mApplyAgentRequestBean.setAgent_city(cityBean.getId());

        AddressLinkageBean.CityBean.CountyBean countyBean = cityBean.getChild().get(countyPosition);
        String countyName = countyBean.getName();
        mApplyAgentRequestBean.setAgent_district(countyBean.getId());

        getView().setAddressSelectText(positionName + "," + cityName + "," + countyName);
    }

    @Override
    public void onClickApplyAgent(ApplyAgentRequestBean mApplyAgentRequestBean) {
        // Keeps the stored address up to its first closing parenthesis and appends the detailed
        // address, so a repeated submit replaces the detail instead of stacking it: "(ABC)old"
        // with detail "No. 5" becomes "(ABC)No. 5".
        mApplyAgentRequestBean.setAddress((mApplyAgentRequestBean.getAddress() + "").replaceFirst("(?s)\\).*", ")") + getView().getDetailedAddress());
        mApplyAgentRequestBean.setMobile(getView().getContactPhone());
        mApplyAgentRequestBean.setApply_level(getView().getApplyGrade());
        module.submitApplyInfo(new ProgressSubscriber<HttpResult<String>>(getContext(), new SubscriberOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                // Both outcomes show the server's info text; only a status equal to this fixed
                // string also closes the activity.
                if (result.getStatus().equals("^~^")) {
                    getView().showMessage(result.getInfo());
                    getView().finishA();
                } else {
                    getView().showMessage(result.getInfo());
                }

                System.out.println("result:" + result);
            }
        }),mApplyAgentRequestBean);
    }
}
