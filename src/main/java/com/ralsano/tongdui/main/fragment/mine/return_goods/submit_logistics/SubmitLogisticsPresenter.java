/*
 * Submits a refund's logistics. submitLogistics reads the saved token, calls SubmitLogisticsModule
 * and turns the reply into view calls. Every reply's info is shown as a message; only a status
 * equal to the success literal also closes the screen.
 */
package com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class SubmitLogisticsPresenter extends BasePresenter<SubmitLogisticsContact.View> {


    private Context context;
    private SubmitLogisticsModule module = new SubmitLogisticsModule();
    private UserTokenModule mUserTokenModule;

    public SubmitLogisticsPresenter(Context context) {
        super(context);
        this.context = context;
        mUserTokenModule = new UserTokenModule();
    }

    public void submitLogistics(String refund_id,String shipping_code,String shipping_no) {
        // Fetched on each call, so the current login's token is sent.
        String token = mUserTokenModule.getToken();
        module.submitLogistics(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Falls back to toString when the exception has no message, so the toast still
                // names the error type.
                getView().showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                getView().showMessage(stringHttpResult.getInfo());
                // Calling equals on the literal keeps a null status from throwing; a null status
                // is treated as failure and the screen stays open.
                if ("^~^".equals(stringHttpResult.getStatus())){
                    getView().finishActivity();
                }
            }
        }, token,refund_id,shipping_code,shipping_no);
    }
}
