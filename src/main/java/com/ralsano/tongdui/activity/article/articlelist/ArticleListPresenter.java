/*
 * Loads one page of articles through ArticleListModule and reports back to the list view. An error
 * only ends the refresh or load-more indicator. A response whose status matches the literal
 * checked in onNext first ends the indicator and then hands that page's rows to the view, which
 * appends them. The page number and category id are passed through unchanged; the view keeps the
 * paging state.
 */
package com.ralsano.tongdui.activity.article.articlelist;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.ArticleListBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

public class ArticleListPresenter extends BasePresenter<ArticleListContract.view>
        implements ArticleListContract.presenter {
    private Context mContext;
    private ArticleListModule mModule;
    private UserTokenModule tokenModule;

    public ArticleListPresenter(Context context) {
        super(context);
        mContext = context;
        mModule = new ArticleListModule();
        tokenModule = new UserTokenModule();
    }

    @Override
    public void getArticleList(String ac_id, int p) {
        mModule.getArticleList(new Subscriber<HttpResult<List<ArticleListBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().refreshFinish();
            }

            @Override
            public void onNext(HttpResult<List<ArticleListBean>> listHttpResult) {
                // With any other status neither call runs, so the indicator stays open and no rows
                // are added.
                if (listHttpResult.getStatus().equals("^~^")) {
                    getView().refreshFinish();
                    // Passes only this page's rows; merging them with earlier pages is done by the
                    // view.
                    getView().setListData(listHttpResult.getData());
                }
            }
        }, ac_id, p);
    }
}
