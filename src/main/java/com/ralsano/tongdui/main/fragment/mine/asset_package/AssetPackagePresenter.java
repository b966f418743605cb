/*
 * Loads the fund log and user info for the asset package screen and keeps the rows in mListData,
 * which it hands to the view through setFundListAdapter. loadFundList reads a token, starts the
 * loading animation and asks AssetPackageModule for one page. Each response updates the header
 * figures, is appended to mListData and reported to the view with the sizes before and after.
 * removeGoodsList empties the list before a pull-down reload.
 */
package com.ralsano.tongdui.main.fragment.mine.asset_package;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.MineModule;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AssetPackagePresenter extends BasePresenter<AssetPackageContract.View> implements AssetPackageContract.Presenter {

    private AssetPackageModule module = new AssetPackageModule();
    private UserTokenModule mUserTokenModule = new UserTokenModule();//获取token
    private MineModule mMineModule = new MineModule();

    /**
     * The list object passed to the view in setFundListAdapter; only removeGoodsList and onNext
     * change it.
     */
    private List<CapitalLogBean.CapitalLog> mListData = new ArrayList<>();

    public AssetPackagePresenter(Context context) {
        super(context);
    }

    @Override
    public void removeGoodsList() {
        // Size taken before clearing so the view learns how many rows went, e.g. 20 rows gives
        // resetGoodsList(20).
        int count = mListData.size();
        mListData.clear();
        getView().resetGoodsList(count);
    }

    @Override
    public void setFundListAdapter() {
        getView().setFundListAdapterForLinear(mListData);
    }

    @Override
    public void loadFundList(String trade_code, String trade_type, String page) {
        // Read on each call, so every page uses the current token.
        String token = mUserTokenModule.getToken();
        getView().startAnimation();
        module.getFundLog(new Subscriber<HttpResult<CapitalLogBean>>() {
                              @Override
                              public void onCompleted() {

                              }

                              @Override
                              public void onError(Throwable e) {
                                  // Failure ends the animation and the SpringView refresh just as
                                  // success does, so a failed page does not leave the list stuck
                                  // refreshing.
                                  getView().stopAnimation();
                                  getView().springViewFinishRefresh();
                                  getView().showMessage(e+"");
                              }

                              @Override
                              public void onNext(HttpResult<CapitalLogBean> loveFundLogBeanHttpResult) {
                                  getView().stopAnimation();
                                  getView().springViewFinishRefresh();
                                  CapitalLogBean loveFundLogBean = loveFundLogBeanHttpResult.getData();
                                  getView().putLoveFundLog(loveFundLogBean);
                                  // Example: with 10 rows held and 10 returned, start is 10 and
                                  // the third argument is 20.
                                  int start = mListData.size();
                                  mListData.addAll(loveFundLogBean.getList());
                                  getView().showFundList(loveFundLogBean,start,mListData.size());
                              }
                          }
                , token,trade_code,trade_type, "10",page,"1");


    }

    //获取用户信息
    public void getUserInfo(){
        String auth_code = mUserTokenModule.getToken();
        mMineModule.getUserInfo(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<UserInfo>>() {
            @Override
            public void onNext(HttpResult<UserInfo> userInfo) {
                // setupUserInfo is reached only when the status equals the literal checked here;
                // other statuses are dropped.
                if(userInfo.getStatus().equals("^~^")) getView().setupUserInfo(userInfo.getData());
            }
        }),auth_code);
    }

}
