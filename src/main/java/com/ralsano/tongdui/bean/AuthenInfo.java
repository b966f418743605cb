/*
 * Data holder for an authentication result: three status strings plus a nested InfoBean with the
 * user's profile, identity, payout and agent details. It has no logic. Every setter stores its
 * argument unchanged, null included, and every getter returns the stored reference. Numbers and
 * times are all held as text, and several fields are typed Object, so conversion and type checks
 * fall to the caller.
 */
package com.ralsano.tongdui.bean;

public class AuthenInfo {

    /**
     * Separate from InfoBean.real_name_auth: setting one does not update the other, so the two can
     * disagree.
     */
    private String real_name_auth;
    /**
     * Independent of InfoBean.store_id in the same way.
     */
    private String store_id;
    private String applay_agent;
    /**
     * Null until set, so callers that reach into getInfo must check it first.
     */
    private InfoBean info;

    public String getReal_name_auth() {
        return real_name_auth;
    }

    public void setReal_name_auth(String real_name_auth) {
        this.real_name_auth = real_name_auth;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getApplay_agent() {
        return applay_agent;
    }

    public void setApplay_agent(String applay_agent) {
        this.applay_agent = applay_agent;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so it can be created without an outer AuthenInfo instance.
     */
    public static class InfoBean {

        private String uid;
        private String username;
        /**
         * Typed Object rather than String, so any stored value is kept as it is. Check instanceof
         * before casting, because casting a non-String to String throws ClassCastException.
         */
        private Object email;
        private String password;
        /**
         * Uses the same Object typing as email; String.valueOf on a null value yields the text
         * "null", not an empty string.
         */
        private Object password_2;
        private Object password_3;
        private Object head_photo;
        private String real_name_auth;
        private String real_name;
        private String card_id;
        private String card_img_1;
        private String card_img_2;
        private String residence;
        /**
         * The three bank fields are all typed Object, so a caller building display text must
         * convert each one itself.
         */
        private Object bank_name;
        private Object bank_address;
        private Object bank_num;
        /**
         * alipay_id is a String while wechat_id is an Object, so the two payout ids need different
         * handling.
         */
        private String alipay_id;
        private Object wechat_id;
        private String salt;
        private String mobile;
        /**
         * Kept as raw text; nothing here parses it into a date.
         */
        private String register_time;
        private String user_status;
        /**
         * A separate token field; nothing here ties it to any other token the app holds.
         */
        private String token;
        /**
         * rank and the level fields are strings, so parse them before comparing them as numbers:
         * as text, "10" sorts before "9".
         */
        private String rank;
        private String star_level;
        private String agent_level;
        private String agent_province;
        private String agent_city;
        private String agent_district;
        private String store_id;
        /**
         * The two referrer fields are plain strings, and no link between them is enforced here.
         */
        private String referrer_id;
        private String referrer_node_id;
        private String position;
        /**
         * Also text; Integer.parseInt throws NumberFormatException on a null or non-numeric value,
         * so guard before using it as a count.
         */
        private String upgrade_times;
        /**
         * Typed Object, unlike the string fee fields elsewhere, so its runtime type is whatever
         * was stored.
         */
        private Object upgrade_fee;
        /**
         * Paired with star_level but typed Object, so it may not be a String at runtime.
         */
        private Object star_level_text;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Object getPassword_2() {
            return password_2;
        }

        public void setPassword_2(Object password_2) {
            this.password_2 = password_2;
        }

        public Object getPassword_3() {
            return password_3;
        }

        public void setPassword_3(Object password_3) {
            this.password_3 = password_3;
        }

        public Object getHead_photo() {
            return head_photo;
        }

        public void setHead_photo(Object head_photo) {
            this.head_photo = head_photo;
        }

        public String getReal_name_auth() {
            return real_name_auth;
        }

        public void setReal_name_auth(String real_name_auth) {
            this.real_name_auth = real_name_auth;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getCard_img_1() {
            return card_img_1;
        }

        public void setCard_img_1(String card_img_1) {
            this.card_img_1 = card_img_1;
        }

        public String getCard_img_2() {
            return card_img_2;
        }

        public void setCard_img_2(String card_img_2) {
            this.card_img_2 = card_img_2;
        }

        public String getResidence() {
            return residence;
        }

        public void setResidence(String residence) {
            this.residence = residence;
        }

        public Object getBank_name() {
            return bank_name;
        }

        public void setBank_name(Object bank_name) {
            this.bank_name = bank_name;
        }

        public Object getBank_address() {
            return bank_address;
        }

        public void setBank_address(Object bank_address) {
            this.bank_address = bank_address;
        }

        public Object getBank_num() {
            return bank_num;
        }

        public void setBank_num(Object bank_num) {
            this.bank_num = bank_num;
        }

        public String getAlipay_id() {
            return alipay_id;
        }

        public void setAlipay_id(String alipay_id) {
            this.alipay_id = alipay_id;
        }

        public Object getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(Object wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRegister_time() {
            return register_time;
        }

        public void setRegister_time(String register_time) {
            this.register_time = register_time;
        }

        public String getUser_status() {
            return user_status;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getStar_level() {
            return star_level;
        }

        public void setStar_level(String star_level) {
            this.star_level = star_level;
        }

        public String getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(String agent_level) {
            this.agent_level = agent_level;
        }

        public String getAgent_province() {
            return agent_province;
        }

        public void setAgent_province(String agent_province) {
            this.agent_province = agent_province;
        }

        public String getAgent_city() {
            return agent_city;
        }

        public void setAgent_city(String agent_city) {
            this.agent_city = agent_city;
        }

        public String getAgent_district() {
            return agent_district;
        }

        public void setAgent_district(String agent_district) {
            this.agent_district = agent_district;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getReferrer_id() {
            return referrer_id;
        }

        public void setReferrer_id(String referrer_id) {
            this.referrer_id = referrer_id;
        }

        public String getReferrer_node_id() {
            return referrer_node_id;
        }

        public void setReferrer_node_id(String referrer_node_id) {
            this.referrer_node_id = referrer_node_id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getUpgrade_times() {
            return upgrade_times;
        }

        public void setUpgrade_times(String upgrade_times) {
            this.upgrade_times = upgrade_times;
        }

        public Object getUpgrade_fee() {
            return upgrade_fee;
        }

        public void setUpgrade_fee(Object upgrade_fee) {
            this.upgrade_fee = upgrade_fee;
        }

        public Object getStar_level_text() {
            return star_level_text;
        }

        public void setStar_level_text(Object star_level_text) {
            this.star_level_text = star_level_text;
        }
    }
}
