/*
 * Drives the love-fund screen. It loads pages of fund records into one list held here and fetches
 * user info, the GWQ total and the love amount for display. setFundListAdapter hands the view the
 * same list object that loadFundList appends to, so the view only needs the index range of the new
 * rows. removeGoodsList empties that list and reports how many rows were removed. Each server
 * result reaches the view through its contract callbacks.
 */
package com.ralsano.tongdui.main.fragment.mine.lovefund;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.LoveFundLogBean;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.MineModule;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class LoveFundPresenter extends BasePresenter<LoveFundContract.View> implements LoveFundContract.Presenter{
    private LoveFundModule mModule = new LoveFundModule();
    private UserTokenModule mUserTokenModule = new UserTokenModule();
    private MineModule mMineModule = new MineModule();

    /**
     * Backing list shared with the adapter by reference. It grows with each loaded page and is
     * cleared only by removeGoodsList.
     */
    private List<LoveFundLogBean.FundBean> mListData = new ArrayList<>();


    public LoveFundPresenter(Context mContext) {
        super(mContext);

    }

    @Override
    public void removeGoodsList() {
        // The count is read before clearing so the view can remove exactly that many rows. An
        // empty list reports zero.
        final int count = mListData.size();
        mListData.clear();

        getView().resetGoodsList(count);
    }

    @Override
    public void setFundListAdapter() {

        getView().setFundListAdapterForLinear(mListData);

    }

    @Override
    public void loadFundList(String type, String page) {
        getView().startAnimation();

        // flat becomes "1" only when type is "2" and stays empty otherwise. For example, type "2"
        // with page "3" sends flat "1".
        String flat="";
        if(type.equals("2")){
           flat="1";
        }
        // Requests 10 rows for the given page with the stored token. The type argument sent to the
        // service is an empty string, so type affects only flat.
        mModule.getLoveFund(new Subscriber<HttpResult<LoveFundLogBean>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                // On failure the loading animation and pull-to-refresh are stopped so the view
                // does not stay busy. The list is left as it was.
                getView().stopAnimation();
                getView().springViewFinishRefresh();
            }
            @Override
            public void onNext(HttpResult<LoveFundLogBean> loveFundLogBeanHttpResult) {
                getView().stopAnimation();
                getView().springViewFinishRefresh();

                LoveFundLogBean bean = loveFundLogBeanHttpResult.getData();
              // Rows are appended, not replaced, so pages accumulate. With 10 rows held and 10
              // arriving, the view gets start 10 and end 20.
              final int start = mListData.size();
                mListData.addAll(bean.getList());
                getView().showFundList(bean, start, mListData.size());
            }

        }, mUserTokenModule.getToken(),"",
                "10",page,flat);
    }

    public void getUserInfo() {
        // One token read serves both requests below. They run independently, and neither waits for
        // the other.
        String token = mUserTokenModule.getToken();
        mMineModule.getUserInfo(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<UserInfo>>() {

            @Override
            public void onNext(HttpResult<UserInfo> userInfoHttpResult) {
                // User info is applied only when the status equals the fixed marker string. Any
                // other status leaves the view unchanged.
                if (userInfoHttpResult.getStatus().equals("^~^"))
                    getView().setupUserInfo(userInfoHttpResult.getData());
            }
        }), token);


        mModule.getTotalGWQ(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                // The GWQ value is shown without any status check.
                getView().setupGWQ(stringHttpResult.getData());

            }

        }, token);
    }


    /**
     * Fetches the love amount and shows it only when the status equals the marker string. Errors
     * reach an empty handler.
     */
    public void getLoveAmount(){
        mModule.getLoveAmount(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if(stringHttpResult.getStatus().equals("^~^")){
                    getView().setLoveAmount(stringHttpResult.getData());
                }
            }

        }, mUserTokenModule.getToken());

    }

}
