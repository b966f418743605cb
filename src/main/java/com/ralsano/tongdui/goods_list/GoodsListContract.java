/*
 * Defines the MVP contract for the goods list screen. View holds the calls the presenter makes
 * into GoodsListActivity to swap list adapters, show appended results, update sort and filter
 * widgets, drive the refresh bar, the drawer and the loading animation, and change request fields.
 * Presenter holds the calls the activity makes when the user toggles the layout, searches, picks a
 * sort, brand or goods item, or refreshes.
 */
package com.ralsano.tongdui.goods_list;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;

import java.util.List;

public interface GoodsListContract {
    interface View extends BaseView {
        //adapter
        void setGoodsListAdapterForGrid(List<GoodsListBean.ListBean> listData);
        void setGoodsListAdapterForLinear(List<GoodsListBean.ListBean> listData);
        void notifyDataForGoodsListAdapter();
        void setTitleRightViewDrawable(CompoundButton rightView,int resId);
        /**
         * start and itemCount describe the block of rows just appended to the shared list.
         */
        void showGoodsList(GoodsListBean bean, int start, int itemCount);
        //切换搜索模式显示光标
        void showEditCursor();
        void closeEditCursor();
        void setRankSelectAdapter(List<GoodsListRankItemBean> rankItemList);
        //选择样式
        void updateRankSelect(GoodsListActivity.OrderRank rank);
        //改变请求参数
        void inputRequestBeanKey(String searchText);
        //关闭输入法
        void closeInputMethod(TextView tv);
        void springViewCallFresh();
        /**
         * itemCount is the number of rows that were removed from position 0.
         */
        void resetGoodsList(int itemCount);
        void springViewFinishRefresh();
        //右侧筛选条件
        boolean drawerIsOpen();
        void openDrawer();
        void closeDrawer();
        //动画
        void startAnimation();
        void stopAnimation();
        //查询条件
        void setupGoodsFilter(GoodsFilterBean filterBean);
        //筛选查询结果
        void filterSearchGoods(String brandId, String price, String attrIds);
        void resetGoodsFilterAdapter();
    }
    interface Presenter {
        //adapter
        void setGoodsListAdapter();
        void onTitleRightViewCheckedChange(CompoundButton buttonView, boolean isChecked);
        /**
         * The bean carries the paging, sort, keyword and filter fields that the View methods set.
         */
        void loadGoodsList(GoodsListRequestBean bean);
        //点击搜索或者确定按钮
        void onClickInputMethodSearch(TextView tv);
        void removeGoodsList();
        //初始化rank select
        void initializedRankSelect();
        //选择不同的rank
        void onRankSelectItemClick(int position);
        void onGoodsItemClickListener(int position);
        //右侧条件筛选
        void loadGoodsFilter(String gc_id);
        //条件搜索
        void onClickBrandItem(int position);
        /**
         * Turns the filter response's price range strings into beans that the price grid can mark
         * as selected.
         */
        List<GoodsFilterPriceBean> changePriceList(List<String> priceList);
    }
}
