/*
 * Fetches article categories through ArticleModule and forwards the outcome to the attached view.
 * An error only stops the refresh indicator. A response shows the data and then stops the
 * indicator, but only when its status matches the literal checked in onNext.
 */
package com.ralsano.tongdui.activity.article;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.ArticleClassfyBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

public class ArticlePresenter extends BasePresenter<ArticleContract.view> implements ArticleContract.presenter {
    private Context mContext;
    private ArticleModule aModule;
    private UserTokenModule mUserTokenModule;

    public ArticlePresenter(Context context) {
        super(context);
        mContext = context;
        aModule = new ArticleModule();
        mUserTokenModule = new UserTokenModule();
    }

    @Override
    public void getArticleClassfy() {
        aModule.getArticleClassfy(new Subscriber<HttpResult<List<ArticleClassfyBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stops the spinner without touching the list, so the last shown data stays
                // visible.
                getView().finishRefresh();
            }

            @Override
            public void onNext(HttpResult<List<ArticleClassfyBean>> result) {
                // Any other status leaves both the list and the refresh indicator untouched.
                if (result.getStatus().equals("^~^")){
                    getView().setListData(result.getData());
                    getView().finishRefresh();
                }
            }
        });
    }
}
