/*
 * Lists article titles through CommonAdapter. Tapping a title starts ArticleDetailActivity with
 * that article's id, using the mContext inherited from CommonAdapter.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.activity.article.articlelist.ArticleDetail.ArticleDetailActivity;
import com.ralsano.tongdui.base.adapter.CommonAdapter;
import com.ralsano.tongdui.base.adapter.ViewHolder;
import com.ralsano.tongdui.bean.ArticleListBean;

public class ArticleListAdapter extends CommonAdapter<ArticleListBean> {

    public ArticleListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, final ArticleListBean articleListBean) {
        holder.setText(R.id.title,articleListBean.getArticle_title());

        // The captured final bean ties each listener to the article bound in this call.
        holder.setListenr(R.id.title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleDetailActivity.actionStart(mContext,articleListBean.getArticle_id());
            }
        });

    }

}
