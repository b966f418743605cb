/*
 * Shows the first binding step, where the user types a phone number and the text of a locally
 * drawn image code. The presenter compares that text and, on a match, opens BindZFBActivity with
 * the number. The image is drawn in initViews and redrawn by flashImage when the presenter handles
 * a tap on it. A static field holds the live instance so the presenter can finish this screen, and
 * onDestroy clears it only if it still points here.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityMyZhbBinding;
import com.ralsano.tongdui.utils.CodeUtils;

public class MyZFBActivity extends BaseActivity<ActivityMyZhbBinding,MyZFBContract.View,MyZFBPresenter>
        implements MyZFBContract.View{



    public static MyZFBActivity mMyZfbActivity;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyZFBActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this,true);
        setTextTitleView("绑定支付宝",DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        mMyZfbActivity = this;
        mDataBinding.setPresenter(mPresenter);
        // The presenter compares the typed text with the CodeUtils singleton's getCode, so the
        // image shown must come from that same singleton.
        mDataBinding.btnSendSms.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

    @Override
    protected void onDestroy() {
        if (mMyZfbActivity == this) {
            mMyZfbActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_zhb;
    }


    @Override
    protected MyZFBPresenter createPresenter() {
        return new MyZFBPresenter(mContext);
    }

    /*******************************View********************************************/
    @Override
    public String getMobile() {
        return this.mDataBinding.etPhone.getText().toString();
    }

    @Override
    public String getCode() {
        return this.mDataBinding.etSms.getText().toString();
    }

    @Override
    public void flashImage() {
        mDataBinding.btnSendSms.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

    @Override
    public void showMessage(String mag){
        Snackbar.make(mDataBinding.getRoot(),mag, Snackbar.LENGTH_LONG).show();
    }
}
