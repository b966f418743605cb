/*
 * Contract for the category screen: the view takes the fetched list and a signal to stop
 * refreshing, and the presenter starts the fetch.
 */
package com.ralsano.tongdui.activity.article;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.ArticleClassfyBean;

import java.util.List;

public interface ArticleContract {
    interface view extends BaseView {
        void setListData(List<ArticleClassfyBean> data);
        void finishRefresh();
    }

    interface presenter {
        void getArticleClassfy();
    }
}
