/*
 * Hosts the second binding step, where the user enters an account, a phone number and an SMS code.
 * It hands the typed values to its presenter and shows the presenter's messages in a Snackbar. It
 * also runs the resend countdown on the send button. The presenter is bound into the layout in
 * initViews, so clicks reach it through data binding. A static field holds the live instance so
 * the presenter can finish it after a successful bind.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityBindZfbBinding;
import com.ralsano.tongdui.utils.CountDownTimerUtils;

public class BindZFBActivity extends BaseActivity<ActivityBindZfbBinding, BindZFBContract.View, BindZFBPresenter> implements
        BindZFBContract.View {


    /**
     * Set in initViews and cleared in onDestroy only while it still points to this instance, so an
     * older instance being destroyed cannot wipe a newer one.
     */
    public static BindZFBActivity mBindZfbActivity;
    /**
     * Replaced on each countTime call and kept so a running countdown can be cancelled.
     */
    private CountDownTimerUtils countDownTimerUtils;

    /**
     * The mobile extra is read back in initViews to prefill the phone field.
     */
    public static void actionStart(Context context, String mobile) {
        Intent intent = new Intent();
        intent.putExtra("mobile", mobile);
        intent.setClass(context, BindZFBActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {
        Snackbar.make(mDataBinding.getRoot(), mag, Snackbar.LENGTH_LONG).show();
    }


    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("绑定支付宝", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        mBindZfbActivity = BindZFBActivity.this; //保存 activity
        // 预填上一步传入的手机号码
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mobile"))) {
            mDataBinding.etPhone.setText(getIntent().getStringExtra("mobile"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_zfb;
    }

    @Override
    protected BindZFBPresenter createPresenter() {
        return new BindZFBPresenter(mContext);
    }

    /*****************************View***********************************************/
    @Override
    public String getZfbCount() {
        return this.mDataBinding.etZfbcount.getText().toString();
    }

    @Override
    public String getCode() {
        return this.mDataBinding.etSms.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return this.mDataBinding.etPhone.getText().toString();
    }

    @Override
    public void countTime() {
        // Cancelling first stops a second successful send from leaving two timers driving the same
        // button.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        // Counts 60000 ms down in 1000 ms steps, which is sixty one-second ticks on the send-SMS
        // button.
        countDownTimerUtils = new CountDownTimerUtils(mDataBinding.btnSendSms, 60000L, 1000L);
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so the timer stops touching the button once the screen is gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        if (mBindZfbActivity == this) {
            mBindZfbActivity = null;
        }
        super.onDestroy();
    }
}
