/*
 * Loads an article's detail through ArticleDetailModule and pushes it to the attached view.
 * loadData builds an anonymous subscriber and passes it, with the id, to the module. Each result
 * reaches the view's setData only when its status equals a fixed marker string. An error delivered
 * to the subscriber shows a short failure toast instead.
 */
package com.ralsano.tongdui.activity.article.articlelist.ArticleDetail;

import android.content.Context;
import android.widget.Toast;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.ArticleDetailBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.view>
        implements ArticleDetailContract.presenter {
    private ArticleDetailModule module;
    private Context mContext;
    private UserTokenModule userTokenModule;

    public ArticleDetailPresenter(Context context) {
        super(context);
        userTokenModule = new UserTokenModule();
        mContext = context;
        module = new ArticleDetailModule();
    }

    @Override
    public void loadData(String article_id) {
        module.getArticleDetail(new Subscriber<HttpResult<ArticleDetailBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(mContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpResult<ArticleDetailBean> addressBeanHttpResult) {
                // A result with any other status updates nothing and shows no message, so the
                // screen keeps its initial caption and an empty page.
                if (addressBeanHttpResult.getStatus().equals("^~^")) {
                    getView().setData(addressBeanHttpResult.getData());
                }
            }
        },article_id);
    }
}
