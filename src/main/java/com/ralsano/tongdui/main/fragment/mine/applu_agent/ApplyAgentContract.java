package com.ralsano.tongdui.main.fragment.mine.applu_agent;

import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.reques.ApplyAgentRequestBean;

import java.util.List;

/**
 * MVP contract for the agent application screen. The presenter holds the parsed address tree, and
 * the view holds the wheels, form fields and request bean.
 */
public interface ApplyAgentContract {

    /**
     * Cascade order: initAddressInfoData reads the file, the view replies with
     * addressDataLoadComplete, then the province, city and county lists are set up in turn, each
     * with its selection reset to 0.
     */
    interface Presenter {
        /**
         * 初始化地址省数据
         */
        void initAddressProvince();

        /**
         * 初始化市数据
         *
         * @param provincePosition 省列表位置
         */
        void initAddressCity(int provincePosition);

        /**
         * 初始化区数据
         *
         * @param provincePosition 地址省位置
         * @param cityPosition     地址市位置
         */
        void initAddressCounty(int provincePosition, int cityPosition);

        /**
         * 初始化地址数据
         */
        void initAddressInfoData();

        /**
         * 地址三级联动Pop确定按钮点击
         *
         * @param provincePosition  省
         * @param cityPosition      市
         * @param countyPosition    区
         * @param mApplyAgentRequestBean 申请代理商实体类
         */
        void onPopConfigClick(int provincePosition, int cityPosition,
                              int countyPosition, ApplyAgentRequestBean mApplyAgentRequestBean);

        /**
         * 点击申请代理商按钮
         *
         * @param mApplyAgentRequestBean 申请代理商实体类
         */
        void onClickApplyAgent(ApplyAgentRequestBean mApplyAgentRequestBean);


        /**
         * Stored into the request bean when the screen builds its views.
         */
        String getUserToken();
    }

    interface View extends BaseView {

        /**
         * 设置地址Pop省选择列表
         *
         * @param provinceList 地址省备选列表
         */
        void setupAddressPopProvince(List<String> provinceList);

        /**
         * 设置地址省选中
         *
         * @param index 索引
         */
        void setPopProvinceItemIndex(int index);

        /**
         * 设置地址市的数据
         *
         * @param cityList 地址市备选列表
         */
        void setupAddressPopCity(List<String> cityList);

        /**
         * 设置地址市选中
         *
         * @param index 索引
         */
        void setPopCityItemIndex(int index);

        /**
         * 设置地址市区的数据
         *
         * @param countyList 地址市区备选列表
         */
        void setupAddressPopCounty(List<String> countyList);

        /**
         * 设置地址市区选中
         *
         * @param index 选中索引
         */
        void setPopCountyItemIndex(int index);

        /**
         * 设置地址显示值
         *
         * @param selectText 显示的地址文本
         */
        void setAddressSelectText(String selectText);

        /**
         * 地址数据加载完成
         */
        void addressDataLoadComplete();

        /**
         * 获取详细地址
         *
         * @return 返回编辑框内数据
         */
        String getDetailedAddress();

        /**
         * 获取联系手机
         *
         * @return 返回编辑框内数据
         */
        String getContactPhone();

        /**
         * Closes the screen after a submission the server accepts.
         */
        void finishA();


        /**
         * Level as a string: "1" county, "2" city, "3" province.
         */
        String getApplyGrade();
    }
}
