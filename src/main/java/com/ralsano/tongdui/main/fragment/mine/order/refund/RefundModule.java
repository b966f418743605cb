/*
 * Builds the two refund network calls and subscribes the given subscriber to each through
 * RetrofitManager.toSubscribe. refundOrder sends every text field plus the image as a map of
 * request bodies. maxRefund passes the token, order number and goods id straight to OrderService.
 */
package com.ralsano.tongdui.main.fragment.mine.order.refund;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.OrderService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.MaxRefundBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class RefundModule {

    /**
     * path must be non-null because its name is read for the part key. The presenter only calls
     * this after checking that the path string is non-empty.
     */
    public void refundOrder(Subscriber<HttpResult<String>> subscriber, String token, String order_sn, String goods_id, String reson, String type, File path){

        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", toRequestBody(token));
        params.put("order_sn", toRequestBody(order_sn));
        params.put("goods_id", toRequestBody(goods_id));
        params.put("reason", toRequestBody(reson));
        params.put("type", toRequestBody(type));
        // The key carries a closing quote and a filename. Where the key is written inside
        // name="...", the part header becomes name="refund_img"; filename="a.png" for a file
        // called a.png.
        params.put("refund_img\"; filename=\"" + path.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), path));

        RetrofitManager.toSubscribe(
                ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object).refundOrder(params), subscriber);
    }

    public void maxRefund(Subscriber<HttpResult<MaxRefundBean>> subscriber, String token, String order_sn, String goods_id){
        RetrofitManager.toSubscribe(
                ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object).maxRefund(token, order_sn, goods_id), subscriber);
    }

    public static RequestBody toRequestBody(String value) {
        // Wraps one text value as its own part with a text/html media type. Every plain field in
        // refundOrder goes through here.
        RequestBody body = RequestBody.create(MediaType.parse("text/html"), value);
        return body;
    }
}
