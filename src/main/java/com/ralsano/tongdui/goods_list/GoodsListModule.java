/*
 * Supplies the goods list screen's data. It runs two network calls, goods list and category
 * filter, through RetrofitManager.toSubscribe, and results reach the caller's Subscriber as
 * HttpResult objects. It also builds the fixed sort options and converts price strings into
 * selectable beans locally.
 */
package com.ralsano.tongdui.goods_list;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;

public class GoodsListModule {

    public void loadGoodsList(Subscriber<HttpResult<GoodsListBean>> subscriber,
                               Map<String,String> bodyMap) {
        Set<String> set = bodyMap.keySet();
        // only keys are logged, values may contain the user token
        for (String key : set) {
            System.out.println("key = " + key);
        }
        // The whole map goes into the goodsList call, so every field set on the request arrives as
        // one body.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class,
                RetrofitManager.RetrofitType.Object).goodsList(bodyMap),subscriber);
    }
    public void loadGoodsFilter(Subscriber<HttpResult<GoodsFilterBean>> subscriber, String gcId){
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class,
                RetrofitManager.RetrofitType.Object).goodsFilter(gcId),subscriber);
    }
    /**
     * The list always has three entries in this order. Only the first sets the first flag; the
     * other two set the second flag instead.
     */
    public List<GoodsListRankItemBean> getRankSelectList() {
        List<GoodsListRankItemBean> rankListBean = new ArrayList<>();
        rankListBean.add(new GoodsListRankItemBean(true, false, false, false, "综合"));
        rankListBean.add(new GoodsListRankItemBean(false, true, false, false, "销量"));
        rankListBean.add(new GoodsListRankItemBean(false, true, false, false, "价格"));
        return rankListBean;
    }
    //String to boolean bean
    public List<GoodsFilterPriceBean> priceToBean(List<String> priceList){
        List<GoodsFilterPriceBean> priceListData = new ArrayList<>();
        for (int i = 0, j = priceList.size(); i < j; i++) {
            GoodsFilterPriceBean bean = new GoodsFilterPriceBean();
            bean.setSelect(false);
            bean.setPrice(priceList.get(i));
            priceListData.add(bean);
        }
        return priceListData;
    }
}
