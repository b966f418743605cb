/*
 * Network access for the return goods list. It builds the ApiService through ApiClient and hands
 * its getReturnGoods call, with the token and type, to RetrofitManager.toSubscribe along with the
 * caller's Subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.return_goods;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.ReturnGoodsBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.ArrayList;

import rx.Subscriber;

public class ReturnGoodsModule {
    /**
     * type is the text label chosen by the activity, such as "退货", not a number.
     */
    public void getReturnGoods(Subscriber<HttpResult<ArrayList<ReturnGoodsBean>>> subscriber, String token,String type) {
        RetrofitManager.toSubscribe( ApiClient.getApiService(ApiService.class,RetrofitManager.RetrofitType.Object)
                .getReturnGoods(token,type),subscriber);
    }
}
