/*
 * Coordinates the address screen. It holds the region tree loaded by initAddressInfoData, feeds
 * each wheel level from it on request, resolves confirmed wheel positions into ids and names, and
 * submits the form. Every method that indexes mAddressList relies on initAddressInfoData having
 * run first; the view arranges this by calling it at the end of its popup setup.
 */
package com.ralsano.tongdui.main.fragment.mine.address.add;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.AddressRequestBean;

import java.util.List;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View>
        implements AddAddressContract.Presenter {

    private AddAddressModule mAddAddressModule;
    private UserTokenModule mUserTokenModule;

    /**
     * Region tree read from the JSON file, null until initAddressInfoData runs; every wheel
     * position maps into it.
     */
    private List<AddressLinkageBean> mAddressList;

    public AddAddressPresenter(Context context) {
        super(context);

        mAddAddressModule = new AddAddressModule();
        mUserTokenModule = new UserTokenModule();
    }

    @Override
    public String getUserToken() {
        return mUserTokenModule.getToken();
    }

    @Override
    public void initAddressInfoData() {
        mAddressList = mAddAddressModule.readAddressInfo(getContext());
        // The callback runs synchronously here, so the province wheel is filled before this method
        // returns.
        getView().addressDataLoadComplete();
    }

    @Override
    public void initAddressProvince() {
        getView().setupAddressPopProvince(mAddAddressModule.getAddressProvinceList(mAddressList));
        //将第一个item显示的位置更改为0
        getView().setPopProvinceItemIndex(0);
    }

    @Override
    public void initAddressCity(int provincePosition) {
        // Each refresh fills the wheel with the new list and then moves its shown item back to the
        // first entry.
        getView().setupAddressPopCity(mAddAddressModule.getAddressCityList(mAddressList, provincePosition));
        //将第一个item显示的位置更改为0
        getView().setPopCityItemIndex(0);
    }

    @Override
    public void initAddressCounty(int provincePosition, int cityPosition) {
        getView().setupAddressPopCounty(mAddAddressModule.getAddressCountyList(mAddressList,
                provincePosition, cityPosition));
        //将第一个item显示的位置更改为0
        getView().setPopCountyItemIndex(0);
    }

    @Override
    public void onPopConfigClick(int provincePosition, int cityPosition,
                                 int countyPosition, AddressRequestBean requestBean) {
        String positionName;
        String cityName;
        String countyName;

        // Names build the display text while ids go into the request; for example, positions 2, 0,
        // 1 take the third province, its first city and that city's second county.
        AddressLinkageBean provinceBean = mAddressList.get(provincePosition);
        positionName = provinceBean.getName();
        //设置地址id参数
        requestBean.setProvince(provinceBean.getId());

        AddressLinkageBean.CityBean cityBean = provinceBean.getChild().get(cityPosition);
        cityName = cityBean.getName();
        requestBean.setCity(cityBean.getId());

        // With no counties the district id is cleared and the text ends with an empty county part,
        // such as "A,B,", which the view still splits into three parts.
        if (cityBean.getChild().isEmpty()) {
            requestBean.setDistrict(null);
            getView().setAddressSelectText(positionName + "," + cityName + ",");
            return;
        }
        AddressLinkageBean.CityBean.CountyBean countyBean = cityBean.getChild().get(countyPosition);
        countyName = countyBean.getName();
        requestBean.setDistrict(countyBean.getId());

        getView().setAddressSelectText(positionName +
                "," + cityName + "," + countyName);
    }

    @Override
    public void onClickSaveAddress(final AddressListBean addressBean, final AddressRequestBean requestBean) {
        // Form values are read at click time, after any popup confirm has already put region ids
        // into requestBean.
        requestBean.setIs_def(addressIsDefault());
        requestBean.setConsignee(getView().getInputRealName());
        requestBean.setMobile(getView().getInputMobile());
        requestBean.setAddress(getView().getInputAddressInfo());

        SubscriberOnNextListener<HttpResult<String>> listener = new SubscriberOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                // Only a status equal to this literal counts as success; the info message is shown
                // whether or not it matched.
                if(result.getStatus().equals("^~^")) {
                    getView().updateAddressComplete(saveAddressBean(addressBean, requestBean), result.getData());
                }
                getView().showMessage(result.getInfo());
            }
        };
        ProgressSubscriber<HttpResult<String>> subscriber = new ProgressSubscriber<>(getContext(), listener);

        mAddAddressModule.updateAddress(subscriber, requestBean);
    }

    //将提交的地址数据写回地址bean
    private AddressListBean saveAddressBean(AddressListBean addressBean, AddressRequestBean requestBean) {
        addressBean.setConsignee(requestBean.getConsignee());
        addressBean.setMobile(requestBean.getMobile());
        addressBean.setAddress(requestBean.getAddress());
        addressBean.setIs_def(requestBean.getIs_def());
        return addressBean;
    }

    //地址是否为默认地址
    private String addressIsDefault() {
        // Switch on maps to "1" and off to "0", the same values setupEditAddress reads from
        // is_def.
        return getView().isAddressDefault() ? "1" : "0";
    }
}
