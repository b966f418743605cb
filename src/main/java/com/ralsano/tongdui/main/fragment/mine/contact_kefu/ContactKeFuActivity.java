/*
 * Shows customer-service contact details: a QQ number and a phone number, both written as fixed
 * text in initViews. Tapping the QQ text opens a chat through an ACTION_VIEW intent on a mqqwpa
 * URI. Tapping the phone text hands off to the presenter's callPhone. The view contract's getPhone
 * returns whatever the phone text view currently shows, so the text set here is what the presenter
 * can read back.
 */
package com.ralsano.tongdui.main.fragment.mine.contact_kefu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityContactKefuBinding;

/**
 * 联系客服
 */
public class ContactKeFuActivity extends BaseActivity<ActivityContactKefuBinding, ContactKeFuContract.View, ContactKeFuPresenter>
        implements ContactKeFuContract.View {
    private TextView mTvQQ;
    private TextView mTvPhone;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContactKeFuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("客服", DEFAULT_TITLE_TEXT_COLOR);
        setLeftHintText("返回");
    }

    @Override
    protected void initViews() {

        // Giving the binding the presenter lets expressions in the layout reach it as well as the
        // click listeners below.
        mDataBinding.setPresenter(mPresenter);

        mTvQQ = mDataBinding.tvQq;
        mTvPhone = mDataBinding.tvPhone;

        mTvQQ.setText("123456789");

        mTvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  这里填写qq号码或者群号码
                String qq = "123456789";
                // The number is appended as the uin query value, so the displayed text and this
                // string must be changed together to stay in step.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
                // Without this catch, startActivity would throw when nothing resolves the URI and
                // the screen would crash on tap.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this scheme.
                }
            }
        });

        mTvPhone.setText("4000000000");

        mTvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.callPhone();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_kefu;
    }

    @Override
    protected ContactKeFuPresenter createPresenter() {
        return new ContactKeFuPresenter(mContext);
    }


    @Override
    public void showMessage(String mag) {

    }

    /**
     * Reads the live text of mTvPhone, so it is only valid after initViews has bound that view;
     * before that the field is still null.
     */
    @Override
    public String getPhone() {
        return mTvPhone.getText().toString();
    }
}
