/*
 * Loads the return or exchange list and drives the view. getReturnGoods reads the saved user
 * token, asks ReturnGoodsModule for the list, and its Subscriber maps the reply onto the view. On
 * an error the refresh animation stops and the message is shown. If the status equals the expected
 * literal, the animation stops and the rows go to setData; otherwise only the server info is
 * shown.
 */
package com.ralsano.tongdui.main.fragment.mine.return_goods;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.ReturnGoodsBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.ArrayList;

import rx.Subscriber;

public class ReturnGoodsPresenter extends BasePresenter<ReturnGoodsContact.View> implements ReturnGoodsContact.Presenter {



    /**
     * The model and the token source are created in the constructor and kept for the presenter's
     * lifetime.
     */
    private ReturnGoodsModule mModule;
    private Context mContext;
    private UserTokenModule mUserTokenModule;

    public ReturnGoodsPresenter(Context context) {
        super(context);
        mContext = context;
        mModule = new ReturnGoodsModule();
        mUserTokenModule = new UserTokenModule();
    }

    public void getReturnGoods(String type) {
        // The token is read anew on each call, so a token that changed between loads is the one
        // sent.
        String token = mUserTokenModule.getToken();
        mModule.getReturnGoods(new Subscriber<HttpResult<ArrayList<ReturnGoodsBean>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stops the animation first, so a failed request does not leave the spinner
                // running.
                getView().springViewFinishRefresh();
                getView().showMessage(e.getMessage());
            }

            @Override
            public void onNext(HttpResult<ArrayList<ReturnGoodsBean>> countHttpResult) {
                // Only a status equal to this literal counts as success; any other status shows
                // getInfo and leaves the list untouched.
                if (countHttpResult.getStatus().equals("^~^")) {
                    getView().springViewFinishRefresh();
                    // The list goes to the view as returned, with no copying or filtering here.
                    ArrayList<ReturnGoodsBean> data = countHttpResult.getData();
                    getView().setData(data);

                } else {
                    getView().showMessage(countHttpResult.getInfo());
                }
            }
        }, token,type);
    }
}
