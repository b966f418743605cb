/*
 * View contract for the return goods list: the presenter pushes rows with setData and ends the
 * pull animation with springViewFinishRefresh.
 */
package com.ralsano.tongdui.main.fragment.mine.return_goods;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.ReturnGoodsBean;

import java.util.ArrayList;

public interface ReturnGoodsContact {
    interface View extends BaseView {
        void springViewFinishRefresh();

        void setData(ArrayList<ReturnGoodsBean> data);
    }

    interface Presenter {

    }

}
