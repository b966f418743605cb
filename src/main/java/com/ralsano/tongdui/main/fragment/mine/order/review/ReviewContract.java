/*
 * The view exposes every review field and the photo parts, plus a success callback. The presenter
 * exposes the single submit action that reads those fields.
 */
package com.ralsano.tongdui.main.fragment.mine.order.review;

import com.ralsano.tongdui.base.mvp.BaseView;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface ReviewContract {


    interface View extends BaseView{

        void addReviewSuccess();

        int getDescCredit();

        int getDeliveryCredit();

        int getServiceCredit();

        String getScore();

        String getContent();

        String getAnonymous();

        String getOrderSn();

        String getStoreId();

        String getIsAdd();

        String getGoodsId();

        /**
         * Returns the photo parts. The model adds the text fields into this same map before
         * sending.
         */
        HashMap<String, RequestBody> getFileMap();
    }


    interface Presenter{

        void addReview();

    }
}
