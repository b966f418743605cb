/*
 * Holds the list of followed shops and drives the view. Each loaded page is appended, and the view
 * is told the inserted range. Clearing the list reports how many rows were removed. A delete
 * stores the chosen row, waits for the view's confirmation, calls cancelCollect for that row's
 * store id, then asks the view to refresh. Tapping a row opens that shop.
 */
package com.ralsano.tongdui.main.fragment.mine.collect.shop;

import android.content.Context;
import android.widget.Toast;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.ShopCollectInfoBean;
import com.ralsano.tongdui.bean.ShopCollectListBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.bean.reques.CollectRequestBean;
import com.ralsano.tongdui.shop.ShopActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 店铺收藏列表功能类
 */

public class ShopCollectPresenter extends BasePresenter<ShopCollectContract.View> implements ShopCollectContract.Presenter{

    private ShopCollectModule mShopCollectModule;
    private UserTokenModule mUserTokenModule;

    /**
     * The only store of row data, shared by reference with the adapter; every change must be
     * followed by a matching range notification.
     */
    private List<ShopCollectInfoBean> mListData;

    // 记录点击的位置
    private int mClickPosition;

    public ShopCollectPresenter(Context context) {
        super(context);
        mShopCollectModule = new ShopCollectModule();
        mUserTokenModule = new UserTokenModule();
        mListData = new ArrayList<>();
    }

    @Override
    public void loadShopCollectList(CollectRequestBean bean) {
        // Both onNext and onError stop the animation and end the spring refresh; onCompleted does
        // neither.
        getView().startAnimation();
        mShopCollectModule.collectSList(new Subscriber<HttpResult<ShopCollectListBean>>() {
            @Override
            public void onCompleted() {
                System.out.println("onCompleted()");
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError()请求报错");
                getView().stopAnimation();
                getView().springViewFinishRefresh();
            }

            @Override
            public void onNext(HttpResult<ShopCollectListBean> result) {
                getView().stopAnimation();
                getView().springViewFinishRefresh();

                // Throws if the response has no data or list, because nothing here checks for
                // null.
                List<ShopCollectInfoBean> mList = result.getData().getList();

                // For example, with 10 rows already held and a page of 8, start is 10 and
                // itemCount is 8.
                int start = mListData.size();
                mListData.addAll(mList);
                getView().showShopCollectList(result.getData(), start, mList.size());
            }
        }, bean);
    }


    @Override
    public void onClickShopCollectDelete(int position) {
        // Saved for deleteShopInfo, which runs only after the user confirms in the dialog.
        mClickPosition = position;
        getView().showDialog("是否删除该收藏？");
    }

    @Override
    public void onClickItem(int position) {
        mClickPosition = position;
    }

    @Override
    public void deleteShopInfo() {
        // The id sent is getStore_id of the row at mClickPosition. On success the whole list is
        // reloaded rather than one row removed, and on failure only a toast is shown.
        mShopCollectModule.cancelCollect(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(getContext(), "删除失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpResult<String> httpResult) {
                getView().springViewCallFresh();
            }
        }, mUserTokenModule.getToken(), mListData.get(mClickPosition).getStore_id());
    }

    @Override
    public String getToken() {
        return mUserTokenModule.getToken();
    }

    @Override
    public void setShopCollectListAdapter() {
        getView().setShopCollectListAdapterForLinear(mListData);
    }

    @Override
    public void removeShopCollectList() {
        // The size is captured before clear so the view can remove exactly that many rows.
        int count = mListData.size();
        mListData.clear();
        getView().resetShopCollectList(count);
    }

    @Override
    public void onShopCollectItemClickListener(int position) {
        // position comes from the RecyclerView layout position and must be within mListData, or
        // get throws.
        ShopActivity.actionStart(getContext(),mListData.get(position).getStore_id());
    }


}
