/*
 * Sends a refund's logistics details. It builds OrderService through ApiClient and passes its
 * refundShip call, with the token, refund id, carrier and tracking number, to
 * RetrofitManager.toSubscribe for the given Subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.OrderService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class SubmitLogisticsModule {
    public void submitLogistics(Subscriber<HttpResult<String>> subscriber, String token, String refund_id, String shipping_code,String shipping_no) {
        RetrofitManager.toSubscribe( ApiClient.getApiService(OrderService.class,RetrofitManager.RetrofitType.Object)
                .refundShip(token,refund_id,shipping_code,shipping_no),subscriber);
    }
}
