/*
 * Pairs the address screen with its presenter. The view exposes form inputs, popup wheel setters
 * and completion callbacks, and the presenter offers region-loading steps and the save action.
 */
package com.ralsano.tongdui.main.fragment.mine.address.add;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.bean.reques.AddressRequestBean;

import java.util.List;

public interface AddAddressContract {
    interface View extends BaseView {

        android.view.View getPopRootView();

        void lightOn();
        void lightOff();

        String getInputRealName();
        String getInputMobile();
        String getInputAddressInfo();
        boolean isAddressDefault();

        /**
         * Takes province, city and county names joined by commas, where the county part may be
         * empty.
         */
        void setAddressSelectText(String selectText);

        /**
         * Called once the region data is loaded, before any wheel can be filled.
         */
        void addressDataLoadComplete();
        void setupAddressPopProvince(List<String> provinceList);
        void setupAddressPopCity(List<String> cityList);
        void setupAddressPopCounty(List<String> countyList);
        void setPopProvinceItemIndex(int index);
        void setPopCityItemIndex(int index);
        void setPopCountyItemIndex(int index);

        /**
         * addressId is the server's response data, used only when adding a new address.
         */
        void updateAddressComplete(AddressListBean addressBean, String addressId);
    }

    interface Presenter {
        String getUserToken();

        void initAddressInfoData();
        void initAddressProvince();
        void initAddressCity(int provincePosition);
        void initAddressCounty(int provincePosition, int cityPosition);
        void onPopConfigClick(int provincePosition, int cityPosition, int countyPosition,
                              AddressRequestBean requestBean);

        void onClickSaveAddress(AddressListBean addressBean, AddressRequestBean requestBean);
    }
}
