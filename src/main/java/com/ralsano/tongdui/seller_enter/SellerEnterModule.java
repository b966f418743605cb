/*
 * Supplies the data for the seller entry screen. It turns the province, city and county tree read
 * from a JSON form file into plain name lists for the pickers, and it sends the store application
 * and store info requests. readAddressInfo produces the tree that the three getAddress…List
 * methods then index by picker position. Both network methods get the ApiService from ApiClient
 * and pass the resulting Observable, with the caller's subscriber, to RetrofitManager.toSubscribe,
 * so results come back only through that subscriber.
 */
package com.ralsano.tongdui.seller_enter;

import android.content.Context;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.SellerEnterBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.JsonFormFileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SellerEnterModule {
    public List<String> getAddressCityList(List<AddressLinkageBean> addressList, int provincePosition) {
        List<String> cityList = new ArrayList<>();
        // provincePosition must be a valid index into addressList, or get throws
        // IndexOutOfBoundsException; the names keep the order of the province's child list.
        List<AddressLinkageBean.CityBean> cityBeanList = addressList.get(provincePosition).getChild();
        for (AddressLinkageBean.CityBean cityBean : cityBeanList) {
            cityList.add(cityBean.getName());
        }
        return cityList;
    }

    public List<AddressLinkageBean> readAddressInfo(Context context) {
        List<AddressLinkageBean> addressList;
        try {
            addressList = JsonFormFileUtils.getJsonArray(context, "hld_area.json", AddressLinkageBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException is printed and replaced by an empty list, so callers always get a
            // non-null list, and the province picker is then built from no entries.
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    public List<String> getAddressCountyList(List<AddressLinkageBean> addressList, int provincePosition, int cityPosition) {
        List<String> countyList = new ArrayList<>();
        // An empty county list for the chosen city is replaced by one placeholder entry meaning no
        // region information, so the county picker never gets an empty list. The child list must
        // not be null, because isEmpty calls size on it.
        if (isEmpty(addressList.get(provincePosition).getChild().get(cityPosition).getChild())) {
            countyList.add("暂无地区信息");
        } else {
            List<AddressLinkageBean.CityBean.CountyBean> countyBeanList = addressList.get(provincePosition).getChild().get(cityPosition).getChild();
            for (AddressLinkageBean.CityBean.CountyBean cityBean : countyBeanList) {
                countyList.add(cityBean.getName());
            }
        }
        return countyList;
    }

    public List<String> getAddressProvinceList(List<AddressLinkageBean> addressList) {
        List<String> provinceList = new ArrayList<>();
        for (AddressLinkageBean addressLinkageBean : addressList) {
            provinceList.add(addressLinkageBean.getName());
        }
        return provinceList;
    }

    private <T> boolean isEmpty(List<T> list) {
        return list.size() == 0;
    }

    public void saveSellerEnter(Subscriber<HttpResult> subscriber, String token, String shopName, String companyName, String
            companyProvince, String companyCity, String companyDistrict, String companyAddress, String detailAddress, String companyTel,
                                String peopleNum, String regMoney, String contactPerson, String contactPhone, String contactEmail, String no, String area, String picUrl) {
        // The picture path is wrapped in a File for the request and is not checked here; the
        // presenter only makes sure the path string is non-empty.
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).sellerEnter(token, shopName, companyName,
                companyProvince, companyCity, companyDistrict, companyAddress, detailAddress, companyTel, peopleNum, regMoney, contactPerson, contactPhone,
                contactEmail, no, area, new File(picUrl));
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    public void getStorInfo(Subscriber<HttpResult<SellerEnterBean>> subscriber, String token) {
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getStoreInfo(token);
        RetrofitManager.toSubscribe(observable, subscriber);
    }
}
