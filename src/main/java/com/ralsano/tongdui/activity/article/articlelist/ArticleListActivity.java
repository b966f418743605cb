/*
 * Shows a paged list of articles for the category id passed in the launch intent. The field p
 * holds the current page and mDataList the rows shown so far. Refresh resets both and refetches
 * page 1, while load-more asks for the next page. Every reply is appended to mDataList, and the
 * whole list goes to the adapter again, so rows build up page by page until the next refresh.
 */
package com.ralsano.tongdui.activity.article.articlelist;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.ArticleListAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.ArticleListBean;
import com.ralsano.tongdui.databinding.ActivityArticleListBinding;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity
        extends BaseActivity<ActivityArticleListBinding, ArticleListContract.view, ArticleListPresenter>
        implements ArticleListContract.view {
    private ArticleListAdapter adapter;
    /**
     * One-based page counter; each request sends its current value to the presenter.
     */
    private int p = 1;
    private String ac_id;
    /**
     * Accumulates every page received since the last refresh; the adapter is always given this
     * same list.
     */
    private List<ArticleListBean> mDataList = new ArrayList<>();

    public static void actionStart(Context context, String ac_id) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("ac_id", ac_id);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("文章列表", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        // Read before any request, since every fetch sends this id; it is null if the activity was
        // started without the extra.
        ac_id = getIntent().getStringExtra("ac_id");

        adapter = new ArticleListAdapter(mContext, R.layout.article_classfy_item);
        mDataBinding.listView.setAdapter(adapter);

        mDataBinding.springView.setHeader(new DefaultHeader(mContext));
        mDataBinding.springView.setFooter(new DefaultFooter(mContext));
        mDataBinding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                p = 1;
                // A new empty list is needed before page 1 arrives, or the refreshed rows would be
                // appended after the old ones.
                mDataList = new ArrayList<>();
                mPresenter.getArticleList(ac_id, p);
            }

            @Override
            public void onLoadmore() {
                // Incremented before the call, so after the first load the next pull asks for page
                // 2; two pages of 20 then show 40 rows.
                p++;
                mPresenter.getArticleList(ac_id, p);
            }
        });

        mPresenter.getArticleList(ac_id, p);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected ArticleListPresenter createPresenter() {
        return new ArticleListPresenter(mContext);
    }

    @Override
    public void setListData(List<ArticleListBean> listData) {
        // Appends rather than replaces: refresh clears the list first, so page 1 starts from
        // empty.
        mDataList.addAll(listData);
        adapter.setData(mDataList);
    }

    @Override
    public void refreshFinish() {
        mDataBinding.springView.onFinishFreshAndLoad();
    }
}
