/*
 * Presenter for the "mine" screen: it forwards user actions to MineModule and turns the responses
 * into calls on MineContract.View. Several entry points log in again with the stored username and
 * password, save the returned User on the application, and then open a screen or show a message
 * based on deliver_level. The token for authenticated calls comes from UserTokenModule at the
 * moment each call is made. Network calls use a ProgressSubscriber built from getContext();
 * water_send is the exception and uses a plain Subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.order.OrderActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.staff_fund.StaffFundActivity;
import com.ralsano.tongdui.utils.UserUtils;

import rx.Subscriber;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    private MineModule mMineModule;

    private UserTokenModule mUserTokenModule;

    private Context mContext;

    /**
     * The context goes to the base presenter and is also kept in mContext, which the credential
     * lookups and activity launches below use.
     */
    public MinePresenter(Context context) {
        super(context);
        mMineModule = new MineModule();
        mUserTokenModule = new UserTokenModule();

        mContext = context;
    }

    @Override
    public void getUserInfo() {
        // The token is read on each call rather than cached, so a token saved after a fresh login
        // is picked up.
        String token = mUserTokenModule.getToken();
        mMineModule.getUserInfo(
                new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<UserInfo>>() {
                    @Override
                    public void onNext(HttpResult<UserInfo> result) {
                        // The literal is placed first so that a null status falls through to
                        // showMessage instead of throwing.
                        if ("^~^".equals(result.getStatus())) {
                            getView().setupUserInfo(result.getData());
                        } else {
                            getView().showMessage(result.getInfo());
                        }
                    }
                }),
                token
        );
    }

    @Override
    public void getLoginInfoForDiliver() {
        // The push id is read together with the credentials and sent with the login request; only
        // username and password are checked for emptiness.
        String username = UserUtils.getUserName(mContext);
        String password = UserUtils.getUserPass(mContext);
        String jpush_id = UserUtils.getJpushId(mContext);
        // If either stored credential is empty, no request is made and nothing is shown to the
        // user.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            mMineModule.startLogin(
                    new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<User>>() {
                        @Override
                        public void onNext(HttpResult<User> result) {
                            // A status other than the literal is ignored silently: there is no
                            // message and the stored user is not updated.
                            if (result.getStatus().equals("^~^")) {
                                // The user bean is stored before the level check, so it is
                                // refreshed even when the level check then shows a message.
                                Apt.getApplication().setmUserBean(result.getData());
                                if ((result.getData().getDeliver_level()==1)||(result.getData().getDeliver_level()==2)){
                                    // The deliverer's own level (1 or 2) is passed through to
                                    // OrderActivity; for example, level 2 opens OrderActivity with
                                    // arguments 0 and 2.
                                    OrderActivity.actionStart(mContext, 0, result.getData().getDeliver_level());

                                }else {
                                    getView().showMessage("您尚未成为配送员或配送主管");
                                }

                            }
                        }
                    }),
                    username,
                    password,
                    jpush_id
            );
        }
    }

    @Override
    public void getLoginInfoForApplyPeisong() {
        String username = UserUtils.getUserName(mContext);
        String password = UserUtils.getUserPass(mContext);
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            mMineModule.startLogin(
                    new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<User>>() {
                        @Override
                        public void onNext(HttpResult<User> result) {
                            if (result.getStatus().equals("^~^")) {
                                Apt.getApplication().setmUserBean(result.getData());
                                // Unlike the other login handlers, no level check happens here;
                                // the raw deliver_level goes to the view to decide what to do.
                                getView().onClickApplyDiliver(result.getData().getDeliver_level());
                            }
                        }
                    }),
                    username,
                    password,
                    UserUtils.getJpushId(mContext)
            );
        }
    }

    @Override
    public void getLoginInfoForPickGoods() {
        String username = UserUtils.getUserName(mContext);
        String password = UserUtils.getUserPass(mContext);
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            mMineModule.startLogin(
                    new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<User>>() {
                        @Override
                        public void onNext(HttpResult<User> result) {
                            if (result.getStatus().equals("^~^")) {
                                Apt.getApplication().setmUserBean(result.getData());
                                if ((result.getData().getDeliver_level()==1)||(result.getData().getDeliver_level()==2)){
                                    // The same level check as getLoginInfoForDiliver applies, but
                                    // the fixed value 3 is passed instead of the user's level, so
                                    // levels 1 and 2 both open OrderActivity with 0 and 3.
                                    OrderActivity.actionStart(mContext, 0, 3);

                                }else {
                                    getView().showMessage("您尚未成为配送员或配送主管");
                                }
                            }
                        }
                    }),
                    username,
                    password,
                    UserUtils.getJpushId(mContext)
            );
        }
    }

    @Override
    public void getLoginInfoForFundLog() {
        String username = UserUtils.getUserName(mContext);
        String password = UserUtils.getUserPass(mContext);
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            mMineModule.startLogin(
                    new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult<User>>() {
                        @Override
                        public void onNext(HttpResult<User> result) {
                            if (result.getStatus().equals("^~^")) {
                                Apt.getApplication().setmUserBean(result.getData());
                                if ((result.getData().getDeliver_level()==1)||(result.getData().getDeliver_level()==2)){
                                    // Only deliver levels 1 and 2 reach the fund log screen; any
                                    // other level gets the same message as the order screens.
                                    StaffFundActivity.actionStart(mContext);

                                }else {
                                    getView().showMessage("您尚未成为配送员或配送主管");
                                }
                            }
                        }
                    }),
                    username,
                    password,
                    UserUtils.getJpushId(mContext)
            );
        }
    }

    @Override
    public void water_send(String secret, String num) {
        // This uses a plain Subscriber rather than a ProgressSubscriber, so no progress dialog
        // appears. Completion shows nothing; errors show a failure message and onNext reports the
        // server's info text.
        mMineModule.waterSend(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure, network or otherwise, shows the same fixed message; the Throwable
                // is not inspected.
                getView().showMessage("发送失败，请检查网络后重试");
            }

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                // The server's info text is shown whatever the status, so success and rejection
                // look the same to this code.
                getView().showMessage(stringHttpResult.getInfo());
            }
        },mUserTokenModule.getToken(), "", "", num, secret);
    }

    @Override
    public void getUserLevel(Context context) {
        // The user comes from MineModule's local lookup, not from the network; a null user means
        // nothing is shown.
        User user  = mMineModule.getUser(context);
        if (user!=null){
            // This default label stays when the rank code is not one of "0" to "4", e.g. rank "7"
            // still shows "会员".
            String rank = "会员";
            if (user.getRank() != null){
                switch (user.getRank()){
                    case "0":
                        rank = "未激活";
                        break;
                    case "1":
                        rank = "消费商";
                        break;
                    case "2":
                        rank = "合格的消费商";
                        break;
                    case "3":
                        rank = "合作商";
                        break;
                    case "4":
                        rank = "特殊的合作商";
                        break;
                }
                // setUserLevel is called only when the rank is non-null; a user with a null rank
                // leaves the view's level unchanged.
                getView().setUserLevel(rank);
            }
        }
    }
}
