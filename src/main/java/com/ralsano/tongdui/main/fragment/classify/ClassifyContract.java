/*
 * Defines the contract for the two-level category screen. The presenter loads the top-level list,
 * loads the children of a chosen id, and sizes the left menu. The view renders those results,
 * wires the left-menu clicks and reports messages.
 */
package com.ralsano.tongdui.main.fragment.classify;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.ClassifyBean;
import com.ralsano.tongdui.bean.ClassifyChildBean;

import java.util.List;

public interface ClassifyContract {

    interface View extends BaseView {

        void showLoadingError();

        /**
         * ClassifyFragment assigns this value directly to the layout width, so it is in pixels.
         */
        void setLeftMenuWidth(int width);

        /**
         * 展示左侧的菜单栏信息
         *
         * @param beanList
         */
        void showLeftMenu(List<ClassifyBean> beanList);

        /**
         * 打开左侧菜单栏点击事件
         */
        void clickLeftMenuItem();

        /**
         * 右侧菜单栏展示相应信息
         *
         * @param childBeanList
         */
        void showChildMenu(List<ClassifyChildBean> childBeanList, String parent_id);

        /**
         * 右侧菜单栏点击事件
         */
        void clickChildMenuItem(int position);

    }

    interface Presenter {

        /**
         * 加载一级列表数据
         */
        void loadData();

        /**
         * 加载二级三级列表数据
         */
        void loadChildData(String goodsId);

        /**
         * The presenter computes the width itself and pushes it to the view through
         * setLeftMenuWidth.
         */
        void setLeftMenuSize();
    }

}
