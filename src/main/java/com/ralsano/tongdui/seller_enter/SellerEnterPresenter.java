/*
 * Connects the seller entry view to SellerEnterModule. It loads the address tree once into
 * mAddressList, drives the three linked pickers from it, and collects the form fields for
 * submission. initAddressInfoData must run before initAddressProvince, initAddressCity,
 * initAddressCounty or onPopConfigClick, because they all read mAddressList, which stays null
 * until then. Each time a picker level is set up, its selected index is reset to 0, and the
 * positions the view reports back are used to look up names and ids in the same tree. Network
 * replies come back through ProgressSubscriber listeners that update the view.
 */
package com.ralsano.tongdui.seller_enter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AddressLinkageBean;
import com.ralsano.tongdui.bean.SellerEnterBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;

public class SellerEnterPresenter extends BasePresenter<SellerEnterContract.View> implements SellerEnterContract.Presenter {


    private Context mContext;
    private SellerEnterModule mModule;
    private UserTokenModule mUserTokenModule;

    /**
     * The province, city and county tree that every address method shares; it is null until
     * initAddressInfoData runs and empty if the file could not be read.
     */
    private List<AddressLinkageBean> mAddressList;

    public SellerEnterPresenter(Context context) {
        super(context);
        mContext = context;
        mModule = new SellerEnterModule();
        mUserTokenModule = new UserTokenModule();
    }


    public void getStorInfo() {
        mModule.getStorInfo(new ProgressSubscriber<HttpResult<SellerEnterBean>>(mContext, new SubscriberOnNextListener<HttpResult<SellerEnterBean>>() {
            @Override
            public void onNext(HttpResult<SellerEnterBean> result) {
                // Only a non-null data payload reaches the view; a reply without data leaves the
                // screen as it was.
                if (result.getData() != null) {
                    result.getData().getStore_status();
                    getView().setStoreDate(result.getData());
                }
            }
        }), mUserTokenModule.getToken());
    }

    /**
     * Presenter层 执行保存操作（用于View层触发）
     */
    public void save() {
        String shopName = getView().getShopName();
        String comProvinceId = getView().getCompanyProvinceId();
        String comCityId = getView().getCompanyCityId();
        String comDistrictId = getView().getCompanyDistrictId();
        String companyName = getView().getCompanyName();
        String companyAddress = getView().getComapnyAddress();
        String detailAddress = getView().getDetailAddress();
        String companyTel = getView().getCompanyTel();
        String peopleNum = getView().getPeopleNum();
        String regMoney = getView().getRegMoney();
        String contactPerson = getView().getContactPerson();
        String contactPhone = getView().getContactPhone();
        String contactEmail = getView().getContactEmail();
        String no = getView().getNo();
        String area = getView().getArea();
        String picUrl = getView().getPicUrl();
        // All sixteen values must be non-empty. TextUtils.isEmpty treats null and zero-length
        // strings as empty, so a value made only of spaces still passes. A single missing field
        // skips the request and shows an error asking the user to enter the information again.
        if (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(comProvinceId) && !TextUtils.isEmpty(comCityId) &&
                !TextUtils.isEmpty(comDistrictId) && !TextUtils.isEmpty(detailAddress) && !TextUtils.isEmpty(companyAddress) &&
                !TextUtils.isEmpty(companyTel) && !TextUtils.isEmpty(peopleNum) && !TextUtils.isEmpty(regMoney) && !TextUtils.isEmpty(contactPerson) &&
                !TextUtils.isEmpty(contactPhone) && !TextUtils.isEmpty(contactEmail) && !TextUtils.isEmpty(no) && !TextUtils.isEmpty(area) && !TextUtils.isEmpty(picUrl)) {
            mModule.saveSellerEnter(new ProgressSubscriber<HttpResult>(getContext(), new SubscriberOnNextListener<HttpResult>() {
                @Override
                public void onNext(HttpResult result) {
                    // When a reply is delivered, a success toast is shown and the entry activity
                    // is closed through its static selleEnter reference.
                    getView().showToast("成功！");
                    SellerEnterActivity.selleEnter.finish();
                }
            }), mUserTokenModule.getToken(), shopName, companyName, comProvinceId, comCityId, comDistrictId, companyAddress, detailAddress, companyTel,
                    peopleNum, regMoney, contactPerson, contactPhone, contactEmail, no, area, picUrl);
        } else {
            getView().showErrorMessage("填写信息不能为空，请重新输入");
        }
    }

    /**
     * 点击申请做代理
     */
    @Override
    public void onClickApplyAgent() {
    }

    /**
     * 通过表单文件获取地址列表
     */
    @Override
    public void initAddressInfoData() {
        // The tree is read before the view is told, so any picker setup the view starts from
        // addressDataLoadComplete finds the list filled.
        mAddressList = mModule.readAddressInfo(getContext());
        getView().addressDataLoadComplete();
    }

    /**
     * 初始化省选择框
     */
    @Override
    public void initAddressProvince() {
        getView().setupAddressPopProvince(mModule.getAddressProvinceList(mAddressList));
        getView().setPopProvinceItemIndex(0);
    }

    /**
     * 根据省选择框选项 初始化市选择框
     */
    @Override
    public void initAddressCity(int provincePosition) {
        getView().setupAddressPopCity(mModule.getAddressCityList(mAddressList, provincePosition));
        // Resetting to the first city keeps the selected index inside the new province's city
        // list, which may be shorter than the last one.
        getView().setPopCityItemIndex(0);
    }

    /**
     * 根据省、市选择框选项 初始化区/县选择框
     */
    @Override
    public void initAddressCounty(int provincePosition, int cityPosition) {
        getView().setupAddressPopCounty(mModule.getAddressCountyList(mAddressList, provincePosition, cityPosition));
        getView().setPopCountyItemIndex(0);
    }

    /**
     * 根据选择框选项 显示地址
     */
    @Override
    public void onPopConfigClick(int provincePosition, int cityPosition, int countyPosition) {
        // For example, positions 0, 1 and 2 take the first province, its second city and that
        // city's third county. With the names A, B and C, the view gets the text "A,B,C" plus the
        // three ids.
        AddressLinkageBean addressLinkageBean = mAddressList.get(provincePosition);
        String province = addressLinkageBean.getName();
        AddressLinkageBean.CityBean cityBean = addressLinkageBean.getChild().get(cityPosition);
        String city = cityBean.getName();
        AddressLinkageBean.CityBean.CountyBean countyBean = cityBean.getChild().get(countyPosition);
        String county = countyBean.getName();
        getView().setAddressSelectText(province + "," + city + "," + county, addressLinkageBean.getId(), cityBean.getId(), countyBean.getId());
    }


}
