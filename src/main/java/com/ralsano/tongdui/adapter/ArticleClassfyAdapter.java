/*
 * Lists article categories through the shared CommonAdapter. Each row shows the category name, and
 * tapping it opens ArticleListActivity for that category's id, using the context given to the
 * constructor.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.activity.article.articlelist.ArticleListActivity;
import com.ralsano.tongdui.base.adapter.CommonAdapter;
import com.ralsano.tongdui.base.adapter.ViewHolder;
import com.ralsano.tongdui.bean.ArticleClassfyBean;

public class ArticleClassfyAdapter extends CommonAdapter<ArticleClassfyBean> {
    private Context mContext;

    public ArticleClassfyAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, final ArticleClassfyBean articleClassfyBean) {
        holder.setText(R.id.title,articleClassfyBean.getAc_name());
        // The bean parameter is final, so each listener opens the category that was bound in this
        // call.
        holder.setListenr(R.id.title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleListActivity.actionStart(mContext,articleClassfyBean.getAc_id());
            }
        });
    }


}
