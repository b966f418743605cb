/*
 * Fetches a goods item's details from the API and turns the response into beans. In the String
 * path, Retrofit hands back the raw body, and the same text is then parsed twice: into
 * GoodsDataBean from its data object, and into a map of specifications from
 * data.goods_info.goods_spec. The module also copies the first six items of any recommended list
 * into GoodsListBean.ListBean entries.
 */
package com.ralsano.tongdui.goods_info.fragment.basic;

import com.alibaba.fastjson.JSONObject;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsSpecBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.ObjectCloneUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Callback;

import rx.Subscriber;

public class GoodsBasicModule {

    public void getGoodsInfo2String(Callback<ResponseBody> callback, String goodsId){
        // The three "1" arguments are passed to the API unchanged; enqueue runs the call
        // asynchronously and reports to the given callback.
        ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.String).getGoodsInfo2String(goodsId, "1", "1", "1").enqueue(callback);
    }

    public void getGoodsInfo(Subscriber<HttpResult<GoodsBasicBean>> subscriber, String goodsId){
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .getGoodsInfo(goodsId, "1", "1", "1"), subscriber);
    }

    /**
     * Caps the result at six: a list of 10 gives an array of 6, a list of 4 gives 4, and an empty
     * list an empty array. Each element is converted to the list bean type by ObjectCloneUtils.
     */
    public <T> GoodsListBean.ListBean[] getShopGoodsList(List<T> shopGoodsList){
        int goodsNum;
        if (6 <= shopGoodsList.size()){
            goodsNum = 6;
        }else {
            goodsNum = shopGoodsList.size();
        }
        GoodsListBean.ListBean[] goodsListBean = new GoodsListBean.ListBean[goodsNum];
        for (int i = 0; i < goodsNum; i++) {
            Class<GoodsListBean.ListBean> c = GoodsListBean.ListBean.class;
            T ben = shopGoodsList.get(i);
            GoodsListBean.ListBean listBean = ObjectCloneUtils.Object2Object(c, ben);
            goodsListBean[i] = listBean;
        }
        return goodsListBean;
    }

    public GoodsDataBean getGoodsInfo2Bean(String resultBody){
        JSONObject dataObject = this.getJsonData(resultBody);
        return JSONObject.parseObject(dataObject.toJSONString(), GoodsDataBean.class);
    }

    /**
     * fastjson returns null when the body has no data key, so the caller's next dereference
     * throws; the presenter catches that.
     */
    private JSONObject getJsonData(String resultBody) {
        JSONObject resultObject = JSONObject.parseObject(resultBody);
        return resultObject.getJSONObject("data");
    }

    /**
     * Keeps goods_spec's keys as map keys and parses each value on its own into GoodsSpecBean. A
     * missing goods_spec gives an empty map, but a missing goods_info throws.
     */
    public Map<String, GoodsSpecBean> getGoodsSpecMap(String resultBody) {
        Map<String, GoodsSpecBean> goodsSpecMap = new HashMap<>();
        JSONObject jsonData = this.getJsonData(resultBody);
        JSONObject goods_specObject = jsonData.getJSONObject("goods_info").getJSONObject("goods_spec");
        if (goods_specObject != null){
            Set<String> keySet = goods_specObject.keySet();
            for (String key : keySet) {
                JSONObject specBeanObject = goods_specObject.getJSONObject(key);
                goodsSpecMap.put(key, JSONObject.parseObject(specBeanObject.toJSONString(), GoodsSpecBean.class));
            }
        }
        return goodsSpecMap;
    }
}
