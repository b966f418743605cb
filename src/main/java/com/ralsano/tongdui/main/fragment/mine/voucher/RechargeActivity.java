/*
 * Recharge screen. The user enters an amount, chooses Alipay (pay_type 1, the default) or WeChat
 * Pay (2), and confirms. Confirming asks the server for an order using the token, the amount and
 * the type extra. When the order arrives, the chosen payment SDK is started with the returned
 * out_trade_no. After the SDK reports success, PayNotifyModule reports the payment to the server.
 * Only when that report completes does the screen set RESULT_OK and finish. If the report fails,
 * the screen stays open with a message telling the user to check the balance later.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.PayNotifyModule;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.PayInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.WXUtils;
import com.ralsano.tongdui.utils.alipay.AliPay;

import rx.Observable;
import rx.Subscriber;

public class RechargeActivity extends Activity implements View.OnClickListener {
    private Context mContext;
    private EditText et_fee;
    private TextView tv_type;
    private LinearLayout ly_type;
    private Button btn_sure;
    private ImageView iv_app_title_layout_back;
    private TextView tv_app_title_layout_left_hint;
    private UserTokenModule mUserTokenModule;
    /**
     * pay_type is 1 for Alipay and 2 for WeChat Pay. It is only changed by the choice dialog, so
     * Alipay is used if the dialog is never opened.
     */
    private int pay_type = 1;
    /**
     * The type is read from the intent in onCreate and passed unchanged to the recharge request.
     * It is null if the activity was started without the extra.
     */
    private String type;
    /**
     * YJT and GWQ are values for the type extra. StartActivity accepts any string and does not
     * check it against them.
     */
    public static String YJT = "YJT";
    public static String GWQ = "GWQ";

    public static void StartActivity(Activity context, String type) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        mContext = this;
        type = getIntent().getStringExtra("type");
        et_fee = (EditText) findViewById(R.id.et_fee);
        tv_type = (TextView) findViewById(R.id.tv_type);
        ly_type = (LinearLayout) findViewById(R.id.ly_type);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        ly_type.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        iv_app_title_layout_back = (ImageView) findViewById(R.id.iv_app_title_layout_back);
        tv_app_title_layout_left_hint = (TextView) findViewById(R.id.tv_app_title_layout_left_hint);
        iv_app_title_layout_back.setOnClickListener(this);
        tv_app_title_layout_left_hint.setText("充值");
        // The token is fetched from this module at each request rather than stored, so each order
        // and notify call uses the token current at that moment.
        mUserTokenModule = new UserTokenModule();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_title_layout_back:
                finish();
                break;
            case R.id.ly_type:
                // Item 0 sets pay_type 1 and item 1 sets pay_type 2, and the label is updated to
                // match. Dismissing the dialog without a choice leaves both unchanged.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String[] strs = {"支付宝", "微信支付"};
                builder.setItems(strs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                pay_type = 1;
                                tv_type.setText("支付宝 >");
                                break;
                            case 1:
                                pay_type = 2;
                                tv_type.setText("微信支付 >");
                                break;
                        }
                    }
                });
                builder.create().show();
                break;
            case R.id.btn_sure:
                // The button stays disabled until the input is rejected, the request fails or
                // onNext delivers an order, so repeated taps cannot request a second order meanwhile.
                btn_sure.setEnabled(false);
                final String fee = et_fee.getText().toString();

                // Only an empty field is rejected here. Any other text goes unchanged to the order
                // request and to the payment call.
                if (TextUtils.isEmpty(fee)) {
                    Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
                    btn_sure.setEnabled(true);
                    return;
                }
                // The key is taken once per confirm tap and sent as a string in the notify call
                // for this order, so both branches report the same key.
                final long key = System.currentTimeMillis();
                // ProgressSubscriber receives the order through the onNext listener. Its onError
                // is extended below to re-enable the button after the base handling runs.
                getOrderId(new ProgressSubscriber<HttpResult<PayInfoBean>>(mContext, new SubscriberOnNextListener<HttpResult<PayInfoBean>>() {
                    @Override
                    public void onNext(final HttpResult<PayInfoBean> result) {
                        // The button is re-enabled as soon as the order arrives, before the
                        // payment flow starts, so it is usable again while the payment screen is
                        // open.
                        btn_sure.setEnabled(true);

                        // pay_type is read when the order arrives, not at the moment of the tap.
                        switch (pay_type) {
                            case 1:
                                // The order's out_trade_no is passed to Alipay. Only onSuccess
                                // leads to the server report; the other callbacks are empty, so
                                // the activity stays open without any message.
                                new AliPay(RechargeActivity.this).payV2(fee, "充值", "充值", result.getData().getOut_trade_no(), new AliPay.AlipayCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // The report sends the token, the order number, a value
                                        // from getSina computed over the token and order number,
                                        // and the key. In this branch onNext ignores the server's
                                        // reply.
                                        PayNotifyModule.getInstance().payNotify(new Subscriber<HttpResult<String>>() {
                                            @Override
                                            public void onCompleted() {
                                                Toast.makeText(RechargeActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                                                setResult(RESULT_OK);
                                                finish();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Toast.makeText(RechargeActivity.this, "充值结果提交失败，请稍后查看余额", Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void onNext(HttpResult<String> stringHttpResult) {

                                            }
                                        }, mUserTokenModule.getToken(), result.getData().getOut_trade_no(),PayNotifyModule.getInstance().getSina(mUserTokenModule.getToken(),result.getData().getOut_trade_no()),String.valueOf(key));
                                    }

                                    @Override
                                    public void onDeeling() {

                                    }

                                    @Override
                                    public void onCancle() {

                                    }

                                    @Override
                                    public void onFailure(String msg) {

                                    }
                                });
                                break;
                            case 2:
                                // The WeChat notify URL is built as notify_wxpay + "/token/" +
                                // token. For example, "N" and token "T" give "N/token/T".
                                new WXUtils().pay(RechargeActivity.this, result.getData().getOut_trade_no(), "一卷通充值", fee, result.getData().getNotify_wxpay() + "/token/" + mUserTokenModule.getToken(), new WXUtils.WxCallBack() {
                                    @Override
                                    public void payResponse(int code) {
                                        // Only code 0 counts as success. Any other code does
                                        // nothing, and the screen stays open.
                                        if (code == 0) {
                                            Toast.makeText(RechargeActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                                            PayNotifyModule.getInstance().payNotify(new Subscriber<HttpResult<String>>() {
                                                @Override
                                                public void onCompleted() {
                                                    Toast.makeText(RechargeActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                                                    setResult(RESULT_OK);
                                                    finish();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Toast.makeText(RechargeActivity.this, "充值结果提交失败，请稍后查看余额", Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onNext(HttpResult<String> stringHttpResult) {
                                                    // Unlike the Alipay branch, the server's reply data
                                                    // is shown as a toast here.
                                                    String data = stringHttpResult.getData();
                                                    Toast.makeText(mContext,data,Toast.LENGTH_LONG).show();
                                                }
                                            },  mUserTokenModule.getToken(), result.getData().getOut_trade_no(),PayNotifyModule.getInstance().getSina(mUserTokenModule.getToken(),result.getData().getOut_trade_no()),String.valueOf(key));

                                        }
                                    }
                                });
                                break;
                        }
                    }
                }) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, and then the button is re-enabled so the
                        // user can retry.
                        super.onError(e);
                        btn_sure.setEnabled(true);
                    }
                }, new UserTokenModule().getToken(), fee, type);
                break;
        }
    }

    /**
     * 获取订单号
     *
     * @param subscriber
     */
    public void getOrderId(Subscriber<HttpResult<PayInfoBean>> subscriber, String token, String trade_fee, String type) {
        // Builds the recharge observable from the token, amount and type using the Object-type
        // Retrofit service. RetrofitManager.toSubscribe then attaches the subscriber, so order
        // results and errors go straight to it.
        Observable<HttpResult<PayInfoBean>> httpResultObservable = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).recharge(token, trade_fee, type);
        RetrofitManager.toSubscribe(httpResultObservable, subscriber);
    }


}
