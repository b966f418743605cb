/*
 * Shows the article category list inside a pull-to-refresh container. On start and on every
 * pull-down it asks ArticlePresenter for the categories, and the presenter answers through
 * setListData and finishRefresh. Each successful fetch hands the adapter the whole new list, so
 * nothing accumulates across refreshes.
 */
package com.ralsano.tongdui.activity.article;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.ArticleClassfyAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.ArticleClassfyBean;
import com.ralsano.tongdui.databinding.ActivityArticleBinding;

import java.util.List;

public class ArticleActivity extends BaseActivity<ActivityArticleBinding, ArticleContract.view, ArticlePresenter>
        implements ArticleContract.view {

    /**
     * Created in initViews, so setListData must not run before initViews has finished.
     */
    private ArticleClassfyAdapter adapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ArticleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("文章分类", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        adapter = new ArticleClassfyAdapter(mContext, R.layout.article_classfy_item);
        mDataBinding.listViedw.setAdapter(adapter);

        // Only a header is installed here; no footer is set on this container.
        mDataBinding.springView.setHeader(new AliFooter(mContext));
        mDataBinding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getArticleClassfy();
            }

            @Override
            public void onLoadmore() {
                // The category fetch takes no page argument, so load-more fetches nothing and just
                // closes the indicator at once.
                mDataBinding.springView.onFinishFreshAndLoad();
            }
        });

        // Initial fetch; the same call is reused by pull-to-refresh.
        mPresenter.getArticleClassfy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected ArticlePresenter createPresenter() {
        return new ArticlePresenter(mContext);
    }

    @Override
    public void setListData(List<ArticleClassfyBean> data) {
        adapter.setData(data);
    }

    @Override
    public void finishRefresh() {
        // Called on success and on error alike, so the spinner stops either way.
        mDataBinding.springView.onFinishFreshAndLoad();
    }
}
