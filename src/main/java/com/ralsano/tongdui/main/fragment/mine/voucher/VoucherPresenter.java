/*
 * Loads the fund log. It reads the token at call time, asks VoucherModule to run the request with
 * a ProgressSubscriber, and routes the reply by its status. A successful reply is passed to the
 * view's putFundLog, and any other reply is shown through showMessage with the server's info text.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.base.HttpResult;

public class VoucherPresenter extends BasePresenter<VoucherContract.View> implements VoucherContract.Presenter {
    private VoucherModule mVoucherModule = new VoucherModule();
    private UserTokenModule mUserTokenModule = new UserTokenModule();

    public VoucherPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void getFundLog(String trade_code, String trade_type, String num,
                           String page, String sum) {
        // The token is read per call, so each page request uses the current token.
        String token = mUserTokenModule.getToken();
        mVoucherModule.getFundLog(new ProgressSubscriber<HttpResult<CapitalLogBean>>(getContext(), new
                SubscriberOnNextListener<HttpResult<CapitalLogBean>>() {
                    @Override
                    public void onNext(HttpResult<CapitalLogBean> data) {
                        // Only the exact status "^~^" counts as success. Any other status, such as
                        // "0", shows data.getInfo() instead. A null status throws here, because
                        // equals is called on it.
                        if (data.getStatus().equals("^~^")) {
                            getView().putFundLog(data.getData());
                        } else {
                            getView().showMessage(data.getInfo());
                        }
                    }

                })
                , token, trade_code, trade_type, num, page, sum);
    }

}
