/*
 * Read-only holder for one withdrawal record: four String fields with getters only, so amounts,
 * times and status codes reach callers unparsed.
 */
package com.ralsano.tongdui.bean;

/**
 * 提现记录：apply_time 为秒级时间戳，status 1 未审核 2 通过 3 驳回 4 已完成
 */
public class WithdrawListbean {
    private String apply_time;
    private String withdraw_money;
    private String status;
    private String withdraw_type;

    public String getApply_time() {
        return apply_time;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public String getStatus() {
        return status;
    }

    public String getWithdraw_type() {
        return withdraw_type;
    }
}
