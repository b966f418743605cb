/*
 * Drives the dedication screen. It reads the user token from UserTokenModule, asks HeXieModule for
 * data and turns each reply into calls on the view. loadDate is the request the activity uses.
 * getBrotherNum and getFamilyNum fetch counts and pass them to setBrother and setFamily. The view
 * must be attached before these run, because the callbacks reach it through getView().
 */
package com.ralsano.tongdui.main.fragment.mine.hexie;

import android.content.Context;
import android.util.Log;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.Count;
import com.ralsano.tongdui.bean.MyDedication;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

public class HeXiePresenter extends BasePresenter<HeXieContact.View> implements HeXieContact.Presenter{
    private HeXieModule mModule;
    private UserTokenModule mUserTokenModule;
    private Context mContext;

    public HeXiePresenter(Context context) {
        super(context);
        mContext = context;
        mModule = new HeXieModule();
        mUserTokenModule = new UserTokenModule();
    }

    public void getBrotherNum() {
        // Starts the loading indicator, which is stopped in onNext when the count arrives.
        getView().startAnimation();
        String token = mUserTokenModule.getToken();
        mModule.getBrotherNum(new Subscriber<HttpResult<Count>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<Count> countHttpResult) {
                getView().stopAnimation();
                getView().setBrother(countHttpResult.getData().getCount());
            }
        },token);
    }

    public void getFamilyNum() {
        String token = mUserTokenModule.getToken();
        mModule.getFamilyNum(new Subscriber<HttpResult<Count>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<Count> countHttpResult) {
                getView().setFamily(countHttpResult.getData().getCount());
            }
        },token);
    }

    @Override
    public void loadDate() {
        getView().startAnimation();
        String token = mUserTokenModule.getToken();
        mModule.getMyDedication(new Subscriber<HttpResult<List<MyDedication>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The message is joined as text, so a null message is logged as null followed by
                // the equals signs.
                Log.e("errorMessage",e.getMessage()+"==========");
                // On failure the loading indicator and the pull-down header are both closed, so
                // neither stays open after an error.
                getView().stopAnimation();
                getView().onRefreshComple();
            }

            @Override
            public void onNext(HttpResult<List<MyDedication>> countHttpResult) {
                getView().stopAnimation();
                getView().onRefreshComple();
                    // The indicator and header are closed before the status is checked. When the
                    // status equals the literal compared here, the data list goes to showDate. Any
                    // other status shows the reply's info text through showMessage and leaves the
                    // list as it was.
                    if ("^~^".equals(countHttpResult.getStatus())) {
                        getView().showDate(countHttpResult.getData());
                    } else {
                        getView().showMessage(countHttpResult.getInfo());
                    }


            }
        },token);
    }
}
