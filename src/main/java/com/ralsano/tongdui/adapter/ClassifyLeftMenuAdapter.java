/*
 * Left-hand category menu. It passes the context, list and layout id to BindingBaseAdapter, and
 * for each row sets the ClassifyBean on the base class's mDataBinding.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;

import com.ralsano.tongdui.base.adapter.BindingBaseAdapter;
import com.ralsano.tongdui.bean.ClassifyBean;
import com.ralsano.tongdui.databinding.LeftMenuBinding;

import java.util.List;

public class ClassifyLeftMenuAdapter  extends BindingBaseAdapter<ClassifyBean, LeftMenuBinding>{

    public ClassifyLeftMenuAdapter(Context context, List<ClassifyBean> listData, int resLayoutId) {
        super(context, listData, resLayoutId);
    }

    @Override
    public void bindingViews(int position, ClassifyBean classifyBean) {
        mDataBinding.setClassifyBean(classifyBean);

    }
}
