/*
 * Lets the user request a withdrawal of a typed amount for the balance type given to
 * StartActivity, after confirming with a password dialog. The back arrow closes the screen, and
 * the right title item opens the withdrawal list. On confirmation, tiXian sends the amount, stored
 * token and type through getOrderId, with a ProgressSubscriber wrapping the reply. On success it
 * opens the list and closes this screen; otherwise it shows the server's info.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.voucher.WithdraList.WithdrawListActivity;
import com.ralsano.tongdui.utils.DialogUtil;

import rx.Observable;
import rx.Subscriber;

public class WithdrawActivity extends Activity implements View.OnClickListener {
    private EditText et_fee;
    private Button btn_sure;
    private ImageView iv_app_title_layout_back;
    private TextView tv_app_title_layout_left_hint;
    private Context mContext;
    private TextView right;
    /**
     * Balance type read from the "type" extra and sent unchanged with each withdrawal request. It
     * is null if the extra was not set.
     */
    private String type;
    public static String YJT="YJT";
    public static String JF="JF";
    public static String HJ="HJ";

    public static void StartActivity(Activity context, String type) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        type = getIntent().getStringExtra("type");
        mContext = this;
        et_fee = (EditText) findViewById(R.id.et_fee);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
        iv_app_title_layout_back = (ImageView) findViewById(R.id.iv_app_title_layout_back);
        tv_app_title_layout_left_hint = (TextView) findViewById(R.id.tv_app_title_layout_left_hint);
        right = (TextView) findViewById(R.id.tv_app_title_layout_right);
        right.setOnClickListener(this);
        iv_app_title_layout_back.setOnClickListener(this);
        tv_app_title_layout_left_hint.setText("提现");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_title_layout_back:
                finish();
                break;
            case R.id.btn_sure:
                String fee = et_fee.getText().toString();
                // Only an empty field is rejected here. Any non-empty text goes on to the password
                // dialog and is sent exactly as typed.
                if (TextUtils.isEmpty(fee)) {
                    Toast.makeText(WithdrawActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                } else {
                    // The request goes out only after the dialog reports success. A failed
                    // password shows the dialog's info and sends nothing.
                    DialogUtil.getPassWordDialog(mContext, new DialogUtil.ConfirmPassWordLisener() {
                        @Override
                        public void onComplete() {
                            tiXian();
                        }

                        @Override
                        public void onFail(String info) {
                            Toast.makeText(mContext, info, Toast.LENGTH_LONG).show();
                        }
                    }).show();
                }
                break;
            case R.id.tv_app_title_layout_right:
                WithdrawListActivity.StartActivity(WithdrawActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the withdraw request from the token, amount and type, then hands it with the
     * subscriber to RetrofitManager.toSubscribe.
     */
    public void getOrderId(Subscriber<HttpResult> subscriber, String token, String trade_fee,String type) {
        ApiService apiService = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
        Observable<HttpResult> observable = apiService.withdraw(token, trade_fee,type);
        RetrofitManager.toSubscribe(observable, subscriber);
    }

    /**
     * 提现
     */
    private void tiXian() {
        // The amount is read again here rather than passed in from onClick, so the text in the
        // field when the dialog completes is what gets sent.
        String fee = et_fee.getText().toString();
        UserTokenModule userTokenModule = new UserTokenModule();
        getOrderId(new ProgressSubscriber<>(this, new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                // On success the list screen opens and this one finishes, so going back skips the
                // form. On any other status the user stays here and sees the server's info.
                if (result.getStatus().equals("^~^")) {
                    Toast.makeText(WithdrawActivity.this, "申请成功，等待后台审核", Toast.LENGTH_LONG).show();
                    WithdrawListActivity.StartActivity(WithdrawActivity.this);
                    finish();
                } else {
                    Toast.makeText(WithdrawActivity.this, result.getInfo(), Toast.LENGTH_LONG).show();
                }
            }
        }), userTokenModule.getToken(), fee,type);
    }

}
