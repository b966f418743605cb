/*
 * Fills in the BaseActivity hooks for the recharge screen. The title has the left title view
 * opened, the layout is activity_recharge, and the presenter is a RechargePresenter built on
 * mContext. actionStart is the entry point.
 */
package com.ralsano.tongdui.main.fragment.mine.recharge;

import android.content.Context;
import android.content.Intent;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityRechargeBinding;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeContract.View, RechargePresenter>
        implements RechargeContract.View {
    /**
     * Starts the activity from any Context without extras, so the screen takes no input
     * parameters.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("便民充值", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(mContext);
    }
}
