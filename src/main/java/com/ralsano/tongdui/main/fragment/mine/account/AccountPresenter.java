/*
 * Presenter for the account screen that sends its requests through AccountModule and reacts to
 * each answer in a callback. The token from UserTokenModule goes with the upload, nickname and ZFB
 * info calls, while the login call uses stored credentials instead. Successful answers are
 * recognised by comparing the status with the same marker string. The upload and login callbacks
 * update the application's shared user bean, and the upload callback also saves that bean.
 */
package com.ralsano.tongdui.main.fragment.mine.account;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.Head_photoBean;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.ZfbInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBActivity;
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo.ZfbInfoActivity;
import com.ralsano.tongdui.utils.UserUtils;

import rx.Subscriber;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {

    /**
     * Context from the constructor, used for progress subscribers, stored-user reads and writes,
     * and starting activities.
     */
    private Context mContext;
    /**
     * Sends the requests; each call takes the subscriber first, followed by the token and any
     * other arguments.
     */
    private AccountModule mMoudle;
    /**
     * Source of the token sent with submit, updateNickName and getZFBInfo.
     */
    private UserTokenModule mUserTokenModule;

    public AccountPresenter(Context context) {
        super(context);
        mMoudle = new AccountModule();
        mUserTokenModule = new UserTokenModule();
        mContext = context;
    }

    /**
     * Does nothing when the view reports a null or empty path. On the marker status only the head
     * photo field of the in-memory user changes, and then the whole user is saved. Any exception
     * in that step is swallowed, so a null data body throws before anything is changed.
     */
    public void submit() {
        String path = getView().getPicPath();
        if (!TextUtils.isEmpty(path)) {
            mMoudle.submit(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<HttpResult<Head_photoBean.DataBean>>() {
                @Override
                public void onNext(HttpResult<Head_photoBean.DataBean> response) {
                    if (response.getStatus().equals("^~^")) {
                        try {
                            Head_photoBean.DataBean bean = response.getData();
                            Apt.getApplication().getUserBean().setHead_photo(bean.getSavename());
                            UserUtils.saveUser(mContext, Apt.getApplication().getUserBean());
                        } catch (Exception e) {
                        }
                    }
                }
            }), mUserTokenModule.getToken(), path);
        }
    }

    /**
     * Runs only when both the stored username and the password are non-empty; the push id is sent
     * even when empty. On the marker status the returned User replaces the application's user bean
     * before setDate runs, so the view reads the fresh data.
     */
    public void getLoginInfo() {
        String username = UserUtils.getUserName(mContext);
        String password = UserUtils.getUserPass(mContext);
        String jpushId = UserUtils.getJpushId(mContext);

        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            mMoudle.startLogin(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<User>>() {
                @Override
                public void onNext(HttpResult<User> userHttpResult) {
                    if (userHttpResult.getStatus().equals("^~^")) {
                        Apt.getApplication().setmUserBean(userHttpResult.getData());
                        getView().setDate();
                    }

                }
            }), username, password, jpushId);
        }
    }

    @Override
    public void updateNickName(String name) {
        // A null or empty name is rejected locally with a message, and no request is sent.
        if (TextUtils.isEmpty(name)) {
            getView().showMessage("修改昵称不能为空");
            return;
        }
        mMoudle.updateNickNAME(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                // The server's info text is shown whatever the status, so success and failure both
                // appear through the same message.
                getView().showMessage(stringHttpResult.getInfo());
            }

        }), mUserTokenModule.getToken(), name);
    }


    @Override
    public void getZFBInfo() {
        // A plain Subscriber, so no progress dialog appears. A failed request shows its message and
        // any non-marker status opens MyZFBActivity. Only the marker status opens ZfbInfoActivity.
        mMoudle.getZfbInfo(new Subscriber<HttpResult<ZfbInfoBean>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                getView().showToast(e.getMessage());
            }
            @Override
            public void onNext(HttpResult<ZfbInfoBean> result) {
                if (result.getStatus().equals("^~^")){
                    ZfbInfoActivity.actionStart(mContext);
                }else MyZFBActivity.actionStart(mContext);

            }
        },mUserTokenModule.getToken());
    }
}
