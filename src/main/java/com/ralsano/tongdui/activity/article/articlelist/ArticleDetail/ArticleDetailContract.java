/*
 * Declares the two interfaces of the article detail screen: the view receives a loaded article
 * bean, and the presenter loads one by id.
 */
package com.ralsano.tongdui.activity.article.articlelist.ArticleDetail;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.ArticleDetailBean;

public class ArticleDetailContract {
    interface view extends BaseView {
        void setData(ArticleDetailBean articleDetailBean);
    }
    interface presenter {
        void loadData(String article_id);
    }
}
