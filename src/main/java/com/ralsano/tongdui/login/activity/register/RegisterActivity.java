/*
 * Sign-up screen that collects phone, SMS code and the password twice through a data-bound layout.
 * RegisterPresenter reads these back through the RegisterContract.View getters. Referrer details
 * come from the launching Intent, either as a bare referrer id or as a JSON "result" extra parsed
 * into ReferrerBean, and are forwarded with the registration request. The activity also owns the
 * SMS resend countdown and cancels it on destroy. It can store the logged-in user and move on to
 * MainActivity.
 */
package com.ralsano.tongdui.login.activity.register;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.ReferrerBean;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.databinding.ActivityRegisterBinding;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.utils.CountDownTimerUtils;
import com.ralsano.tongdui.utils.UserUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterContract.View, RegisterPresenter> implements RegisterContract.View {


    /**
     * Intent extra key shared by actionStart and initViews.
     */
    private static final String REFERRERID = "ReferrerID";   //推荐人
    EditText mEditPassword;
    EditText mEditUserphone;
    EditText mEditPasswordagain;
    EditText mEditSMS;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * These three stay null until initViews sets them, and they reach the register request
     * unchanged, so they are null when no referrer extra was supplied.
     */
    private String referrerID = null;
    private String referrerNodeID = null;
    private String position = null;

    /**
     * Launching this way sets only the referrer id; node id and position remain null because only
     * the "result" extra fills them.
     */
    public static void actionStart(Context context, String referrerID) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(REFERRERID, referrerID);
        context.startActivity(intent);
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("注册", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        // Exposes the presenter to the layout's bindings.
        mDataBinding.setPresenter(mPresenter);
        mEditPassword = mDataBinding.etPassword;
        mEditUserphone = mDataBinding.etUserphone;
        mEditPasswordagain = mDataBinding.etPasswordagain;
        mEditSMS = mDataBinding.etSms;

        referrerID = getIntent().getStringExtra(REFERRERID);
        // A non-empty "result" JSON overrides the plain referrer id, so a launch carrying both
        // extras uses the id from the JSON.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("result"))) {
            String result = getIntent().getStringExtra("result");
            ReferrerBean bean = new Gson().fromJson(result, ReferrerBean.class);
            referrerID = bean.getReferrer_id();
            referrerNodeID = bean.getReferrer_node_id();
            position = bean.getPosition();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(mContext);
    }


    @Override
    public void showMessage(String value) {

    }

    @Override
    public String getPhone() {
        // Raw text, not trimmed; the presenter does its own emptiness checks.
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
    public String getPasswordAgain() {

        return mEditPasswordagain.getText().toString();
    }

    @Override
    public void showErrorMessage(String massage) {
        // Validation errors use a long Snackbar on the root view, while showToast uses a short
        // toast.
        Snackbar.make(mDataBinding.getRoot(), massage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void countDownTime() {
        // 60000 ms total with 1000 ms ticks gives a 60-second countdown on the send-SMS button
        // that updates once per second.
        countDownTimerUtils = new CountDownTimerUtils(mDataBinding.btnSendSms, 60000, 1000);
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it does not keep ticking against the button after the activity is
        // gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void saveUserToken(User infoBean) {
        UserUtils.saveUser(mContext, infoBean);
    }


    @Override
    public void saveUserName(String userName) {
        UserUtils.putUserName(mContext, userName);
        // The app is marked online and RESULT_OK is reported to the caller. MainActivity is then
        // launched with CLEAR_TOP, so activities above an existing MainActivity are removed, and
        // this screen finishes.
        Apt.getApplication().setOnline(true);
        setResult(RESULT_OK);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public String getReferrerID() {
        return referrerID;
    }

    @Override
    public String getReferrerNodeId() {
        return referrerNodeID;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public void finishActivity() {
        // The presenter calls this after a successful registration.
        finish();
    }
}
