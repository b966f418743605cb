/*
 * Supplies the tab titles and page fragments for the balance screen, and issues the fund-log
 * request. Each page is a CZTXFragment whose index selects the balance kind. The request builds
 * the API service and hands the call, together with the caller's subscriber, to RetrofitManager.
 */
package com.ralsano.tongdui.main.fragment.mine.cztx;

import android.support.v4.app.Fragment;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.cztx.fragment.CZTXFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CZTXModule {

    //选项卡标题
    public List<String> getFragmentPageTitle() {
        List<String> fragmentPageTitle = new ArrayList<>();
        fragmentPageTitle.add("一券通");
        fragmentPageTitle.add("购物券");
        fragmentPageTitle.add("积分");
        fragmentPageTitle.add("黑金");
        return fragmentPageTitle;
    }

    //选项卡对应Fragment
    public List<Fragment> getGoodsFragmentPage() {
        // Each call builds new fragment instances, so every rebuild of the pager gets fresh pages;
        // the index passed becomes the page's type.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CZTXFragment.newInstance(0));
        fragmentList.add(CZTXFragment.newInstance(1));
        return fragmentList;
    }

    /**
     * 获取个人基金列表
     */
    public void getData(Subscriber<HttpResult<CapitalLogBean>> subscriber, String api_token, String trade_code, String trade_type, String page, String p, String order_field) {
        // Every argument is forwarded unchanged as a string, and results or errors reach only the
        // supplied subscriber.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getFundLog(api_token, trade_code, trade_type, page, p, order_field), subscriber);
    }
}
