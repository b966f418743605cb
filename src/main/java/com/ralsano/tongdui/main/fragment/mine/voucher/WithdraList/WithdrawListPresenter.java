/*
 * Fetches one page of withdrawal records through WithdrawListModule, using the stored user token,
 * and routes the reply to the view. Both success and error first stop the refresh animation. A
 * reply whose status matches the expected marker delivers its data; any other reply, or an error,
 * shows a message instead.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.WithdraList;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.WithdrawListbean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

import rx.Subscriber;

public class WithdrawListPresenter extends BasePresenter<WithdrawListContract.View> implements WithdrawListContract.Presenter{
    private UserTokenModule mUserTokenModule=new UserTokenModule();
    WithdrawListModule mModule=new WithdrawListModule();
    private Context mContext;

    public WithdrawListPresenter(Context context) {
        super(context);
        this.mContext=context;

    }

    public void getListDate(int page) {
        mModule.getWithDrawList(new Subscriber<HttpResult<List<WithdrawListbean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().springViewFinishRefresh();
                getView().showMessage(e.getMessage());
            }

            @Override
            public void onNext(HttpResult<List<WithdrawListbean>> httpResult) {
                getView().springViewFinishRefresh();
                // Any other status counts as failure, so the server's info text is shown and the
                // list is left unchanged.
                if(httpResult.getStatus().equals("^~^")){
                    getView().setListData(httpResult.getData());
                }else {
                    getView().showMessage(httpResult.getInfo());
                }
            }
        },mUserTokenModule.getToken(),page+"");
    }
}
