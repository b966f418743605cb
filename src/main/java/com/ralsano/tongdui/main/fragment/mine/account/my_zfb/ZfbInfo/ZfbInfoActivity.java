/*
 * Displays the bound account's id, name and phone number, and asks its presenter to load them once
 * the views are set up. The presenter either fills the fields through setDate or closes this
 * screen through finishActivity. When it closes the screen, it opens the phone-check step instead.
 */
package com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo;

import android.content.Context;
import android.content.Intent;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.ZfbInfoBean;
import com.ralsano.tongdui.databinding.ActivityZfbInfoBinding;

public class ZfbInfoActivity extends BaseActivity<ActivityZfbInfoBinding,ZfbInfoContract.view,ZfbInfoPresenter>
implements ZfbInfoContract.view{


    public static void actionStart(Context context)
    {
        Intent intent = new Intent();
        intent.setClass(context,ZfbInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zfb_info;
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this,true);
        setTextTitleView("支付宝信息",DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        // Loading starts only after the presenter is bound into the layout, so any reply lands on
        // a fully set-up binding.
        mPresenter.getZfbInfo(); //获取支付宝信息
    }

    @Override
    protected ZfbInfoPresenter createPresenter() {
        return new ZfbInfoPresenter(mContext);
    }

    /*********************View**********************************************************/
    @Override
    public void setDate(ZfbInfoBean bean) {
        this.mDataBinding.etCount.setText(bean.getAlipay_id());
        this.mDataBinding.etSms.setText(bean.getName());
        this.mDataBinding.etPhone.setText(bean.getMobile());
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

}
