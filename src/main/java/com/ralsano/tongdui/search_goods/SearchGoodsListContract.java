/*
 * Declares the MVP contract for the goods search screen. Presenter takes user actions and load
 * requests, while View exposes the UI changes a presenter can make. SearchGoodsListActivity
 * implements View and builds a SearchGoodsListPresenter for itself.
 */
package com.ralsano.tongdui.search_goods;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;

import java.util.List;

public interface SearchGoodsListContract {

    interface View extends BaseView {

        void setGoodsListAdapterForGrid(List<GoodsListBean.ListBean> listData);

        void setGoodsListAdapterForLinear(List<GoodsListBean.ListBean> listData);

        void notifyDataForGoodsListAdapter();

        void setTitleRightViewDrawable(CompoundButton rightView, int resId);

        /**
         * start and itemCount give the range of newly inserted rows, and the bean carries the
         * end-of-list flag.
         */
        void showGoodsList(GoodsListBean bean, int start, int itemCount);

        void showEditCursor();

        void closeEditCursor();

        void setRankSelectAdapter(List<GoodsListRankItemBean> rankItemList);

        /**
         * The activity implementation copies the rank's value into order_index and rewinds paging
         * to page 1.
         */
        void updateRankSelect(SearchGoodsListActivity.OrderRank rank);

        void inputRequestBeanKey(String searchText);

        void closeInputMethod(TextView tv);

        void springViewCallFresh();

        /**
         * itemCount is the number of rows shown before the clear, counted from position 0.
         */
        void resetGoodsList(int itemCount);

        void springViewFinishRefresh();

        boolean drawerIsOpen();

        void openDrawer();

        void closeDrawer();

        void startAnimation();

        void stopAnimation();

        void setupGoodsFilter(GoodsFilterBean filterBean);

        /**
         * The activity implementation stores brand, price range and attribute ids on the request
         * and resets to page 1 without loading.
         */
        void filterSearchGoods(String brandId, String price, String attrIds);

        void resetGoodsFilterAdapter();

    }

    interface Presenter {

        void setGoodsListAdapter();

        void onTitleRightViewCheckedChange(CompoundButton buttonView, boolean isChecked);

        void loadGoodsList(GoodsListRequestBean bean);

        void initializedRankSelect();

        void onRankSelectItemClick(int position);

        void onClickInputMethodSearch(TextView tv);

        void onGoodsItemClickListener(int position);

        void removeGoodsList();

        void loadGoodsFilter(String gcId);

        /**
         * The activity casts the returned list to ArrayList for data binding.
         */
        List<GoodsFilterPriceBean> changePriceList(List<String> rangeList);

        void onClickBrandItem(int position);

    }

}
