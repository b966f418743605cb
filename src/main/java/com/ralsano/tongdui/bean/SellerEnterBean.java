/*
 * A seller application returned for redisplay, holding store status and name, company details,
 * contacts and business licence data. Every field is a string with a getter only, so the form can
 * read values but cannot write them back into this object.
 */
package com.ralsano.tongdui.bean;

/**
 * 商家入驻申请: the store the user has applied for, shown back in the form.
 */
public class SellerEnterBean {
    /**
     * store_status is text, so any check of the application state compares strings.
     */
    private String store_status;
    private String store_name;
    private String company_name;
    private String company_address;
    private String company_location;
    private String company_phone;
    /**
     * Counts and capital are strings too, so a form field can show them without conversion, but
     * any numeric check needs parsing first.
     */
    private String employees_count;
    private String registered_capital;
    private String contacts_name;
    private String contacts_phone;
    private String contacts_email;
    private String business_licence_number;
    private String business_scope;
    /**
     * Refers to the licence image as text; turning it into a loadable address is left to the
     * caller.
     */
    private String business_licence_pic;

    public String getStore_status() {
        return store_status;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getCompany_location() {
        return company_location;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public String getEmployees_count() {
        return employees_count;
    }

    public String getRegistered_capital() {
        return registered_capital;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public String getContacts_email() {
        return contacts_email;
    }

    public String getBusiness_licence_number() {
        return business_licence_number;
    }

    public String getBusiness_scope() {
        return business_scope;
    }

    public String getBusiness_licence_pic() {
        return business_licence_pic;
    }
}
