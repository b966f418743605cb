/*
 * Carries one shop's profile as a flat set of text fields plus three nested lists, in a shape Gson
 * can fill straight from a JSON object because each field name equals its key. Every scalar is a
 * String, even counts, rates and prices, so numbers keep the exact text received and any
 * arithmetic needs parsing first. The nested ClassBean, SlideBean and GoodsListBean types hold the
 * entries of the class, slide and goods_list arrays. The accessors only read or replace fields,
 * with no checks, copies or conversions.
 */
package com.ralsano.tongdui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 类说明：
 * 店铺信息实体类
 */

public class ShopInfoBean {


    /**
     * area_id :
     * bank_account_name :
     * bank_account_number :
     * business_licence_number :
     * business_licence_pic :10_images_20170623092745_ca68.jpg
     * business_scope :aaaa
     * collect_times : 3
     * company_address :
     * company_description : 描述
     * company_location :
     * company_name : 测试企业
     * company_phone :
     * contacts_email :
     * contacts_name :
     * contacts_phone :
     * employees_count :
     * goods_count : 0
     * goods_list : []
     * grade_id : 0
     * join_time : 1498181153
     * lat :
     * lbs_id :
     * lng :
     * name_auth : 1
     * offline_address : ss
     * praise_rate : 2.0
     * proportion : 3.00
     * registered_capital : aa
     * sc_id : 0
     * slide : [{"alt":"","enabled":"1","goods_id":"4","img":"","slide_id":"2","sort":"1","store_id":"10","url":""}]
     * store_address :
     * store_auth : 1
     * store_banner : 10_store_banner_1_20170609192428_5327.jpg
     * store_credit : 66
     * store_deliverycredit : 66.00
     * store_desccredit : 66.00
     * store_description : 描述
     * store_domain_times : 3
     * store_free_price : 0.00
     * store_id : 10
     * store_keywords :
     * store_logo : 10_hyTNW0190.jpg
     * store_name :
     * store_owner_card :
     * store_qq : 12345
     * store_recommend : 0
     * store_sales : 90
     * store_servicecredit : 66.00
     * store_sort : 0
     * store_start_time : 0000-00-00
     * store_status : 1
     * store_storage_alarm : 1
     * store_tel :
     * store_theme : default
     * store_ww :
     * store_zip : 0
     * store_zy : 名称
     * uid : 1
     * username :
     * class : [{"sc_description":"","sc_id":"1","sc_keywords":"","sc_name":"分类1","sc_parent_id":"0","sc_sort":"10","store_id":"10"},{"sc_description":"","sc_id":"2","sc_keywords":"","sc_name":"分类2","sc_parent_id":"0","sc_sort":"0","store_id":"10"}]
     */

    private String area_id;
    /**
     * Empty in the listing above, like many fields here; Gson stores an empty JSON string as "",
     * while a key missing from the response leaves the field null, so callers can see two kinds of
     * blank.
     */
    private String bank_account_name;
    private String bank_account_number;
    private String business_licence_number;
    /**
     * Holds a bare image file name ending in .jpg, with no host or folder, so code that shows the
     * picture must build the full address itself.
     */
    private String business_licence_pic;
    private String business_scope;
    /**
     * Counts such as this arrive as text; Gson's String handling accepts a quoted "3" or a bare 3
     * alike, and the field keeps "3" either way, so compare or add only after Integer.parseInt.
     */
    private String collect_times;
    private String company_address;
    private String company_description;
    private String company_location;
    private String company_name;
    private String company_phone;
    private String contacts_email;
    private String contacts_name;
    private String contacts_phone;
    private String employees_count;
    /**
     * Stored apart from goods_list; the listing pairs 0 with an empty list, but nothing here keeps
     * the count equal to the list size.
     */
    private String goods_count;
    private String grade_id;
    /**
     * A ten-digit integer in the listing, kept as text and never converted in this class, so any
     * date display has to parse it first.
     */
    private String join_time;
    /**
     * Empty in the listing, as is lng; Double.parseDouble("") throws NumberFormatException, so
     * test for empty or null text before converting either value.
     */
    private String lat;
    private String lbs_id;
    private String lng;
    private String name_auth;
    private String offline_address;
    /**
     * Decimal text such as 2.0, kept as a String so the digits shown match what was received.
     */
    private String praise_rate;
    /**
     * The listed 3.00 keeps two decimals as text; Float.parseFloat("3.00") yields 3.0, so parse
     * only for arithmetic and show the stored text when the exact form matters.
     */
    private String proportion;
    private String registered_capital;
    /**
     * This shop-level sc_id is separate from the sc_id inside each ClassBean; the listing has 0
     * here while the two class entries have 1 and 2.
     */
    private String sc_id;
    private String store_address;
    private String store_auth;
    private String store_banner;
    /**
     * The listing gives 66 here but 66.00 for store_deliverycredit, store_desccredit and
     * store_servicecredit, so "66".equals("66.00") is false; compare these values after parsing,
     * not as strings.
     */
    private String store_credit;
    private String store_deliverycredit;
    private String store_desccredit;
    private String store_description;
    private String store_domain_times;
    /**
     * Money text such as 0.00; new BigDecimal("0.00") keeps the scale of 2 exactly, whereas a
     * float cannot hold most two-decimal amounts exactly.
     */
    private String store_free_price;
    /**
     * The same store_id text also appears in every ClassBean and SlideBean entry, 10 throughout
     * the listing, but the bean never checks that they agree.
     */
    private String store_id;
    private String store_keywords;
    /**
     * Also a bare image file name, like store_banner and business_licence_pic.
     */
    private String store_logo;
    private String store_name;
    private String store_owner_card;
    private String store_qq;
    private String store_recommend;
    private String store_sales;
    private String store_servicecredit;
    /**
     * Ordering text, 0 in the listing; string comparison puts "10" before "9", so parse to a
     * number before sorting by it.
     */
    private String store_sort;
    /**
     * Year-month-day text; the listed zero month and day make LocalDate.parse throw
     * DateTimeParseException, so check the text before parsing.
     */
    private String store_start_time;
    /**
     * Flag text such as 1; test it with "1".equals(store_status), since == on Strings compares
     * object identity and a Gson-built String is a different object from a literal.
     */
    private String store_status;
    private String store_storage_alarm;
    private String store_tel;
    private String store_theme;
    private String store_ww;
    /**
     * If the JSON sends a bare number 0, Gson still stores the text "0", so a zero check here is a
     * string check.
     */
    private String store_zip;
    private String store_zy;
    private String uid;
    private String username;
    /**
     * class is a Java keyword and cannot name a field, so this annotation maps the JSON key class
     * onto classX; the Java name can change freely, but changing the annotation value breaks the
     * mapping.
     */
    @SerializedName("class")
    private List<ClassBean> classX;
    /**
     * An empty JSON array, as listed, gives an empty list, but a missing key leaves null, so
     * iterate only after a null check.
     */
    private List<GoodsListBean> goods_list;
    /**
     * Kept in the order the array arrives; each SlideBean carries its own sort and enabled text,
     * and nothing in this class sorts or filters the entries.
     */
    private List<SlideBean> slide;

    /**
     * Every accessor below follows one rule: getters return the field as stored, possibly null or
     * empty, and setters overwrite it without validation or trimming.
     */
    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public String getBusiness_licence_number() {
        return business_licence_number;
    }

    public void setBusiness_licence_number(String business_licence_number) {
        this.business_licence_number = business_licence_number;
    }

    public String getBusiness_licence_pic() {
        return business_licence_pic;
    }

    public void setBusiness_licence_pic(String business_licence_pic) {
        this.business_licence_pic = business_licence_pic;
    }

    public String getBusiness_scope() {
        return business_scope;
    }

    public void setBusiness_scope(String business_scope) {
        this.business_scope = business_scope;
    }

    public String getCollect_times() {
        return collect_times;
    }

    public void setCollect_times(String collect_times) {
        this.collect_times = collect_times;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_description() {
        return company_description;
    }

    public void setCompany_description(String company_description) {
        this.company_description = company_description;
    }

    public String getCompany_location() {
        return company_location;
    }

    public void setCompany_location(String company_location) {
        this.company_location = company_location;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getContacts_email() {
        return contacts_email;
    }

    public void setContacts_email(String contacts_email) {
        this.contacts_email = contacts_email;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public String getEmployees_count() {
        return employees_count;
    }

    public void setEmployees_count(String employees_count) {
        this.employees_count = employees_count;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLbs_id() {
        return lbs_id;
    }

    public void setLbs_id(String lbs_id) {
        this.lbs_id = lbs_id;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getName_auth() {
        return name_auth;
    }

    public void setName_auth(String name_auth) {
        this.name_auth = name_auth;
    }

    public String getOffline_address() {
        return offline_address;
    }

    public void setOffline_address(String offline_address) {
        this.offline_address = offline_address;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public void setPraise_rate(String praise_rate) {
        this.praise_rate = praise_rate;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getRegistered_capital() {
        return registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public String getSc_id() {
        return sc_id;
    }

    public void setSc_id(String sc_id) {
        this.sc_id = sc_id;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_auth() {
        return store_auth;
    }

    public void setStore_auth(String store_auth) {
        this.store_auth = store_auth;
    }

    public String getStore_banner() {
        return store_banner;
    }

    public void setStore_banner(String store_banner) {
        this.store_banner = store_banner;
    }

    public String getStore_credit() {
        return store_credit;
    }

    public void setStore_credit(String store_credit) {
        this.store_credit = store_credit;
    }

    public String getStore_deliverycredit() {
        return store_deliverycredit;
    }

    public void setStore_deliverycredit(String store_deliverycredit) {
        this.store_deliverycredit = store_deliverycredit;
    }

    public String getStore_desccredit() {
        return store_desccredit;
    }

    public void setStore_desccredit(String store_desccredit) {
        this.store_desccredit = store_desccredit;
    }

    public String getStore_description() {
        return store_description;
    }

    public void setStore_description(String store_description) {
        this.store_description = store_description;
    }

    public String getStore_domain_times() {
        return store_domain_times;
    }

    public void setStore_domain_times(String store_domain_times) {
        this.store_domain_times = store_domain_times;
    }

    public String getStore_free_price() {
        return store_free_price;
    }

    public void setStore_free_price(String store_free_price) {
        this.store_free_price = store_free_price;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_keywords() {
        return store_keywords;
    }

    public void setStore_keywords(String store_keywords) {
        this.store_keywords = store_keywords;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_owner_card() {
        return store_owner_card;
    }

    public void setStore_owner_card(String store_owner_card) {
        this.store_owner_card = store_owner_card;
    }

    public String getStore_qq() {
        return store_qq;
    }

    public void setStore_qq(String store_qq) {
        this.store_qq = store_qq;
    }

    public String getStore_recommend() {
        return store_recommend;
    }

    public void setStore_recommend(String store_recommend) {
        this.store_recommend = store_recommend;
    }

    public String getStore_sales() {
        return store_sales;
    }

    public void setStore_sales(String store_sales) {
        this.store_sales = store_sales;
    }

    public String getStore_servicecredit() {
        return store_servicecredit;
    }

    public void setStore_servicecredit(String store_servicecredit) {
        this.store_servicecredit = store_servicecredit;
    }

    public String getStore_sort() {
        return store_sort;
    }

    public void setStore_sort(String store_sort) {
        this.store_sort = store_sort;
    }

    public String getStore_start_time() {
        return store_start_time;
    }

    public void setStore_start_time(String store_start_time) {
        this.store_start_time = store_start_time;
    }

    public String getStore_status() {
        return store_status;
    }

    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }

    public String getStore_storage_alarm() {
        return store_storage_alarm;
    }

    public void setStore_storage_alarm(String store_storage_alarm) {
        this.store_storage_alarm = store_storage_alarm;
    }

    public String getStore_tel() {
        return store_tel;
    }

    public void setStore_tel(String store_tel) {
        this.store_tel = store_tel;
    }

    public String getStore_theme() {
        return store_theme;
    }

    public void setStore_theme(String store_theme) {
        this.store_theme = store_theme;
    }

    public String getStore_ww() {
        return store_ww;
    }

    public void setStore_ww(String store_ww) {
        this.store_ww = store_ww;
    }

    public String getStore_zip() {
        return store_zip;
    }

    public void setStore_zip(String store_zip) {
        this.store_zip = store_zip;
    }

    public String getStore_zy() {
        return store_zy;
    }

    public void setStore_zy(String store_zy) {
        this.store_zy = store_zy;
    }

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

    /**
     * Returns the bean's own list object, so adding or removing entries through the result changes
     * this bean; the same holds for goods_list and slide.
     */
    public List<ClassBean> getClassX() {
        return classX;
    }

    /**
     * Keeps the given list by reference, so later changes the caller makes to that list appear
     * here too; passing null clears it.
     */
    public void setClassX(List<ClassBean> classX) {
        this.classX = classX;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * A null result means the slide key was absent or null in the JSON, not an empty array.
     */
    public List<SlideBean> getSlide() {
        return slide;
    }

    public void setSlide(List<SlideBean> slide) {
        this.slide = slide;
    }

    /**
     * Holds one entry of the class array; unlike SlideBean and GoodsListBean it is not
     * Serializable, so writing it with ObjectOutputStream throws NotSerializableException.
     */
    public static class ClassBean {
        /**
         * sc_description :
         * sc_id : 1
         * sc_keywords :
         * sc_name : 分类1
         * sc_parent_id : 0
         * sc_sort : 10
         * store_id : 10
         */

        private String sc_description;
        private String sc_id;
        private String sc_keywords;
        private String sc_name;
        /**
         * Both listed entries have 0 here; the value is text and is only stored, never resolved
         * against other entries by this class.
         */
        private String sc_parent_id;
        /**
         * Ordering by this text gives string order, where "10" sorts before "9", so numeric
         * ordering needs Integer.parseInt on each value; the listed pair is 10 and 0.
         */
        private String sc_sort;
        private String store_id;

        public String getSc_description() {
            return sc_description;
        }

        public void setSc_description(String sc_description) {
            this.sc_description = sc_description;
        }

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public String getSc_keywords() {
            return sc_keywords;
        }

        public void setSc_keywords(String sc_keywords) {
            this.sc_keywords = sc_keywords;
        }

        public String getSc_name() {
            return sc_name;
        }

        public void setSc_name(String sc_name) {
            this.sc_name = sc_name;
        }

        public String getSc_parent_id() {
            return sc_parent_id;
        }

        public void setSc_parent_id(String sc_parent_id) {
            this.sc_parent_id = sc_parent_id;
        }

        public String getSc_sort() {
            return sc_sort;
        }

        public void setSc_sort(String sc_sort) {
            this.sc_sort = sc_sort;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }
    }

    /**
     * Static, so it holds no hidden reference to the enclosing ShopInfoBean, which is not
     * Serializable; that lets a SlideBean be written with Java serialization on its own.
     */
    public static class SlideBean implements Serializable {
        /**
         * alt :
         * enabled : 1
         * goods_id : 4
         * img :
         * slide_id : 2
         * sort : 1
         * store_id : 10
         * url :
         */

        private String alt;
        /**
         * Flag text, 1 in the listing; it stays a String and this class never turns it into a
         * boolean.
         */
        private String enabled;
        private String goods_id;
        /**
         * Empty in the listing, like alt and url; an empty string is a stored value and differs
         * from null, which marks an absent key.
         */
        private String img;
        private String slide_id;
        /**
         * String order applies here as in ClassBean's sc_sort; parse before sorting when values
         * can have different digit counts.
         */
        private String sort;
        private String store_id;
        private String url;

        public String getAlt() {
            return alt;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSlide_id() {
            return slide_id;
        }

        public void setSlide_id(String slide_id) {
            this.slide_id = slide_id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime derives one from the class
     * shape; adding or removing a field changes it, and older serialized copies then fail to read
     * with InvalidClassException. SlideBean behaves the same way.
     */
    public static class GoodsListBean implements Serializable {
        /**
         * goods_id : 4
         * goods_name : znjgfdgghgrfgbhdf
         * market_price : 120.00
         * shop_price : 120.00
         * promote_price : 12000.00
         * promote_start_date : 1497024000
         * promote_end_date : 1496419200
         * evaluate_count : 0
         * click_count : 11
         * consumption_type : 0
         * gwq_send : 0
         * gwq_extra : 0
         * love_amount : 0.00
         * save_name : test
         * save_path : 5362d3be31b8b2bb0200003d
         */

        private String goods_id;
        private String goods_name;
        /**
         * market_price, shop_price and promote_price are independent decimal texts, 120.00, 120.00
         * and 12000.00 as listed; this class never compares them or picks one to display.
         */
        private String market_price;
        private String shop_price;
        private String promote_price;
        /**
         * Like promote_end_date, ten-digit integer text kept unparsed; any time comparison must
         * convert both values first.
         */
        private String promote_start_date;
        private String promote_end_date;
        private String evaluate_count;
        private String click_count;
        private String consumption_type;
        /**
         * gwq_send and gwq_extra are numeric text, 0 as listed, stored exactly as given.
         */
        private String gwq_send;
        private String gwq_extra;
        /**
         * Money text with two decimals, 0.00 as listed, stored unparsed like the prices above.
         */
        private String love_amount;
        /**
         * save_name and save_path are plain text; this class does not join them into a file path
         * or address.
         */
        private String save_name;
        private String save_path;

        /**
         * goods_id matches the field of the same name in SlideBean, 4 in both listings, but the
         * two lists are kept separately and never joined here.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public String getPromote_start_date() {
            return promote_start_date;
        }

        public void setPromote_start_date(String promote_start_date) {
            this.promote_start_date = promote_start_date;
        }

        public String getPromote_end_date() {
            return promote_end_date;
        }

        public void setPromote_end_date(String promote_end_date) {
            this.promote_end_date = promote_end_date;
        }

        public String getEvaluate_count() {
            return evaluate_count;
        }

        public void setEvaluate_count(String evaluate_count) {
            this.evaluate_count = evaluate_count;
        }

        public String getClick_count() {
            return click_count;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public String getConsumption_type() {
            return consumption_type;
        }

        public void setConsumption_type(String consumption_type) {
            this.consumption_type = consumption_type;
        }

        public String getGwq_send() {
            return gwq_send;
        }

        public void setGwq_send(String gwq_send) {
            this.gwq_send = gwq_send;
        }

        public String getGwq_extra() {
            return gwq_extra;
        }

        public void setGwq_extra(String gwq_extra) {
            this.gwq_extra = gwq_extra;
        }

        public String getLove_amount() {
            return love_amount;
        }

        public void setLove_amount(String love_amount) {
            this.love_amount = love_amount;
        }

        public String getSave_name() {
            return save_name;
        }

        public void setSave_name(String save_name) {
            this.save_name = save_name;
        }

        public String getSave_path() {
            return save_path;
        }

        public void setSave_path(String save_path) {
            this.save_path = save_path;
        }
    }
}
