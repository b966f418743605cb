/*
 * First step of changing the account's phone number, where the user re-enters the current mobile
 * and answers an image captcha before the second screen opens. The submit button's click listener
 * does the checks itself. The typed number must equal the stored user's mobile, and the captcha
 * text must match CodeUtils' code ignoring case. Otherwise a Snackbar names the check that failed.
 * The activity publishes itself in a static field so its presenter's callback can finish it.
 */
package com.ralsano.tongdui.main.fragment.mine.account.update_phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityUpdatePhoneBinding;
import com.ralsano.tongdui.main.fragment.mine.account.update_phone.update_phone2.UpdatePhone2Activity;
import com.ralsano.tongdui.utils.CodeUtils;

public class UpdatePhoneActivity extends BaseActivity<ActivityUpdatePhoneBinding, UpdatePhoneContract.View, UpdatePhonePresenter>
    implements UpdatePhoneContract.View {

    private EditText mEtPhone;
    private EditText mEtMsmCode;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so a
     * newer instance keeps its reference when an older one is destroyed later.
     */
    public static UpdatePhoneActivity updatePhoneAct;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UpdatePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updatePhoneAct = this;
    }

    @Override
    protected void onDestroy() {
        if (updatePhoneAct == this) {
            updatePhoneAct = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("修改手机号", DEFAULT_TITLE_TEXT_COLOR);

    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);

        // Draws a first captcha once the views are set up; clicking the same image button redraws
        // it through flashCodeImage.
        mDataBinding.btnSendSms.setImageBitmap(CodeUtils.getInstance().createBitmap());

        mDataBinding.btnSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flashCodeImage();
            }
        });

        mDataBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is exact, with no trimming, so a number typed with a trailing
                // space fails. The captcha is checked only after the number matches.
                if (Apt.getApplication().getUserBean().getMobile().equals(mDataBinding.etPhone.getText().toString())) {
                    // Case-insensitive, so a code drawn as "aB3d" is accepted when typed as
                    // "AB3D".
                    if (mDataBinding.etSms.getText().toString().equalsIgnoreCase(CodeUtils.getInstance().getCode())) {
                        // Passing both checks opens the second screen without finishing this one.
                        UpdatePhone2Activity.actionStart(mContext);
                    } else {
                        Snackbar.make(mDataBinding.getRoot(), "验证码错误，请重新输入", Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(mDataBinding.getRoot(), "请输入正确的原手机号", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // Kept for getPhoneNum and getMsgCode, which the presenter reads when it validates input.
        mEtPhone = mDataBinding.etPhone;
        mEtMsmCode = mDataBinding.etSms;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected UpdatePhonePresenter createPresenter() {
        return new UpdatePhonePresenter(mContext);
    }

    @Override
    public String getPhoneNum() {
        return mEtPhone.getText().toString();

    }

    @Override
    public String getMsgCode() {
        return mEtMsmCode.getText().toString();
    }

    @Override
    public void showErrorMessage(String message) {
        Snackbar.make(mDataBinding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    public void flashCodeImage() {
        mDataBinding.btnSendSms.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

}
