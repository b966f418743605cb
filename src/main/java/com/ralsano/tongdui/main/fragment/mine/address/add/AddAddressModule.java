/*
 * Data access for the address screen. It sends the add-or-update request through the app's
 * Retrofit client and reads a region hierarchy from "hld_area.json" via JsonFormFileUtils. It then
 * flattens one level of that tree at a time into name lists for the wheels. Each list is indexed
 * by wheel position, so a position must be valid for the level it came from.
 */
package com.ralsano.tongdui.main.fragment.mine.address.add;

import android.content.Context;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.AddressRequestBean;
import com.ralsano.tongdui.utils.JsonFormFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AddAddressModule {

    /**
     * 添加、修改地址
     *
     * @param subscriber 当前的订阅者
     * @param addressRequestBean 参数
     */
    public void updateAddress(Subscriber<HttpResult<String>> subscriber,
                              AddressRequestBean addressRequestBean) {
        // The request bean is converted to a body map by ApiClient, and the subscriber receives an
        // HttpResult whose data is a String.
        ApiService apiService = ApiClient.getApiService(ApiService.class,
                RetrofitManager.RetrofitType.Object);

        RetrofitManager.toSubscribe(apiService.saveAddress(
                ApiClient.createBodyMap(addressRequestBean)), subscriber);
    }

    /**
     * 获取省市区信息json数据
     *
     * @param context 上下文
     * @return addressLinkageBean
     */
    public List<AddressLinkageBean> readAddressInfo(Context context) {
        List<AddressLinkageBean> addressLinkageBean;
        try {
            addressLinkageBean = JsonFormFileUtils.getJsonArray(context, "hld_area.json",
                    AddressLinkageBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            addressLinkageBean = new ArrayList<>();
        }
        return addressLinkageBean;
    }

    /**
     * 提取json中的省级地址
     *
     * @param addressList 要解析的地址
     * @return 解析出的省级地址列表
     */
    public List<String> getAddressProvinceList(List<AddressLinkageBean> addressList) {
        List<String> provinceList = new ArrayList<>();

        // Keeps file order, so a province's index here is its index in addressList.
        for(AddressLinkageBean addressLinkageBean : addressList) {
            provinceList.add(addressLinkageBean.getName());
        }

        return provinceList;
    }

    /**
     * 提取json中的二级城市
     *
     * @param addressList 要解析的地址
     * @param provincePosition 当前选中的省级position
     * @return 解析出的二级城市列表
     */
    public List<String> getAddressCityList(List<AddressLinkageBean> addressList, int provincePosition) {
        List<String> cityList = new ArrayList<>();

        // provincePosition indexes addressList directly; a position outside its range makes
        // List.get throw.
        List<AddressLinkageBean.CityBean> cityBeanList = addressList.get(provincePosition).getChild();
        for(AddressLinkageBean.CityBean cityBean : cityBeanList) {
            cityList.add(cityBean.getName());
        }

        return cityList;
    }

    /**
     * 提取json中的三级区县
     *
     * @param addressList 要解析的地址
     * @param provincePosition 当前选中的省级position
     * @param cityPosition 当前选中的二级城市
     * @return 解析出的三级区县
     */
    public List<String> getAddressCountyList(List<AddressLinkageBean> addressList, int provincePosition, int cityPosition) {
        List<String> countyList = new ArrayList<>();

        // A city without counties gets one placeholder entry so the county wheel is never empty.
        // onPopConfigClick checks the real child list, so the placeholder is never submitted.
        if(isEmpty(addressList.get(provincePosition).getChild().get(cityPosition).getChild())) {
            countyList.add("暂无地区信息");
        }else {
            List<AddressLinkageBean.CityBean.CountyBean> countyBeanList = addressList.get(
                    provincePosition).getChild().get(cityPosition).getChild();
            for(AddressLinkageBean.CityBean.CountyBean cityBean : countyBeanList) {
                countyList.add(cityBean.getName());
            }
        }

        return countyList;
    }

    private <T> boolean isEmpty(List<T> list) {
        return list.size() == 0;
    }
}
