/*
 * Drives the delivery-application screen: it holds the area tree loaded by ApplyPeisongModule and
 * answers wheel selections by sending the next level's names to the View. It also turns confirmed
 * wheel positions into region ids on the request bean, then validates and submits the form.
 * initAddressInfoData must run before any other address method, since they all read mAddressList.
 */
package com.ralsano.tongdui.main.fragment.mine.apply_peisong;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;
import com.ralsano.tongdui.utils.SignUtils;

import java.util.List;

public class ApplyPeisongPresenter extends BasePresenter<ApplyPeisongContract.View> implements  ApplyPeisongContract.Presenter{
    private UserTokenModule mUserTokenModule = new UserTokenModule();
    private ApplyPeisongModule mMoudule = new ApplyPeisongModule();

    /**
     * Null until initAddressInfoData runs; the province, city, county and confirm methods index
     * into it with wheel positions.
     */
    private List<AddressLinkageBean> mAddressList;
    private Context mContext;

    public ApplyPeisongPresenter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void initAddressCity(int position) {
        getView().setupAddressPopCity(mMoudule.getAddressCityList(mAddressList,position));
        // Each refill starts the city wheel back at its first entry.
        getView().setPopCityItemIndex(0);
    }

    @Override
    public void initAddressCounty(int proPosition,int position) {
        getView().setupAddressPopCounty(mMoudule.getAddressCountyList(mAddressList,proPosition,position));
        getView().setPopCountyItemIndex(0);
    }

    @Override
    public void initAddressInfoData() {
        mAddressList = mMoudule.readAddressInfo(getContext());
        getView().addressDataLoadComplete();
    }

    @Override
    public void initAddressProvince() {
        getView().setupAddressPopProvince(mMoudule.getAddressProvinceList(mAddressList));
        getView().setPopProvinceItemIndex(0);
    }

    @Override
    public String getUserToken() {
        return mUserTokenModule.getToken();
    }

    @Override
    public void onPopConfigClick(int proposition, int position, int countyPosition, ApplyAgentRequestBean mApplyAgentRequestBean) {

        AddressLinkageBean provinceBean = mAddressList.get(proposition);
        String positionName = provinceBean.getName();
        mApplyAgentRequestBean.setAgent_province(provinceBean.getId());
        AddressLinkageBean.CityBean cityBean = provinceBean.getChild().get(position);
        String cityName = cityBean.getName();
        mApplyAgentRequestBean.setAgent_city(cityBean.getId());
        String countyName = "";
        // Cleared first so that a district id from an earlier confirm does not survive when the
        // new city has no counties.
        mApplyAgentRequestBean.setAgent_district(null);
        if (!cityBean.getChild().isEmpty()) {
            AddressLinkageBean.CityBean.CountyBean countyBean = cityBean.getChild().get(countyPosition);
            countyName = countyBean.getName();
            mApplyAgentRequestBean.setAgent_district(countyBean.getId());
        }
        // For a city without counties this sends "A,B," with an empty county, which the View shows
        // as "A B " and stores as "(AB)".
        getView().setAddressSelectText(positionName + "," + cityName + "," + countyName);

    }



    @Override
    public void onClickApplyAgent(ApplyAgentRequestBean mApplyAgentRequestBean) {

        // An empty bean address means the popup was never confirmed, and every text field must
        // also be non-empty before the phone format is checked.
        if(TextUtils.isEmpty(mApplyAgentRequestBean.getAddress()) || TextUtils.isEmpty(getView().getDetailedAddress()) || TextUtils.isEmpty(getView().getContactPhone()) || TextUtils.isEmpty(getView().getApplyGrade()) || TextUtils.isEmpty(getView().getApplyName())){
            getView().showMessage("请填写完整信息");
            return ;
        }

        if(!SignUtils.isMobileNO(getView().getContactPhone())){
            getView().showMessage("请输入正确的手机号");
            return;
        }

        // Drops everything after the first closing bracket before appending the detailed address,
        // so a repeated submit does not stack addresses: "(ABC)Room 1" with the detail "Room 2"
        // becomes "(ABC)Room 2".
        mApplyAgentRequestBean.setAddress(mApplyAgentRequestBean.getAddress().replaceFirst("(?s)\\).*", ")")+getView().getDetailedAddress());
        mApplyAgentRequestBean.setMobile(getView().getContactPhone());
        mApplyAgentRequestBean.setApply_level(getView().getApplyGrade());
        mApplyAgentRequestBean.setReal_name(getView().getApplyName());
        // ProgressSubscriber wraps the callback together with the current context; only onNext is
        // handled here.
        mMoudule.submitApplyInfo(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                // Only a status equal to this marker closes the screen; any other status just
                // shows the server's info text.
                if (result.getStatus().equals("^~^")) {
                    getView().showMessage(result.getInfo());
                    getView().finishActivity();
                } else {
                    getView().showMessage(result.getInfo());
                }
                System.out.println("result:"+result);
            }
        }), mApplyAgentRequestBean);
    }
}
