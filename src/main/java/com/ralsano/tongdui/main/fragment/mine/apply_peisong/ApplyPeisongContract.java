/*
 * Contract between the delivery-application screen and its presenter: the presenter pushes wheel
 * data and indexes into the View and reads the form fields back through it, while the View
 * forwards wheel selections and clicks to the Presenter.
 */
package com.ralsano.tongdui.main.fragment.mine.apply_peisong;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;

import java.util.List;

public interface ApplyPeisongContract {
    interface View extends BaseView {

        void setupAddressPopCity(List<String> cityList);

        void setPopCityItemIndex(int position);

        void setupAddressPopCounty(List<String> countyList);

        void setPopCountyItemIndex(int position);

        /**
         * Signals that the area list has loaded; the activity reacts by asking for the province
         * list.
         */
        void addressDataLoadComplete();

        void setupAddressPopProvince(List<String> provinceList);

        void setPopProvinceItemIndex(int position);

        void setAddressSelectText(String selectText);

        String getDetailedAddress();

        String getContactPhone();

        String getApplyGrade();

        String getApplyName();

        void finishActivity();
    }
    interface Presenter {

        void initAddressCity(int position);

        void initAddressCounty(int proPosition, int position);

        void initAddressInfoData();

        void initAddressProvince();

        String getUserToken();

        void onPopConfigClick(int proposition, int position, int countyPosition, ApplyAgentRequestBean mApplyAgentRequestBean);

        void onClickApplyAgent(ApplyAgentRequestBean mApplyAgentRequestBean);
    }
}
