/*
 * Drives the verification screen through its View. save reads five fields from the view, rejects
 * empty input or a malformed ID number before any request, then submits through
 * AuthenticationModule with the token from UserTokenModule. getAuthInfo loads the saved record and
 * shows it only when the cached user is marked as verified.
 */
package com.ralsano.tongdui.main.fragment.mine.account.authentication;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AuthenInfo;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.CheckMobileAndEmail;

import rx.Subscriber;

public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.View> implements AuthenticationContract.Presenter {
    private Context mContext;
    private AuthenticationModule mModule;
    private UserTokenModule mUserTokenModule;
    public AuthenticationPresenter(Context context) {
        super(context);
        mContext=context;
        mModule=new AuthenticationModule();
        mUserTokenModule=new UserTokenModule();
    }

    public void save() {
        String realName=getView().getRealName();
        String cardNo=getView().getIDCardNo();
        String address=getView().getDetailsAddress();
        String urlPositive=getView().getPositivePicUrl();
        String urlOthers=getView().getOtherPicUrl();
        // Any one empty field, including either image path, stops the save with a single message.
        if (TextUtils.isEmpty(realName)||TextUtils.isEmpty(cardNo)||TextUtils.isEmpty(address)||TextUtils.isEmpty(urlPositive)||TextUtils.isEmpty(urlOthers)) {
            getView().showErrorMessage("填写信息不能为空，请重新输入");
            return;
        }
        // The format is checked only after the emptiness check, so this toast never appears for a
        // blank number.
        if (!CheckMobileAndEmail.isIDCardNo(cardNo)){
            Toast.makeText(mContext,"请输入正确的身份证号",Toast.LENGTH_SHORT).show();
            return;
        }
        mModule.saveInfo(new ProgressSubscriber<>(getContext(), new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                getView().showToast("成功！");
                // On success the verification activity is closed through its static reference
                // rather than through the view.
                AuthenticationActivity.authenticationAct.finish();
            }
        }),mUserTokenModule.getToken(),realName,cardNo,address,urlPositive,urlOthers);



    }

    public String getAuthImagePath(String subPath) {
        return ApiClient.getAuthImage(subPath);
    }

    public void getAuthInfo() {
        mModule.getInfo(new Subscriber<HttpResult<AuthenInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showErrorMessage("获取认证信息失败，请稍后重试");
            }

            // A null result matches neither branch below and changes nothing on screen.
            @Override
            public void onNext(HttpResult<AuthenInfo> authenInfoHttpResult) {

                // Only a status equal to this exact marker counts as success; any other non-null
                // result shows the server's info text instead.
                if (authenInfoHttpResult != null && authenInfoHttpResult.getStatus().equals("^~^")) {
                    AuthenInfo authenInfo = authenInfoHttpResult.getData();
                    // Data is shown only when the cached user's real_name_auth is non-empty and
                    // not "0", so an unverified user keeps a blank form even when the request
                    // succeeds.
                    if (!TextUtils.isEmpty(Apt.getApplication().getUserBean().getReal_name_auth() ) && !Apt.getApplication().getUserBean().getReal_name_auth().equals("0")) {
                        getView().setDate(authenInfo);
                    }

                } else if (authenInfoHttpResult != null) {
                    getView().showMessage(authenInfoHttpResult.getInfo());
                }
            }
        }, mUserTokenModule.getToken());
    }
}
