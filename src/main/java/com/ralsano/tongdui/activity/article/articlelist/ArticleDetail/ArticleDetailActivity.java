/*
 * Shows one article in an embedded web view. The article id arrives as an Intent extra set by
 * actionStart. initViews configures the web view and passes the id to the presenter, which later
 * calls setData; setData wraps the returned title and content in a minimal HTML page and loads it.
 * The title bar shows a fixed caption until the data arrives, then shows the article title. The
 * web view's timers are paused and resumed with the activity, and the view is destroyed in
 * onDestroy.
 */
package com.ralsano.tongdui.activity.article.articlelist.ArticleDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.ArticleDetailBean;
import com.ralsano.tongdui.databinding.ActivityArticleDetailBinding;
import com.tencent.smtt.sdk.WebSettings;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, ArticleDetailContract.view, ArticleDetailPresenter>
        implements ArticleDetailContract.view {

    private String article_id;

    /**
     * Static launcher; the "article_id" extra key written here must match the key read in
     * initViews.
     */
    public static void actionStart(Context context, String article_id) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.putExtra("article_id", article_id);
        context.startActivity(starter);
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("文章内容", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initWebView();
        // initWebView runs first so the settings are in place before setData loads any HTML. A
        // missing extra gives a null id, which is passed on to the presenter as is.
        article_id = getIntent().getStringExtra("article_id");
        mPresenter.loadData(article_id);

    }

    private void initWebView() {
        // Layer types exist from API 11, hence the version check. On those versions the web view
        // draws on a software layer even though the window itself requests hardware acceleration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mDataBinding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings webSettings = mDataBinding.webview.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true); //设置支持缩放
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected ArticleDetailPresenter createPresenter() {
        return new ArticleDetailPresenter(mContext);
    }

    @Override
    public void setData(ArticleDetailBean articleDetailBean) {
        setTextTitleView(articleDetailBean.getArticle_title(),DEFAULT_TITLE_TEXT_COLOR);
        String title = articleDetailBean.getArticle_title();
        // The title is HTML-escaped, so characters such as < or & cannot break the head element,
        // and a null title becomes an empty title element. The body content is inserted unescaped,
        // so it is rendered as markup.
        String headHtml =       "<title>"+(title == null ? "" : TextUtils.htmlEncode(title))+"</title>";
        String bodyHtml = articleDetailBean.getArticle_content();
        String html = "<html><head>" + headHtml + "</head><body>" + bodyHtml + "</body></html>";
        // With a null base URL and history URL, the page is loaded straight from the built string
        // as UTF-8 HTML.
        mDataBinding.webview.loadDataWithBaseURL(
                null, html, "text/html", "utf-8", null);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the web view timers that onPause stops, so page scripts run only while the
        // screen is in the foreground.
        mDataBinding.webview.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.webview.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the activity is torn down; the binding's web view cannot be
        // used after this point.
        mDataBinding.webview.destroy();
    }
}
