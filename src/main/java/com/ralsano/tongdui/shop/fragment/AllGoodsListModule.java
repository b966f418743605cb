/*
 * Supplies data for the goods-list screen. Two network requests are built from ApiService through
 * ApiClient and handed with the caller's RxJava Subscriber to RetrofitManager.toSubscribe, so
 * results and errors reach that subscriber. Two local helpers build the fixed rank options and
 * turn price strings into selectable beans. No method keeps any state between calls.
 */
package com.ralsano.tongdui.shop.fragment;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;

/**
 * 商品列表界面 Module
 */
public class AllGoodsListModule {

    //获取店铺商品信息
    public void loadGoodsList(Subscriber<HttpResult<ShopInfoBean>> subscriber, Map<String,String> bodyMap,String store_id) {
        // Each request field is printed to standard output before the request is sent.
        Set<String> keys = bodyMap.keySet();
        for (String key : keys) {
            System.out.println("key = "+key +" -- value = "+bodyMap.get(key));
        }
        // The shopInfo call takes the form fields plus the store ID, and the subscriber receives
        // the result as HttpResult<ShopInfoBean>.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .shopInfo(bodyMap,store_id),subscriber);
    }

    //加载筛选的数据
    public void loadGoodsFilter(Subscriber<HttpResult<GoodsFilterBean>> subscriber,String gcId) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .goodsFilter(gcId),subscriber);
    }

    //获取商品排序规则选项数据
    public List<GoodsListRankItemBean> getRankSelectList(){
        // The four options are fixed in this order, so grid positions 0 to 3 always match these
        // labels. Only the first entry has its first flag set.
        List<GoodsListRankItemBean> rankListBean = new ArrayList<>();
        rankListBean.add(new GoodsListRankItemBean(true,false,false,false,"综合"));
        rankListBean.add(new GoodsListRankItemBean(false,true,false,false,"销量"));
        rankListBean.add(new GoodsListRankItemBean(false,true,false,false,"价格"));
        rankListBean.add(new GoodsListRankItemBean(false,false,false,false,"筛选"));

        return rankListBean;
    }

    //把商品的数据转化成对象，如果增加对象属性，则GoodsFilterPriceBean应该增加属性
    public List<GoodsFilterPriceBean> priceToBean(List<String> priceList){
        // Makes one unselected bean per string in input order. An empty list gives an empty
        // result, and a null list throws at size().
        List<GoodsFilterPriceBean> priceListData = new ArrayList<>();
        int count = priceList.size();
        for(int i = 0; i < count; i++){
            GoodsFilterPriceBean bean = new GoodsFilterPriceBean();
            bean.setSelect(false);
            bean.setPrice(priceList.get(i));
            priceListData.add(bean);
        }
        return priceListData;
    }
}
