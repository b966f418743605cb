/*
 * Fetches one article's detail by id from the API service obtained through ApiClient. It hands the
 * resulting observable and the caller's subscriber to RetrofitManager.toSubscribe, so results and
 * errors reach that subscriber.
 */
package com.ralsano.tongdui.activity.article.articlelist.ArticleDetail;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.ArticleDetailBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Observable;
import rx.Subscriber;

public class ArticleDetailModule {

    public void getArticleDetail(Subscriber<HttpResult<ArticleDetailBean>> subscriber, String article_id) {
        Observable observable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getArticleDetail(article_id);
        RetrofitManager.toSubscribe(observable, subscriber);
    }

}
