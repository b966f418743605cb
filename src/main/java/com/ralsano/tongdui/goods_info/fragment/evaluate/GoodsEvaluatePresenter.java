/*
 * Owns the accumulated list of evaluations and gives that same list object to the view's adapter.
 * Each loaded page is appended to it, and a refresh clears it in place, so the adapter always
 * reads current data once the view is notified. Every response, success or error, stops the spring
 * animation.
 */
package com.ralsano.tongdui.goods_info.fragment.evaluate;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.bean.EvaluateResult;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class GoodsEvaluatePresenter extends BasePresenter<GoodsEvaluateContract.View> implements GoodsEvaluateContract.Presenter{
    private GoodsEvaluateModule mGoodsEvaluateModule;
    private List<EvaluateResult.EvaluateBean> mListData;

    public GoodsEvaluatePresenter(Context context) {
        super(context);
        mGoodsEvaluateModule = new GoodsEvaluateModule();
        mListData = new ArrayList<>();
    }

    @Override
    public void loadEvaluateList(String goods_id, String p) {
        this.mGoodsEvaluateModule.evaluateList(new Subscriber<HttpResult<EvaluateResult>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors only end the refresh animation; the list and isEnd keep their values.
                getView().springViewFinishRefresh();
            }

            @Override
            public void onNext(HttpResult<EvaluateResult> evaluateResultHttpResult) {
                getView().springViewFinishRefresh();
                List<EvaluateResult.EvaluateBean> mlist = evaluateResultHttpResult.getData().getList();
                // Example: with 10 items held and a page of 10 returned, start is 10 and the view
                // receives itemCount 20.
                int start = mListData.size();
                mListData.addAll(mlist);
                getView().showEvaluateList(evaluateResultHttpResult.getData(),start,mListData.size());
            }
        },goods_id,p);
    }

    @Override
    public void setEvaluateListAdapter() {
        getView().setEvaluateListAdapterForLinear(mListData);
    }

    @Override
    public void removeEvaluateList() {
        int count = mListData.size();
        // Cleared in place, not replaced, so the adapter keeps reading this same list; count holds
        // the size before clearing.
        mListData.clear();
        getView().resetEvaluateList(count);
    }
}
