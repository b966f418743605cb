/*
 * Declares the contract between the goods-list fragment and its presenter. View lists the UI
 * operations the fragment implements for the presenter to call: adapter setup, row insert and
 * remove notifications, drawer and loading control, and filter application. Presenter lists the
 * actions the fragment triggers for taps, refreshes and data loads.
 */
package com.ralsano.tongdui.shop.fragment;

import android.widget.CompoundButton;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;

import java.util.List;

public interface AllGoodsListContract{

    /**
     * Implemented by AllGoodsListActivity. Several methods only notify or redraw, and they expect
     * the matching adapter to be installed first.
     */
    interface View extends BaseView{
        void setupGoodsFilter(GoodsFilterBean filterBean);
        void filterSearchGoods(String brandId, String price, String attrIds);
        boolean drawerIsOpen();
        void openDrawer();
        void closeDrawer();
        void setTitleRightViewDrawable(CompoundButton rightView, int resId);
        void springViewCallFresh();
        /**
         * itemCount should equal the number of rows just removed, counted from position 0.
         */
        void resetGoodsList(int itemCount);
        void springViewFinishRefresh();
        void setGoodsListAdapterForLinear(List<ShopInfoBean.GoodsListBean> listData);
        void notifyDataForGoodsListAdapter();
        void resetGoodsFilterAdapter();
        String getShopId();
        /**
         * start and itemCount describe rows already appended to the adapter's list.
         */
        void showGoodsList(ShopInfoBean bean, int start, int itemCount);
        void setRankSelectAdapter(List<GoodsListRankItemBean> rankItemList);
        void updateRankSelect(AllGoodsListActivity.OrderRank orderIndex);
        void startAnimation();
        void stopAnimation();
    }

    /**
     * Called from the fragment's listeners and initViews. Results come back through the View
     * methods.
     */
    interface Presenter{
        void setGoodsListAdapter();
        void loadGoodsList(GoodsListRequestBean goodsListRequestBean);
        void initializedRankSelect();
        void onTitleRightViewCheckedChange(CompoundButton rightView, boolean isChecked);
        void onRankSelectItemClick(int position);
        void onClickBrandItem(int position);
        void loadGoodsFilter(String gcId);
        List<GoodsFilterPriceBean> changePriceList(List<String> stringList);
        void onGoodsItemClickListener(int position);
        void removeGoodsList();
    }
}
