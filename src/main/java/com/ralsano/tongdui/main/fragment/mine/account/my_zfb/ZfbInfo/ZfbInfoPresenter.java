/*
 * Loads the bound account info with the stored user token and routes the reply. A success status
 * fills the info screen; anything else closes it and starts MyZFBActivity. It uses a plain
 * Subscriber, so errors appear as a short Toast of the exception message. UpdateInfo sends the
 * user to the same phone-check screen.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo;

import android.content.Context;
import android.widget.Toast;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.ZfbInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBActivity;

import rx.Subscriber;

public class ZfbInfoPresenter extends BasePresenter<ZfbInfoContract.view>
        implements ZfbInfoContract.presenter{

    private UserTokenModule mUserModule = new UserTokenModule();
    private ZfbInfoModule mModule = new ZfbInfoModule();
    private Context mContext;

    public ZfbInfoPresenter(Context context) {
        super(context);
        mContext = context;
    }
    /**************************DATA*********************************************************************************/

    public void getZfbInfo()
    {
        mModule.getZfbInfo(new Subscriber<HttpResult<ZfbInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpResult<ZfbInfoBean> result) {
                // Only the exact marker counts as success; every other status takes the redirect
                // branch.
                if (result.getStatus().equals("^~^"))
                    getView().setDate(result.getData());
                else {
                    // The info screen is finished before the phone-check screen starts, so it is
                    // no longer on the back stack when the user leaves that flow.
                    getView().finishActivity();
                    MyZFBActivity.actionStart(mContext);
                }
            }
        }, mUserModule.getToken());
    }

    public void UpdateInfo() {
        MyZFBActivity.actionStart(mContext);
    }
}
