/*
 * Defines the two sides of the goods basic screen: View lists what the presenter pushes to the
 * screen, namely goods data, the image list, store details, a short recommended goods list and a
 * jump to another goods item. Presenter lists what the screen calls to load data and to report tab
 * changes and grid clicks by index. The GoodsDataBean methods are fed by loadGoodsInfo2String, and
 * the GoodsBasicBean ones by loadGoodsInfo.
 */
package com.ralsano.tongdui.goods_info.fragment.basic;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.bean.GoodsListBean;

import java.util.List;

public interface GoodsBasicContract {

    interface View extends BaseView {
        @Deprecated
        void showGoodsInfo(GoodsBasicBean goodsBasicBean);
        @Deprecated
        void showGoodsImages(List<GoodsBasicBean.GoodsInfoBean.GoodsImgBean> goodsImgList, String comment);
        @Deprecated
        void showShopInfo(GoodsBasicBean.StoreInfoBean storeInfoBean);
        void showGoodsBasicInfo(GoodsDataBean dataBean);
        void showGoodsDataImages(List<GoodsDataBean.GoodsInfoBean.GoodsImgBean> goodsImgList, String comment);
        void showShopInfo(GoodsDataBean.StoreInfoBean storeInfoBean);
        void showShopGoodsList(List<GoodsListBean.ListBean> goodsList);
        void goGoodsInfo(String goodsId);
    }

    interface Presenter {
        @Deprecated
        void loadGoodsInfo(String goodsId);
        void loadGoodsInfo2String(String goodsId);
        void onShopGoodsGroupCheckedChanged(int position);
        void onShopGoodsListItemClick(int position);
    }
}
