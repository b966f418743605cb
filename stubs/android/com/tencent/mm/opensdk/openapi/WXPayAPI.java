// Stand-in for the WeChat Pay part of the WeChat open SDK, a billing service. There is no WeChat
// here: every payment request is answered as cancelled by the user (errCode -2), so no order is
// ever paid through it. Only a test may switch it to paid (errCode 0) by setting the
// package-private field below from test code in this package; no main code sets it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPayAPI {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    /** Set only by tests. */
    static boolean paid;

    /** One payment request: the merchant's order as the WeChat app receives it. */
    public static class PayReq {
        public String appId;
        public String partnerId;
        public String outTradeNo;
        public String body;
        public String totalFee;
        public String notifyUrl;
        public String nonceStr;
        public String timeStamp;
        public String sign;
    }

    /** Receives the payment result on the main thread, as WXPayEntryActivity.onResp would. */
    public interface PayResultHandler {
        void onPayResult(int errCode);
    }

    public WXPayAPI(Context context, String appId) {
    }

    /** Returns false for an incomplete request; otherwise answers the handler later. */
    public boolean sendReq(PayReq req, final PayResultHandler handler) {
        if (req == null || req.outTradeNo == null || req.totalFee == null) {
            return false;
        }
        final int errCode = paid ? ERR_OK : ERR_USER_CANCEL;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onPayResult(errCode);
            }
        });
        return true;
    }
}
