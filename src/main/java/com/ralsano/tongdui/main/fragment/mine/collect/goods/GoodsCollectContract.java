/*
 * Pairs the operations the collect screen can ask of its presenter (paging, deleting, click
 * positions and the token) with the callbacks the presenter drives on the view. Those callbacks
 * cover the loading animation, list range notifications, refresh completion and the delete
 * confirmation dialog.
 */
package com.ralsano.tongdui.main.fragment.mine.collect.goods;

import com.ralsano.tongdui.adapter.GoodsCollectAdapter;
import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.GoodsInfoBean;
import com.ralsano.tongdui.bean.GoodsListConllectBean;
import com.ralsano.tongdui.bean.reques.CollectRequestBean;

import java.util.List;

public interface GoodsCollectContract {

    interface Presenter{
        void loadCollectList(CollectRequestBean bean);
        void deleteGoodsCollect();
        String getToken();

        void removeGoodsList();
        void onGoodsItemClickListener(int position);

        void setGoodsListAdapter();

        void deleteGoodsInfo();

        void onClickItem(int position);

        void onClickAddressDelete(int position);
    }
    interface View extends BaseView {
        GoodsCollectAdapter collectAdapter();
        void startAnimation();
        void stopAnimation();
        void showGoodsList(GoodsListConllectBean bean, int start, int itemCount);
        /**
         * The presenter calls this after a successful delete so the view clears the list and
         * reloads it.
         */
        void springViewCallFresh();
        void springViewFinishRefresh();
        void resetGoodsList(int count);

        void setGoodsListAdapterForLinear(List<GoodsInfoBean> list);

        void showDialog(String s);
    }
}
