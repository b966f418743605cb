/*
 * Defines the two sides of the merchant-registration MVP pair. The Presenter side takes user
 * actions and region-picker positions. The View side exposes each form value as a String, shows
 * messages, and receives the stored record plus the picker's lists and selected indexes. Address
 * loading runs in steps: full data, then provinces, then cities, then counties.
 */
package com.ralsano.tongdui.seller_enter;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.SellerEnterBean;

import java.util.List;

public interface SellerEnterContract {
    interface Presenter{
        void onClickApplyAgent();
        /**
         * Positions are wheel indexes, not region ids; the view gets ids and a label back through
         * setAddressSelectText.
         */
        void onPopConfigClick(int provincePosition,int cityPosition,int countyPosition);
        void initAddressProvince();
        void initAddressCity(int provincePosition);
        /**
         * Counties are keyed by both indexes, because a city index only has meaning within its
         * province.
         */
        void initAddressCounty(int provincePosition, int cityPosition);
        void initAddressInfoData();
    }

    interface View extends BaseView{
        String getShopName();
        String getCompanyName();
        String getCompanyProvinceId();
        String getCompanyCityId();
        String getCompanyDistrictId();
        String getComapnyAddress();
        String getDetailAddress();
        String getCompanyTel();
        String getPeopleNum();
        String getRegMoney();
        String getContactPerson();
        String getContactPhone();
        String getContactEmail();
        String getNo();
        String getArea();
        /**
         * In the activity this is a local file path or null.
         */
        String getPicUrl();
        void showErrorMessage(String message);
        void showToast(String message);
        void setStoreDate(SellerEnterBean bean);
        void setupAddressPopProvince(List<String> list);
        void setPopProvinceItemIndex(int position);
        void setupAddressPopCity(List<String> list);
        void setPopCityItemIndex(int position);
        void addressDataLoadComplete();
        void setupAddressPopCounty(List<String> list);
        void setPopCountyItemIndex(int position);
        /**
         * data is the comma-joined region label, and the three ids are kept apart from it for
         * submission.
         */
        void setAddressSelectText(String data, String provinceId, String cityId, String countyId);
    }
}
