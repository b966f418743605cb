/*
 * Sends the article-list request for a category and page, with the page turned into a string and
 * the page size fixed at "20", and passes the result to the caller's subscriber through
 * RetrofitManager.toSubscribe.
 */
package com.ralsano.tongdui.activity.article.articlelist;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.ArticleListBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

public class ArticleListModule {
    public void getArticleList(Subscriber<HttpResult<List<ArticleListBean>>> subscriber, String ac_id, int p) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .getArticleList(ac_id, String.valueOf(p), "20"), subscriber);
    }
}
