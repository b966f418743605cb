/*
 * Links the dedication screen to its presenter. View lists the callbacks the presenter drives: the
 * loading indicator, the list, messages and the end of a refresh. Presenter has the single
 * loadDate request.
 */
package com.ralsano.tongdui.main.fragment.mine.hexie;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.MyDedication;

import java.util.List;

public interface HeXieContact {

    interface View extends BaseView{
        void setBrother(String num);
        void setFamily(String num);
        void startAnimation();
        void stopAnimation();
        void showDate(List<MyDedication> list);
        void onRefreshComple();
    }

    interface Presenter {
        void loadDate();
    }
}
