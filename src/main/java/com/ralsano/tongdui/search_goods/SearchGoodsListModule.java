/*
 * Data source for the goods search screen: two network calls and two local list builders. Each
 * network call gets the ApiService from ApiClient with the Object Retrofit type. It then passes
 * the resulting call and the caller's Subscriber to RetrofitManager.toSubscribe, so results and
 * errors reach the caller only through that subscriber.
 */
package com.ralsano.tongdui.search_goods;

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

import rx.Subscriber;

public class SearchGoodsListModule{

    public void loadGoodsList(Subscriber<HttpResult<GoodsListBean>> subscriber,
                              Map<String, String> bodyMap) {
        // bodyMap becomes the body of the goodsList request.
        RetrofitManager.toSubscribe(
                ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .goodsList(bodyMap), subscriber);
    }

    public void loadGoodsFilter(Subscriber<HttpResult<GoodsFilterBean>> subscriber,
                                String gcId) {
        RetrofitManager.toSubscribe(
                ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .goodsFilter(gcId), subscriber);
    }

    public List<GoodsListRankItemBean> getRankSelectList() {
        List<GoodsListRankItemBean> rankListBean = new ArrayList<>();
        // Four tabs in a fixed order; only the first has the first flag set, and the two middle
        // tabs have the second flag set.
        rankListBean.add(new GoodsListRankItemBean(true, false, false, false, "综合"));
        rankListBean.add(new GoodsListRankItemBean(false, true, false, false, "销量"));
        rankListBean.add(new GoodsListRankItemBean(false, true, false, false, "价格"));
        rankListBean.add(new GoodsListRankItemBean(false, false, false, false, "筛选"));
        return rankListBean;
    }

    /**
     * Wraps each range string in an unselected bean and keeps the input order. An empty list gives
     * an empty result.
     */
    public List<GoodsFilterPriceBean> priceToBean(List<String> priceList) {
        List<GoodsFilterPriceBean> priceListData = new ArrayList<>();
        int count = priceList.size();
        for (int i = 0; i < count; i++) {
            GoodsFilterPriceBean bean = new GoodsFilterPriceBean();
            bean.setSelect(false);
            bean.setPrice(priceList.get(i));
            priceListData.add(bean);
        }
        return priceListData;
    }


}
