/*
 * Defines the MVP contract for the product detail screen. View holds the callbacks the presenter
 * uses to fill the pager, the spec popup, collect state and messages. Presenter holds the actions
 * the screen starts: building pages, passing SKU data, checking and adding collects, and handling
 * popup dismissal.
 */
package com.ralsano.tongdui.goods_info;

import android.support.v4.app.Fragment;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsDataBean;

import java.util.List;

public interface GoodsInfoContract {

    interface View extends BaseView {


        @Deprecated
        void setPopGoodsAttrListAdapter(List<GoodsBasicBean.SkuBean> goodsAttrListData);

        void setPopGoodsAttrList(List<GoodsDataBean.SkuBean> goodsAttrList);


        void showPopWindow();

        void closePopWindow();

        void setContentPageAdapter(List<Fragment> fragmentList, List<String> stringList);

        void showPopMessage(String msg);

        /**
         * type "1" refers to the product and "2" to its store, as the screen's collect handler
         * shows.
         */
        void collect(String type,String num);

        String getUpgrande();

        /**
         * Dimming controls for the background; showAlert pairs the popup with lightOff.
         */
        void lightOn();

        void lightOff();

    }

    interface Presenter {

        /**
         * 商品属性(详情接口)
         * @param skuList list
         */
        void setGoodsDataAttr(List<GoodsDataBean.SkuBean> skuList);

        @Deprecated
        void setGoodsAttr(List<GoodsBasicBean.SkuBean> skuList);

        /**
         * 初始化商品ViewPager所需的Fragment
         */
        void initializedPageFragment(String goodsId);


        void checkCollect(String type,String collect_id);

        void addCollect(String type,String collect_id);

        void setGoodsDataBean(GoodsDataBean goodsDataBean);

        /**
         *  popWindow dismiss 回调
         */
        void onPopWindowDismiss();

    }
}
