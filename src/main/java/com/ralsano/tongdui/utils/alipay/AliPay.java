/*
 * Starts an Alipay app payment. It builds a URL-encoded order string from the amount and order
 * fields, then runs the blocking payV2 call on an IO thread. On the main thread it maps the result
 * status to one of four callbacks.
 */
package com.ralsano.tongdui.utils.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ralsano.tongdui.bean.AppContents;
import com.ralsano.tongdui.bean.PayResult;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 支付宝App支付：在后台线程调起支付，结果回到主线程
 */
public class AliPay {

    /**
     * Passed to PayTask when the payment runs.
     */
    private final Activity mActivity;

    public AliPay(Activity activity) {
        mActivity = activity;
    }

    public interface AlipayCallBack {
        void onSuccess();

        void onDeeling();

        void onFailure(String msg);

        void onCancle();
    }

    /**
     * @param amount     金额（元）
     * @param subject    商品标题
     * @param body       商品描述
     * @param outTradeNo 商户订单号
     */
    public void payV2(String amount, String subject, String body, String outTradeNo, final AlipayCallBack callBack) {
        final String orderInfo = buildOrderInfo(amount, subject, body, outTradeNo);
        Observable.fromCallable(new Callable<PayResult>() {
            @Override
            public PayResult call() {
                // payV2 blocks until the user finishes, which is why it runs on the IO scheduler;
                // the second argument asks for the loading indicator.
                return new PayResult(new PayTask(mActivity).payV2(orderInfo, true));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PayResult>() {
                    @Override
                    public void call(PayResult payResult) {
                        // 9000 goes to onSuccess, 8000 to onDeeling and 6001 to onCancle; any
                        // other status, null included, goes to onFailure with the memo.
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            callBack.onSuccess();
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            callBack.onDeeling();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            callBack.onCancle();
                        } else {
                            callBack.onFailure(payResult.getMemo());
                        }
                    }
                });
    }

    private String buildOrderInfo(String amount, String subject, String body, String outTradeNo) {
        // The amount is inserted as given, for example "12.50", with a 30-minute timeout_express.
        String bizContent = "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\"" + amount
                + "\",\"subject\":\"" + subject + "\",\"body\":\"" + body + "\",\"out_trade_no\":\"" + outTradeNo + "\"}";
        // The timestamp uses the device clock and time zone, to the second.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Parameters are joined in ascending key order, and each variable value is URL-encoded.
        return "app_id=" + encode(AppContents.ZFB_APPID)
                + "&biz_content=" + encode(bizContent)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                + "&timestamp=" + encode(timestamp)
                + "&version=1.0";
    }

    private static String encode(String value) {
        try {
            // If UTF-8 encoding throws, the value is used unencoded.
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }
}
