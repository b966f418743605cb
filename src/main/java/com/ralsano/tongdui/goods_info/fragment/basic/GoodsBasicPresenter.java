/*
 * Drives the goods basic screen. loadGoodsInfo2String requests the item, parses the body through
 * GoodsBasicModule and keeps the result, then pushes goods info, store info and images to the view
 * in that order. The kept GoodsDataBean serves later events: a tab change rebuilds a shared list
 * of at most six recommended goods, and a grid click looks up that same list by position to
 * navigate. Specification data parsed from the same response is published in a static map.
 */
package com.ralsano.tongdui.goods_info.fragment.basic;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsSpecBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsBasicPresenter extends BasePresenter<GoodsBasicContract.View> implements GoodsBasicContract.Presenter {
    private GoodsBasicModule mGoodsBasicModule = new GoodsBasicModule();
    private GoodsBasicBean mGoodsBasicBean;
    private GoodsDataBean mGoodsDataBean;
    /**
     * The one list instance handed to the view. It is cleared and refilled rather than replaced,
     * because the grid adapter is built over the first list it receives.
     */
    private List<GoodsListBean.ListBean> mGoodsListData = new ArrayList<>();
    /**
     * Static and public, so it outlives this presenter and is overwritten by every successful
     * load.
     */
    public static Map<String, GoodsSpecBean> mGoodsSpecMap;

    public GoodsBasicPresenter(Context context){
        super(context);
    }

    /**
     * Null until the first response is parsed; the fragment checks for null before opening the
     * shop.
     */
    public GoodsDataBean getGoodsDataBean(){
        return mGoodsDataBean;
    }

    @Override
    public void loadGoodsInfo2String(String goodsId) {
        mGoodsBasicModule.getGoodsInfo2String(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Any exception here, such as a null body or a missing key, falls into the
                    // catch and closes the dialog with Error. On success, the view closes it in
                    // showGoodsBasicInfo.
                    String resultBody = response.body().string();
                    mGoodsDataBean = mGoodsBasicModule.getGoodsInfo2Bean(resultBody);
                    mGoodsSpecMap = mGoodsBasicModule.getGoodsSpecMap(resultBody);
                    // Order matters: showGoodsBasicInfo checks tab 0, which reads mGoodsDataBean,
                    // so the field must be assigned first.
                    getView().showGoodsBasicInfo(mGoodsDataBean);
                    getView().showShopInfo(mGoodsDataBean.getStore_info());
                    getView().showGoodsDataImages(mGoodsDataBean.getGoods_info().getGoods_img(), mGoodsDataBean.getStore_info().getStore_id());
                } catch (Exception e){
                    e.printStackTrace();
                    DialogUtils.hideDialog(DialogUtils.LoadCompleteType.Error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or transport failure: only closes the dialog with Error.
                DialogUtils.hideDialog(DialogUtils.LoadCompleteType.Error);
            }
        }, goodsId);
    }

    @Override
    public void loadGoodsInfo(String goodsId) {
        mGoodsBasicModule.getGoodsInfo(new ProgressSubscriber<HttpResult<GoodsBasicBean>>(getContext(),
                new SubscriberOnNextListener<HttpResult<GoodsBasicBean>>() {
                    @Override
                    public void onNext(HttpResult<GoodsBasicBean> result) {
                        mGoodsBasicBean = result.getData();
                        // Calls the view's GoodsBasicBean methods in the same order as the String
                        // path.
                        getView().showGoodsInfo(mGoodsBasicBean);
                        getView().showShopInfo(mGoodsBasicBean.getStore_info());
                        getView().showGoodsImages(mGoodsBasicBean.getGoods_info().getGoods_img(), mGoodsBasicBean.getStore_info().getStore_id());
                    }
                }), goodsId);
    }

    @Override
    public void onShopGoodsGroupCheckedChanged(int position) {
        // Cleared first so the list never mixes items from two tabs.
        mGoodsListData.clear();
        GoodsListBean.ListBean[] goodsListBean;
        switch (position){
            // Position 0 takes sglist and position 1 takes tlglist, each capped at six by the
            // module.
            case 0:
                List<GoodsDataBean.SglistBean> sgList = mGoodsDataBean.getSglist();
                goodsListBean = mGoodsBasicModule.getShopGoodsList(sgList);
                break;
            case 1:
                List<GoodsDataBean.TlglistBean> tlglist = mGoodsDataBean.getTlglist();
                goodsListBean = mGoodsBasicModule.getShopGoodsList(tlglist);
                break;
            default:
                goodsListBean = new GoodsListBean.ListBean[6];
                break;
        }
        mGoodsListData.addAll(Arrays.asList(goodsListBean));
        getView().showShopGoodsList(mGoodsListData);
    }

    @Override
    public void onShopGoodsListItemClick(int position) {
        // The position is the grid's layout position, which matches the order of this list as
        // given to the adapter.
        GoodsListBean.ListBean listBean = mGoodsListData.get(position);
        getView().goGoodsInfo(listBean.getGoods_id());
    }
}
