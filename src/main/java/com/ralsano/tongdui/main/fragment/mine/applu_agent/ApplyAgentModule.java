/*
 * Supplies the data work behind the agent form: it reads the province, city and county tree from
 * hld_area.json through JsonFormFileUtils into AddressLinkageBean objects, turns one level of that
 * tree into a list of names for a wheel, and sends the filled request to the server. It keeps no
 * state; the presenter owns the loaded list and passes it in with positions on each call.
 */
package com.ralsano.tongdui.main.fragment.mine.applu_agent;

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

public class ApplyAgentModule {

    /**
     * 获取地址市的备选列表
     *
     * @param addressList      地址列表
     * @param provincePosition 地址省的选中位置
     * @return 返回地址的市列表
     */
    public List<String> getAddressCityList(List<AddressLinkageBean> addressList, int provincePosition) {
        List<String> cityList = new ArrayList<>();
        // The province position must lie within addressList or get throws; names keep the order of
        // the city children, so wheel index i maps to child i.
        List<AddressLinkageBean.CityBean> cityBeanList = addressList.get(provincePosition).getChild();
        for (AddressLinkageBean.CityBean cityBean : cityBeanList) {
            cityList.add(cityBean.getName());
        }
        return cityList;
    }

    /**
     * 读取地址信息
     *
     * @param context 上下文
     * @return 返回地址列表
     */
    public List<AddressLinkageBean> readAddressInfo(Context context) {
        List<AddressLinkageBean> addressList;
        try {
            // A failed read is logged and replaced by an empty list, so the province wheel ends up
            // empty instead of the screen failing.
            addressList = JsonFormFileUtils.getJsonArray(context, "hld_area.json", AddressLinkageBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    /**
     * 获取地址区列表
     *
     * @param addressList      地址列表
     * @param provincePosition 省的位置
     * @param cityPosition     市的位置
     * @return 返回地址区列表
     */
    public List<String> getAddressCountyList(List<AddressLinkageBean> addressList,
                                             int provincePosition, int cityPosition) {
        List<String> countyList = new ArrayList<>();
        // A city with no county children gets a single placeholder row so the wheel is never
        // empty; the presenter's confirm handler checks the same condition and ignores the
        // selection.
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


    /**
     * 获取地址省列表
     *
     * @param addressList 地址List数据
     * @return 地址省列表
     */
    public List<String> getAddressProvinceList(List<AddressLinkageBean> addressList) {
        List<String> provinceList = new ArrayList<>();
        for (AddressLinkageBean addressLinkageBean : addressList) {
            provinceList.add(addressLinkageBean.getName());
        }
        return provinceList;
    }

    public void submitApplyInfo(Subscriber<HttpResult<String>> subscriber,ApplyAgentRequestBean mApplyAgentRequestBean) {
        // Converts the bean to a body map with ApiClient.createBodyMap, calls applyAgent on the
        // Object-type Retrofit service, and hands the result to the given subscriber.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class,
                RetrofitManager.RetrofitType.Object)
                .applyAgent(ApiClient.createBodyMap(mApplyAgentRequestBean)), subscriber);
    }

    /**
     * 集合是否为空
     *
     * @param list 集合数据
     * @param <T>  泛型
     * @return 返回是否为空
     */
    private <T> boolean isEmpty(List<T> list) {
        return list.size() == 0;
    }
}
