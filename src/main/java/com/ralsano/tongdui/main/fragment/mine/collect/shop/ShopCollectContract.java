/*
 * Defines the two sides of the followed-shops screen. The presenter calls View methods to toggle
 * the loading animation, end the spring refresh, report list ranges and ask for delete
 * confirmation. The view and its list call Presenter methods to load pages, start a delete and
 * open a shop.
 */
package com.ralsano.tongdui.main.fragment.mine.collect.shop;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.ShopCollectInfoBean;
import com.ralsano.tongdui.bean.ShopCollectListBean;
import com.ralsano.tongdui.bean.reques.CollectRequestBean;

import java.util.List;

public interface ShopCollectContract {

    interface View extends BaseView {
        void startAnimation();            // 开启加载动画
        void stopAnimation();             // 停止加载动画
        void springViewFinishRefresh();   // springView结束刷新
        void showShopCollectList(ShopCollectListBean bean, int start, int itemCount);   // 展示店铺收藏列表
        /**
         * count is how many rows were removed from index 0.
         */
        void resetShopCollectList(int count);
        /**
         * The list is the presenter's live list; the view must not swap it for a copy.
         */
        void setShopCollectListAdapterForLinear(List<ShopCollectInfoBean> list);
        void showDialog(String message);
        /**
         * Called after a delete succeeds, to clear the list and reload it.
         */
        void springViewCallFresh();
    }



    interface Presenter {
        void loadShopCollectList(CollectRequestBean bean);

        /**
         * Records the row and shows the confirmation dialog; deleteShopInfo acts on it.
         */
        void onClickShopCollectDelete(int position);
        void onClickItem(int position);

        void deleteShopInfo();
        String getToken();

        // 初始化店铺收藏列表的adapter
        void setShopCollectListAdapter();

        // 移除列表信息
        void removeShopCollectList();
        void onShopCollectItemClickListener(int position);
    }
}
