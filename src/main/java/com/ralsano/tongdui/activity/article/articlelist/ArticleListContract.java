/*
 * View and presenter contract for the paged article list; both interfaces are package-private, so
 * only this package can implement them.
 */
package com.ralsano.tongdui.activity.article.articlelist;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.ArticleListBean;

import java.util.List;

public class ArticleListContract {
    interface view extends BaseView{
        void setListData(List<ArticleListBean> listData);

        void refreshFinish();
    }

    interface presenter {
        void getArticleList(String ac_id, int p);
    }
}
