/*
 * Declares the Retrofit endpoints for work after an order is placed: reviews, order, pick and
 * delivery details, gold-coin payment of an existing order, refunds and return shipping, tracking,
 * deletion, confirming receipt, and printing a water or electricity bill. Each method returns an
 * RxJava 1 Observable of HttpResult<T>, so it needs the same call adapter and converter as the
 * main API interface. Requests are built as query-string GETs, form-encoded POSTs or multipart
 * POSTs, and each method's annotation decides which.
 */
package com.ralsano.tongdui.api;

import com.ralsano.tongdui.bean.MaxRefundBean;
import com.ralsano.tongdui.bean.OrderDetailBean;
import com.ralsano.tongdui.bean.OrderInfoBean;
import com.ralsano.tongdui.bean.PrintWaterBean;
import com.ralsano.tongdui.bean.RefundListBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderService {
    /**
     * 上传评论
     */
    @Multipart
    @POST("Mobile/Evaluate/add")
    Observable<HttpResult<String>> addReview(
            @Part("token") String token,
            @Part("anonymous") String anonymous,
            @Part("order_sn") String orderSn,
            @Part("store_id") String storeId,
            @Part("desccredit") int decCre,
            @Part("servicecredit") int serCre,
            @Part("deliverycredit") int delCre,
            @Part("is_add") String isAdd,
            @Part("goods_id") String goodsId,
            @Part("score") String score,
            @Part("content") String content,
            @PartMap Map<String, RequestBody> mRequestBodys
    );

    @Multipart
    @POST("Mobile/Evaluate/add")
    Observable<HttpResult<String>> addReview(
            @PartMap Map<String, RequestBody> mRequestBodys
    );

    /**
     * 获取订单信息
     */
    @GET("Mobile/Order/info")
    Observable<HttpResult<OrderDetailBean>> orderDetail(
            @Query("token") String token,
            @Query("order_sn") String order_sn
    );

    /**
     * 获取退货订单列表
     */
    @GET("Mobile/Order/refundList")
    Observable<HttpResult<List<RefundListBean>>> refundList(
            @Query("token") String token,
            @Query("type") String type
    );

    /**
     * 金币支付
     */
    @FormUrlEncoded
    @POST("Mobile/Order/createByOrder")
    Observable<HttpResult<String>> orderPay(
            @Field("token") String token,
            @Field("order_sn") String order_sn
    );

    /**
     * 水费 电费
     */
    @GET("Mobile/Order/water_info")
    Observable<HttpResult<OrderDetailBean>> water_info(
            @Query("token") String token,
            @Query("order_sn") String order_sn
    );

    /**
     * 提货单详情
     */
    @FormUrlEncoded
    @POST("Mobile/Order/pick_info")
    Observable<HttpResult<OrderDetailBean>> orderPickInfo(
            @Field("token") String token,
            @Field("pick_sn") String order_sn
    );

    /**
     * 获取直属业务员列表
     */
    @FormUrlEncoded
    @POST("Mobile/Order/deliver_list")
    Observable<HttpResult<OrderInfoBean>> loadDeliverOrder(
            @Field("token") String token,
            @Query("type") String type,
            @Field("p") String page
    );

    /**
     * 老板直属列表
     */
    @FormUrlEncoded
    @POST("Mobile/Order/deliverboss_list")
    Observable<HttpResult<OrderInfoBean>> loadDeliverBossOrder(
            @Field("token") String token,
            @Query("type") String type,
            @Field("p") String page
    );

    /**
     * 查看配货单
     */
    @GET("Mobile/Order/deliver_info")
    Observable<HttpResult<OrderDetailBean>> orderDeliverInfo(
            @Query("token") String token,
            @Query("order_sn") String order_sn
    );

    /**
     * 申请退款
     */
    @Multipart
    @POST("Mobile/Order/refund")
    Observable<HttpResult<String>> refundOrder(@PartMap Map<String, RequestBody> mRequestBodys);

    /**
     * 下单查看退款信息
     */
    @GET("Mobile/Order/maxrefund")
    Observable<HttpResult<MaxRefundBean>> maxRefund(
            @Query("token") String token,
            @Query("order_sn") String orderSn,
            @Query("goods_id") String goodsId
    );

    /**
     * 退货
     */
    @GET("Mobile/Order/refundShip")
    Observable<HttpResult<String>> refundShip(
            @Query("token") String token,
            @Query("refund_id") String refundId,
            @Query("ship_company") String company,
            @Query("ship_id") String shipId
    );

    /**
     * 获取退/补/换货列表
     */
    @GET("Mobile/Order/refundList")
    Observable<HttpResult<List<RefundListBean>>> refundShipList(
            @Query("token") String token,
            @Query("type") String type
    );

    /**
     * 订单追踪
     */
    @FormUrlEncoded
    @POST("Mobile/Order/track")
    Observable<HttpResult<String>> trackOrder(
            @Field("token") String token,
            @Field("shipping_id") String shippingId,
            @Field("shipping_sn") String shippingSn

    );

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("Mobile/Order/delete")
    Observable<HttpResult<String>> deleteOrder(
            @Field("token") String token,
            @Field("order_sn") String orderSn
    );

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("Mobile/Order/confirm")
    Observable<HttpResult<String>> confirmOrder(
            @Field("token") String token,
            @Field("order_sn") String orderSn
    );

    /**
     * 打印水电费内容
     */
    @FormUrlEncoded
    @POST("Mobile/Order/printWater")
    Observable<HttpResult<PrintWaterBean>> printWater(
            @Field("token") String token,
            @Field("order_sn") String order_sn
    );
}
