/*
 * Contract between the evaluation list screen and its presenter. The presenter loads pages and
 * owns the list, and the view binds an adapter to that list and redraws it.
 */
package com.ralsano.tongdui.goods_info.fragment.evaluate;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.EvaluateResult;

import java.util.List;

public interface GoodsEvaluateContract {
    interface View extends BaseView{
        void setEvaluateListAdapterForLinear(List<EvaluateResult.EvaluateBean> list);
        /**
         * start is the list size before a page is appended, and itemCount is the size after it.
         */
        void showEvaluateList(EvaluateResult bean, int start, int itemCount);
        void resetEvaluateList(int count);
        void springViewFinishRefresh();
    }

    interface Presenter{
        void loadEvaluateList(String goods_id,String p);
        void setEvaluateListAdapter();
        void removeEvaluateList();
    }
}
