/*
 * Data helpers for the delivery application: they read the province/city/county tree from an asset
 * JSON file, map its levels to name lists for the wheels, and post the finished request. Each name
 * list keeps the order of the tree, so a wheel position is also an index into the tree, which the
 * presenter relies on when it resolves ids.
 */
package com.ralsano.tongdui.main.fragment.mine.apply_peisong;

import android.content.Context;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;
import com.ralsano.tongdui.utils.JsonFormFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ApplyPeisongModule {
    public List<String> getAddressCityList(List<AddressLinkageBean> addressList, int position) {

        List<String> cityList = new ArrayList<>();

        List<AddressLinkageBean.CityBean> cityBeanList = addressList.get(position).getChild();

        for(AddressLinkageBean.CityBean cityBean : cityBeanList){
            cityList.add(cityBean.getName());
        }
        return cityList;
    }

    public List<String> getAddressCountyList(List<AddressLinkageBean> addressList, int proPosition, int position) {
        List<String> countyList = new ArrayList<>();
        // A city with no counties yields a single placeholder entry so the county wheel is not
        // left empty; the presenter checks the real child list, so picking that entry sets no
        // district.
        if(isEmpty(addressList.get(proPosition).getChild().get(position).getChild())){
            countyList.add("暂无地区信息");
        }else{
            List<AddressLinkageBean.CityBean.CountyBean> countyBeanList = addressList.get(proPosition).getChild().get(position).getChild();
            for(AddressLinkageBean.CityBean.CountyBean cityBean : countyBeanList){
                countyList.add(cityBean.getName());
            }
        }
        return countyList;
    }

    private <T> boolean isEmpty(List<T> list) {
        return list.size() == 0;
    }

    public List<AddressLinkageBean> readAddressInfo(Context context) {
        List<AddressLinkageBean> addressList;
        try {
            addressList = JsonFormFileUtils.getJsonArray(context,"hld_area.json",AddressLinkageBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    public List<String> getAddressProvinceList(List<AddressLinkageBean> addressList) {
        List<String> provinceList = new ArrayList<>();

        for(AddressLinkageBean addressLinkageBean : addressList){
            provinceList.add(addressLinkageBean.getName());
        }

        return provinceList;
    }

    public void submitApplyInfo(Subscriber<HttpResult<String>> subscriber, ApplyAgentRequestBean mApplyAgentRequestBean) {
        // The bean is flattened into a request body map and sent through the applyPeisong
        // endpoint; the caller's subscriber receives the HttpResult.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).applyPeisong(ApiClient.createBodyMap(mApplyAgentRequestBean)),subscriber);
    }
}
