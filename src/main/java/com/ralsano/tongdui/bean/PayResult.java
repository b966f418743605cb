/*
 * Copies three entries of a string map into fields, once, in the constructor; the getters return
 * them unchanged.
 */
package com.ralsano.tongdui.bean;

import java.util.Map;

/**
 * 支付宝同步返回结果：resultStatus "9000" 成功，"8000" 处理中，"6001" 用户取消
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing, and a missing key also
        // gives null through Map.get, so callers must handle a null status.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
