package com.alipay.sdk.app;

/** Test switch of the Alipay stand-in, which answers every payment unpaid unless a test sets it paid. */
public final class AlipayPaid {
    private AlipayPaid() {
    }

    public static void set(boolean paid) {
        PayTask.paid = paid;
    }
}
