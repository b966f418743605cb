/*
 * Mediates between the salesman screen and its module, holding the parsed address tree in
 * mAddressList. initAddressInfoData fills that list once, and every other address method indexes
 * into it, so they must run after it. The wheel index methods push name lists to the view and
 * reset the wheel to 0. onPopConfigClick maps the three chosen indexes back to beans and writes
 * their ids into the request bean.
 */
package com.ralsano.tongdui.main.fragment.mine.appaly_salseman;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;
import com.ralsano.tongdui.utils.SignUtils;

import java.util.List;

public class AppalysalsemanPresenter extends BasePresenter<AppalySalsemanContract.view> implements AppalySalsemanContract.prensenter {
    private Context mContext;
    private AppalySalsemanMoudle mMoudle;
    private UserTokenModule mUserMoudle;

    private List<AddressLinkageBean> mAddressList;

    public AppalysalsemanPresenter(Context context) {
        super(context);
        mContext = context;
        mMoudle = new AppalySalsemanMoudle();
        mUserMoudle     = new UserTokenModule();
    }
    /**
     * Checks the phone with SignUtils. On a bad number only a message is shown; on success the
     * server's info text is shown and the screen closes.
     */
    public void submit(){
        if (!SignUtils.isMobileNO(getView().getMobile())) {
            getView().showMessage("请输入正确的手机号码");
        } else {
            mMoudle.submitApplyInfo(new ProgressSubscriber<HttpResult<String>>(mContext,
                    new SubscriberOnNextListener<HttpResult<String>>() {
                @Override
                public void onNext(HttpResult<String> result) {
                    getView().showMessage(result.getInfo());
                    getView().finishActivity();
                }
            }),mUserMoudle.getToken(),"云南省保山市龙陵县",getView().getMobile());
        }
    }

    @Override
    public void initAddressProvince() {
        getView().setupAddressPopProvince(mMoudle.getAddressProvinceList(mAddressList));
        // Starts the province wheel at its first entry.
        getView().setPopProvinceItemIndex(0);
    }

    @Override
    public String getUserToken() {
        return mUserMoudle.getToken();
    }

    @Override
    public void initAddressCity(int position) {
        // Builds the city names for the given province index and resets the city wheel to index 0.
        getView().setupAddressPopCity(mMoudle.getAddressCityList(mAddressList,position));
        getView().setPopCityItemIndex(0);
    }

    @Override
    public void initAddressCounty(int provincePosition, int cityPosition) {
        getView().setupAddressPopCounty(mMoudle.getAddressCountyList(mAddressList,provincePosition,cityPosition));
        getView().setPopCountyItemIndex(0);
    }

    @Override
    public void onPopConfigClick(int provincePosition, int cityPosition, int countyPosition, ApplyAgentRequestBean applyAgentRequestBean) {
        // The indexes refer to the same list the wheels were built from, so each name and id
        // matches what the user saw.
        AddressLinkageBean provinceBean = mAddressList.get(provincePosition);
        String positionName = provinceBean.getName();
        // The province id is written before the county check, so it stays set even if the method
        // returns early.
        applyAgentRequestBean.setAgent_province(provinceBean.getId());
        AddressLinkageBean.CityBean cityBean = provinceBean.getChild().get(cityPosition);
        // When the city has no counties (null or empty), the method returns here: the city and
        // district ids and the address text stay unchanged. The county wheel then shows only the
        // placeholder entry, which has no bean behind it.
        if (cityBean.getChild() == null || cityBean.getChild().isEmpty()) {
            return;
        }
        String cityName = cityBean.getName();
        applyAgentRequestBean.setAgent_city(cityBean.getId());
        AddressLinkageBean.CityBean.CountyBean countyBean = cityBean.getChild().get(countyPosition);
        String countyName = countyBean.getName();
        applyAgentRequestBean.setAgent_district(countyBean.getId());
        // Joins the names with commas, e.g. "A,B,C", which the view splits again.
        getView().setAddressSelectText(positionName+","+cityName+","+countyName);
    }

    @Override
    public void initAddressInfoData() {
        // Reads the file through the module, then tells the view the data is ready.
        mAddressList = mMoudle.readAddressInfo(getContext());
        getView().addressDataLoadComplete();
    }
}
