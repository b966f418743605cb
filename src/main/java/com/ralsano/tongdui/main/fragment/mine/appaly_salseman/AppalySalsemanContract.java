/*
 * Defines the calls between the salesman screen and its presenter. The presenter side loads the
 * address data and fills the wheels on request. The view side supplies the form input and accepts
 * the wheel lists, their start indexes and the chosen address text.
 */
package com.ralsano.tongdui.main.fragment.mine.appaly_salseman;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;

import java.util.List;

public interface AppalySalsemanContract {

    interface prensenter{

        void initAddressProvince();

        String  getUserToken();

        void initAddressCity(int position);

        void initAddressCounty(int provincePosition, int position);

        void initAddressInfoData();

        void onPopConfigClick(int mProvincePosition, int mCityPosition, int mCountyPosition, ApplyAgentRequestBean mApplyAgentRequestBean);
    }
    interface view extends BaseView{

        String getAddress();
        String getMobile();
        String getSeAddress();

        void finishActivity();

        void setPopCityItemIndex(int position);

        /**
         * Called by the presenter after its address data is read, so the view can start filling
         * the province wheel.
         */
        void addressDataLoadComplete();

        void setupAddressPopCounty(List<String> countyList);

        void setPopCountyItemIndex(int position);

        /**
         * Receives the three chosen names joined by commas.
         */
        void setAddressSelectText(String selectText);

        void setupAddressPopProvince(List<String> provinceList);

        void setPopProvinceItemIndex(int position);

        void setupAddressPopCity(List<String> cityList);

    }

}
