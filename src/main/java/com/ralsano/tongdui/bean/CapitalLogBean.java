/*
 * Data holder for a capital log: it extends LogBean and adds a list of CapitalLog entries plus
 * five summary strings. It has no logic. Setters store values unchanged and getters return the
 * same references, so a caller that changes the returned list changes this bean's list. Amounts
 * and times are text, so sums and comparisons need parsing.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

public class CapitalLogBean extends LogBean{

    private String dtt;
    /**
     * Null until set, so check before iterating; an empty list and a null list are different
     * states.
     */
    private List<CapitalLog> list;
    /**
     * dtt, yue, zcz, ztx and zhd are plain strings, and nothing checks that they agree with the
     * entries in list.
     */
    private String yue;
    private String zcz;
    private String ztx;
    private String zhd;

    public String getDtt() {
        return dtt;
    }

    public void setDtt(String dtt) {
        this.dtt = dtt;
    }

    public List<CapitalLog> getList() {
        return list;
    }

    public void setList(List<CapitalLog> list) {
        this.list = list;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getZcz() {
        return zcz;
    }

    public void setZcz(String zcz) {
        this.zcz = zcz;
    }

    public String getZtx() {
        return ztx;
    }

    public void setZtx(String ztx) {
        this.ztx = ztx;
    }

    public String getZhd() {
        return zhd;
    }

    public void setZhd(String zhd) {
        this.zhd = zhd;
    }

    /**
     * One log entry; it is static nested, so it can be built on its own.
     */
    public static class CapitalLog {

        private String uid;
        /**
         * Fees are text. Parse them with BigDecimal before adding, since double arithmetic gives
         * 0.1 + 0.2 = 0.30000000000000004.
         */
        private String final_fee;
        private String out_trade_no;
        private String trade_fee;
        private String trade_type;
        private String trade_code;
        private String reward_code;
        private String desc;
        /**
         * The start and expiry times stay as raw text; nothing here orders or parses them.
         */
        private String time_start;
        private String time_expire;
        /**
         * The status is a String, so compare it with equals, because == compares references.
         */
        private String trade_status;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFinal_fee() {
            return final_fee;
        }

        public void setFinal_fee(String final_fee) {
            this.final_fee = final_fee;
        }

        public String getTrade_fee() {
            return trade_fee;
        }

        public void setTrade_fee(String trade_fee) {
            this.trade_fee = trade_fee;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public String getTrade_code() {
            return trade_code;
        }

        public void setTrade_code(String trade_code) {
            this.trade_code = trade_code;
        }

        public String getReward_code() {
            return reward_code;
        }

        public void setReward_code(String reward_code) {
            this.reward_code = reward_code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public String getTime_expire() {
            return time_expire;
        }

        public void setTime_expire(String time_expire) {
            this.time_expire = time_expire;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }
    }
}
