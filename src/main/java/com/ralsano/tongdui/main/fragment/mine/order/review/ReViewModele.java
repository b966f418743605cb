/*
 * Sends one product review as a multipart request. The caller's map of image parts is filled with
 * the review's text fields and passed to the order service. The response or error goes to the
 * caller's subscriber.
 */
package com.ralsano.tongdui.main.fragment.mine.order.review;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.OrderService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscriber;

public class ReViewModele {

    /**
     * Writes into the caller's map rather than a copy, so the map that reaches the service holds
     * both the image parts and these fields. A text field replaces any earlier entry that has the
     * same key.
     */
    public void addReview(Subscriber<HttpResult<String>> subscriber , String token , String anonymous , String order_sn , String store_id,int desc_credit
                         , int service_credit, int delivery_credit, String is_add, String goods_id, String score, String content, Map<String, RequestBody> map){
        // A null media type makes each field a plain part that carries only the UTF-8 text.
        map.put("token", RequestBody.create(null,token));
        map.put("anonymous",RequestBody.create(null,anonymous));
        map.put("order_sn",RequestBody.create(null,order_sn));
        map.put("store_id",RequestBody.create(null,store_id));
        // The int ratings go out as decimal strings, so a credit of 4 becomes "4".
        map.put("desccredit",RequestBody.create(null,desc_credit+""));
        map.put("servicecredit",RequestBody.create(null,service_credit+""));
        map.put("deliverycredit",RequestBody.create(null,delivery_credit+""));
        map.put("is_add",RequestBody.create(null,is_add));
        map.put("goods_id",RequestBody.create(null,goods_id));
        map.put("score",RequestBody.create(null,score));
        map.put("content",RequestBody.create(null,content));
        // This field has no parameter behind it and is always sent as "1".
        map.put("isandroid",RequestBody.create(null,"1"));

        RetrofitManager.toSubscribe(ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object)
                .addReview(map),subscriber);


    }
}
