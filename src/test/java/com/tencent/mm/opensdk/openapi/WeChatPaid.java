package com.tencent.mm.opensdk.openapi;

/** Test switch of the WeChat Pay stand-in, which answers every payment unpaid unless a test sets it paid. */
public final class WeChatPaid {
    private WeChatPaid() {
    }

    public static void set(boolean paid) {
        WXPayAPI.paid = paid;
    }
}
