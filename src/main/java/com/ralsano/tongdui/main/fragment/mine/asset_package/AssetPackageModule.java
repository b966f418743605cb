/*
 * Sends the fund-log request: it gets the Object-type Retrofit API service, calls getFundLog with
 * the token, trade code and type, page size, page and sort order, and lets
 * RetrofitManager.toSubscribe attach the given subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.asset_package;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class AssetPackageModule {

    public void getFundLog(Subscriber<HttpResult<CapitalLogBean>> subscriber, String token, String trade_code, String trade_type, String num, String p, String orderby){
       RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getFundLog(token,trade_code,trade_type,num,p,orderby),subscriber);
    }

}
