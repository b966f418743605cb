/*
 * Loads the collected-goods list page by page from the server and deletes entries from it for
 * GoodsCollectActivity. mlistData is the list object handed to the view by setGoodsListAdapter.
 * Each loaded page is appended to it and reported as an inserted range, while removeGoodsList
 * clears it and reports the removal. A delete needs a position stored first by
 * onClickAddressDelete or onClickItem; once the server confirms, the view is told to clear and
 * reload.
 */
package com.ralsano.tongdui.main.fragment.mine.collect.goods;

import android.content.Context;
import android.widget.Toast;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.GoodsInfoBean;
import com.ralsano.tongdui.bean.GoodsListConllectBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.CollectRequestBean;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class GoodsCollectPresenter extends BasePresenter<GoodsCollectContract.View> implements GoodsCollectContract.Presenter {
    private GoodsCollectModule mGoodsCollectModule;
    private UserTokenModule mUserTokenModule;
    private List<GoodsInfoBean> mlistData;
    /**
     * Set by the click callbacks and read by deleteGoodsCollect when it builds the request.
     */
    private int mClickPosition;

    public GoodsCollectPresenter(Context context) {
        super(context);
        mGoodsCollectModule = new GoodsCollectModule();
        mUserTokenModule = new UserTokenModule();
        mlistData = new ArrayList<>();
    }

    @Override
    public void loadCollectList(CollectRequestBean bean) {
        getView().startAnimation();
        // stopAnimation and springViewFinishRefresh run in both onNext and onError.
        mGoodsCollectModule.collectGList(new Subscriber<HttpResult<GoodsListConllectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().stopAnimation();
                getView().springViewFinishRefresh();
                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpResult<GoodsListConllectBean> goodsListConllectBeanHttpResult) {
                getView().stopAnimation();
                getView().springViewFinishRefresh();
                List<GoodsInfoBean> mlist = goodsListConllectBeanHttpResult.getData().getList();
                // E.g. with 10 rows already loaded and a page of 10, the view is told to insert 10
                // rows starting at index 10.
                int start = mlistData.size();
                mlistData.addAll(mlist);
                // The whole data bean is passed along so the view can read its end flag.
                getView().showGoodsList(goodsListConllectBeanHttpResult.getData(), start, mlistData.size() - start);
            }
        },bean);
    }

    @Override
    public void deleteGoodsCollect() {
        // The goods id is read from mClickPosition when the request is built, so a later click
        // does not change which entry is deleted.
        mGoodsCollectModule.cancelCollect(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpResult<String> httpResult) {
                // The list is reloaded rather than edited locally, so it matches the server after
                // the delete.
                getView().springViewCallFresh();
            }
        },mUserTokenModule.getToken(),mlistData.get(mClickPosition).getGoods_id());
    }

    @Override
    public String getToken() {
        return mUserTokenModule.getToken();
    }

    @Override
    public void removeGoodsList() {
        int count = mlistData.size();
        mlistData.clear();
        // The count is taken before clearing so the view can report how many rows went away.
        getView().resetGoodsList(count);
    }

    @Override
    public void onGoodsItemClickListener(int position) {
        GoodsInfoActivity.actionStart(getContext(), mlistData.get(position).getGoods_id());
    }

    @Override
    public void setGoodsListAdapter() {
        getView().setGoodsListAdapterForLinear(mlistData);
    }

    @Override
    public void deleteGoodsInfo() {

    }

    @Override
    public void onClickItem(int position) {
        mClickPosition = position;
    }

    @Override
    public void onClickAddressDelete(int position) {
        mClickPosition = position;
        getView().showDialog("是否删除该收藏？");
    }
}
