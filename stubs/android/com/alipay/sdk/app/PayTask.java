// Stand-in for the Alipay app-payment SDK (com.alipay.sdk.app.PayTask), a billing service.
// There is no Alipay here: every payment is answered as cancelled by the user (resultStatus
// "6001"), so no order is ever paid through it. Only a test may switch it to paid ("9000") by
// setting the package-private field below from test code in this package; no main code sets it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set only by tests. */
    static boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Like the SDK: blocks (call it off the main thread) and returns resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
