/*
 * Second step of the phone change, where the user types a new number and an SMS code for the
 * presenter to validate and send. The old number is shown from the stored user, while getPhoneNum
 * returns the new-number field. The presenter starts the send-code countdown through countDown.
 * The screen exposes itself statically so the presenter can finish it after a successful change.
 */
package com.ralsano.tongdui.main.fragment.mine.account.update_phone.update_phone2;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityUpdatePhone2Binding;
import com.ralsano.tongdui.utils.CountDownTimerUtils;

public class UpdatePhone2Activity extends BaseActivity<ActivityUpdatePhone2Binding, UpdatePhone2Contract.view, UpdatePhone2Presenter>
        implements UpdatePhone2Contract.view {

    /**
     * Assigned in initViews rather than onCreate, and nulled in onDestroy only if it still refers
     * to this instance.
     */
    public static UpdatePhone2Activity updatePhone2;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UpdatePhone2Activity.class);
        context.startActivity(intent);
    }

    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public void showMessage(String str) {
        Snackbar.make(mDataBinding.getRoot(), str, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("修改手机号", DEFAULT_TITLE_TEXT_COLOR);

    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        // Prefills the old-number field. getPhoneNum reads etNewphonen, so this value is not what
        // the presenter submits.
        mDataBinding.etPhone.setText(Apt.getApplication().getUserBean().getMobile());
        updatePhone2 = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone2;
    }

    @Override
    protected UpdatePhone2Presenter createPresenter() {
        return new UpdatePhone2Presenter(mContext);
    }

    @Override
    public String getPhoneNum() {
        return mDataBinding.etNewphonen.getText().toString();
    }

    @Override
    public String getMsgCode() {
        return mDataBinding.etSms.getText().toString();
    }

    @Override
    public void showErrorMessage(String message) {
        Snackbar.make(mDataBinding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void countDown() {
        // 60*1000L gives 60 000 ms in 1 000 ms steps, which is 60 ticks on the send button. Each
        // call builds a new timer and replaces the field.
        countDownTimerUtils = new CountDownTimerUtils(mDataBinding.btnSendSms, 60*1000L, 1000L);
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels the most recently built timer before the screen is torn down.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        if (updatePhone2 == this) {
            updatePhone2 = null;
        }
        super.onDestroy();
    }
}
