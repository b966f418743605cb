/*
 * Names the calls between the browsing record screen and its presenter. The View side covers the
 * loading animation, the SpringView refresh state, range updates, adapter setup and the delete
 * dialog. The Presenter side covers loading and clearing the list, item taps and deletion.
 */
package com.ralsano.tongdui.main.fragment.mine.brows_record;

import com.ralsano.tongdui.adapter.BrowsGoodsListLAdapter;
import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;

import java.util.List;

public interface BrowsingRecordContract {

    interface View extends BaseView {
        /**
         * start is the first inserted position and count the number inserted, applied as a
         * RecyclerView range insert.
         */
        void showGoodsList(int start,int count);
        void springViewCallFresh();
        void springViewFinishRefresh();
        /**
         * count is how many rows were cleared, removed from position 0.
         */
        void resetGoodsList(int count);

        void startAnimation();
        void stopAnimation();

        void setGoodsListAdapterForGrid(List<GoodsListBean.ListBean> listData);
        void setGoodsListAdapterForLinear(List<GoodsListBean.ListBean> listData);

        /**
         * Gives the presenter the concrete adapter the activity built.
         */
        BrowsGoodsListLAdapter borwsRecordAdapter();

        void showDialog(String message);
    }

    interface Presenter {
        void onClickAddressDelete(int position);

        void onClickItem(int position);

        void loadGoodsList(GoodsListRequestBean requestBean);

        void removeGoodsList();

        void setGoodsListAdapter();

        void onGoodsItemClickListener(int layoutPosition);

        void deleteGoodsInfo();
    }

}
