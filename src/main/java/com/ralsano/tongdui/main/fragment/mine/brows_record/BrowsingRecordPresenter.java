/*
 * Shows the locally stored browsing history as a list and lets the user open or delete entries.
 * loadGoodsList appends every row read through BrowsingRecordDBHelper to mListData, which is the
 * list passed to the view by setGoodsListAdapter, and then asks the view to show the new range.
 * Item clicks open the goods detail screen for the clicked entry. onClickItem or
 * onClickAddressDelete must record a position before deleteGoodsInfo runs, because deletion acts
 * on mClickPosition.
 */
package com.ralsano.tongdui.main.fragment.mine.brows_record;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.main.fragment.mine.brows_record.db.BrowsingRecordDBHelper;

import java.util.ArrayList;
import java.util.List;

public class BrowsingRecordPresenter extends BasePresenter<BrowsingRecordContract.View> implements BrowsingRecordContract.Presenter {
    private BrowsingRecordModule mRecordListModule;
    private UserTokenModule mUserTokenModule;
    private List<GoodsListBean.ListBean> mListData;
    /**
     * Index into mListData chosen by the last item or delete click; deleteGoodsInfo reads it, so
     * it must still point at a valid entry at that moment.
     */
    private int mClickPosition;

    public BrowsingRecordPresenter(Context context) {
        super(context);
        mRecordListModule = new BrowsingRecordModule();
        mUserTokenModule = new UserTokenModule();
        mListData = new ArrayList<>();
    }

    @Override
    public void loadGoodsList(GoodsListRequestBean bean) {
        getView().startAnimation();
        // The request bean is not used, and records come from the local database, newest first.
        // Because rows are appended, a second call without removeGoodsList in between would list
        // the same records twice.
        int start = mListData.size();
        mListData.addAll(BrowsingRecordDBHelper.getAll(getContext()));
        getView().showGoodsList(start,mListData.size());
        getView().stopAnimation();
        getView().springViewFinishRefresh();
    }

    @Override
    public void onGoodsItemClickListener(int position) {
        GoodsInfoActivity.actionStart(getContext(), mListData.get(position).getGoods_id());
    }

    @Override
    public void removeGoodsList() {
        int count = mListData.size();
        mListData.clear();
        getView().resetGoodsList(count);
    }

    @Override
    public void setGoodsListAdapter() {
        getView().setGoodsListAdapterForLinear(mListData);
    }

    @Override
    public void deleteGoodsInfo() {

        // The goods id is read before the list entry is removed, so the database rows and the list
        // entry refer to the same record.
        BrowsingRecordDBHelper.deleteSession(getContext(),mListData.get(mClickPosition).getGoods_id());
        mListData.remove(mClickPosition);
        getView().borwsRecordAdapter().notifyDataSetChanged();
        getView().showMessage("删除成功");


    }

    @Override
    public void onClickItem(int position) {
        mClickPosition = position;
    }

    @Override
    public void onClickAddressDelete(int position) {
        mClickPosition = position;
        System.out.println("---点击的条目为----"+mClickPosition);
        getView().showDialog("是否删除该记录？");
    }
}
