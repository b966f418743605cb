/*
 * Checks the phone-and-image-code form locally, with no network call. On a match it opens the bind
 * screen with the typed number and closes this one.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB.BindZFBActivity;
import com.ralsano.tongdui.utils.CodeUtils;

public class MyZFBPresenter extends BasePresenter<MyZFBContract.View>
        implements MyZFBContract.Presenter{

    private Context mContext;
    private MyZFBModule mModule = new MyZFBModule();

    public MyZFBPresenter(Context context) {
        super(context);
        mContext = context;
    }
    /*******************************DATA********************************************/
    public void onSubmit()
    {
        if (TextUtils.isEmpty(getView().getMobile()))
        {
            getView().showMessage("手机号不能为空");
        }else if (TextUtils.isEmpty(getView().getCode())){
            getView().showMessage("验证码不能为空");
        }else if (CodeUtils.getInstance().getCode().equalsIgnoreCase(getView().getCode()))
        {
            // The bind screen is started first, then this one is closed through the static
            // instance that MyZFBActivity sets in initViews.
            BindZFBActivity.actionStart(mContext,getView().getMobile()); //绑定支付宝
            MyZFBActivity.mMyZfbActivity.finish();
        } else {
            getView().showMessage("验证码错误");
        }
    }
    /*******************************COMMOON*********************************************/
    public void onClickImage() {
        getView().flashImage();
    }
}
