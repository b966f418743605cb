/*
 * Contract between the donation screen and its presenter: the view supplies the chosen type and
 * entered amount and shows errors and toasts, while the presenter interface declares no methods.
 */
package com.ralsano.tongdui.main.fragment.mine.lovefund.donation;

import com.ralsano.tongdui.base.mvp.BaseView;

public interface DonationContart {

    interface Presenter {

    }

    interface View extends BaseView {
        /**
         * 获取输入的类型
         */
        String getType();

        /**
         * 获取输入的金额
         */
        String getFee();
        /**
         * 显示错误信息
         *
         * @param message
         */
        void showErrorMessage(String message);

           /**
     * 显示提示框
     *
     * @param text
     */
    void showToast(String text);


    }
}
