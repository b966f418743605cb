/*
 * Reads the province, city and county tree from the "hld_area.json" file and turns each level into
 * a list of names for the wheels. It also sends the application through the Retrofit service. List
 * order is kept, so a wheel index equals the index into the bean list that the presenter later
 * uses.
 */
package com.ralsano.tongdui.main.fragment.mine.appaly_salseman;

import android.content.Context;
import android.util.Log;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.JsonFormFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AppalySalsemanMoudle {

    public void submitApplyInfo(Subscriber<HttpResult<String>> subscriber, String token, String getAddress, String getMobile) {

        // Builds the service for the Object response type and subscribes the given subscriber to
        // the applySalseman call.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).applySalseman(
                token, getAddress, getMobile), subscriber);
    }

    public List<String> getAddressCityList(List<AddressLinkageBean> addressList, int position) {
        List<String> cityList = new ArrayList<>();
        // position must be a valid province index; its child list holds the cities.
        List<AddressLinkageBean.CityBean> cityBeanList = addressList.get(position).getChild();
        for (AddressLinkageBean.CityBean cityBean : cityBeanList) {
            Log.d("citiname", cityBean.getName() + "=====================222");
            cityList.add(cityBean.getName());
        }
        return cityList;
    }

    /**
     * Counts only size zero as empty; the list must not be null.
     */
    private <T> boolean isEmpty(List<T> child) {
        return child.size() == 0;
    }

    public List<AddressLinkageBean> readAddressInfo(Context context) {
        List<AddressLinkageBean> addressList;
        try {
            // On an IOException the stack trace is printed and an empty list is returned instead
            // of null.
            addressList = JsonFormFileUtils.getJsonArray(context, "hld_area.json", AddressLinkageBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    public List<String> getAddressCountyList(List<AddressLinkageBean> addressList, int provincePosition, int cityPosition) {
        List<String> countyList = new ArrayList<>();
        // A city with no counties yields one placeholder entry, so the county wheel always has an
        // item to show.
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
            Log.d("citiname", addressLinkageBean.getName() + "=====================");
            provinceList.add(addressLinkageBean.getName());
        }

        return provinceList;
    }
}
