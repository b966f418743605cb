/*
 * Password-reset screen that hands the phone, code and password fields to ResetPresenter through
 * ResetContract.View. It shows the presenter's results as a Snackbar or a toast, or by closing.
 * Fields come from the binding in initViews, so the getters work only after that step.
 */
package com.ralsano.tongdui.login.activity.reset;

import android.support.design.widget.Snackbar;
import android.widget.EditText;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityResetBinding;
import com.ralsano.tongdui.utils.CountDownTimerUtils;

/**
 * 重置密码：手机号 + 短信验证码 + 新密码
 */
public class ResetActivity extends BaseActivity<ActivityResetBinding, ResetContract.View, ResetPresenter> implements ResetContract.View {

    EditText mEditPassword;
    EditText mEditUserphone;
    EditText mEditSMS;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("重置密码", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        // Hands the presenter to the layout binding so the layout can reach its methods.
        mDataBinding.setPresenter(mPresenter);
        mEditPassword = mDataBinding.etPassword;
        mEditUserphone = mDataBinding.etUserphone;
        mEditSMS = mDataBinding.etSms;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected ResetPresenter createPresenter() {
        return new ResetPresenter(mContext);
    }

    @Override
    public void showMessage(String value) {

    }

    @Override
    public String getPhone() {
        // Returns the raw, untrimmed text; an empty field gives "", which the presenter rejects.
        return mEditUserphone.getText().toString();
    }

    @Override
    public String getSMS() {
        return mEditSMS.getText().toString();
    }

    @Override
    public String getPassword() {
        return mEditPassword.getText().toString();
    }

    @Override
    public void showErrorMessage(String massage) {
        Snackbar.make(mDataBinding.getRoot(), massage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void countDownTime() {
        // Starts a countdown on the send button, passing 60000 ms total with 1000 ms steps.
        countDownTimerUtils = new CountDownTimerUtils(mDataBinding.btnSendSms, 60000, 1000);
        countDownTimerUtils.start();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown when the screen is destroyed, so it stops acting on the button of
        // a finished activity.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        super.onDestroy();
    }
}
