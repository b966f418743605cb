/*
 * Builds the category request from the Object-type API service and passes it with the caller's
 * subscriber to RetrofitManager.toSubscribe; the caller sees the result only through that
 * subscriber's callbacks.
 */
package com.ralsano.tongdui.activity.article;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.ArticleClassfyBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

public class ArticleModule {
    public void getArticleClassfy(Subscriber<HttpResult<List<ArticleClassfyBean>>> subscriber ) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .getArticleClassfy(),subscriber);
    }
}
