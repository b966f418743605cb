/*
 * Declares the Retrofit endpoints the app uses against its mall backend. They cover SMS and login,
 * catalog and goods, cart and checkout, addresses, balance and fund logs, membership applications,
 * delivery and utility-fee orders, and help articles. Retrofit builds the implementation from this
 * interface. Most methods return an RxJava 1 Observable of HttpResult<T>, which needs an Rx call
 * adapter and a response converter registered on the Retrofit instance. The methods marked
 * @FormUrlEncoded send @Field values as a form body, the @Multipart ones send @PartMap parts, and
 * plain GETs put their arguments in the query string. Signed-in calls pass the token explicitly as
 * a query or form value.
 */
package com.ralsano.tongdui.api;

import com.ralsano.tongdui.bean.AddressDefaultBean;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.bean.ArticleClassfyBean;
import com.ralsano.tongdui.bean.ArticleDetailBean;
import com.ralsano.tongdui.bean.ArticleListBean;
import com.ralsano.tongdui.bean.AuthenInfo;
import com.ralsano.tongdui.bean.Banner;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.ClassifyBean;
import com.ralsano.tongdui.bean.ClassifyChildBean;
import com.ralsano.tongdui.bean.Collect;
import com.ralsano.tongdui.bean.Count;
import com.ralsano.tongdui.bean.EvaluateResult;
import com.ralsano.tongdui.bean.GetDeliverOrderBean;
import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsListConllectBean;
import com.ralsano.tongdui.bean.Head_photoBean;
import com.ralsano.tongdui.bean.HomeAdBean;
import com.ralsano.tongdui.bean.LoveFundLogBean;
import com.ralsano.tongdui.bean.MyDedication;
import com.ralsano.tongdui.bean.NearbyShopBean;
import com.ralsano.tongdui.bean.OrderInfoBean;
import com.ralsano.tongdui.bean.OrderNoBean;
import com.ralsano.tongdui.bean.PayInfo;
import com.ralsano.tongdui.bean.PayInfoBean;
import com.ralsano.tongdui.bean.ReturnGoodsBean;
import com.ralsano.tongdui.bean.SellerEnterBean;
import com.ralsano.tongdui.bean.ShopCollectListBean;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.UpgradeBean;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.VersionBean;
import com.ralsano.tongdui.bean.VersionLogBean;
import com.ralsano.tongdui.bean.WithdrawListbean;
import com.ralsano.tongdui.bean.ZfbInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * ApiServer接口
 */

public interface ApiService {
    /**
     * Retrofit resolves every relative path below against this base, so it must keep its trailing
     * slash or building the Retrofit instance fails. A path written with a leading slash would
     * replace the base's own path segments rather than append to them. The nearby-shops request
     * declares a full absolute URL, so that call ignores this base entirely.
     */
    String BASE_URL = "https://www.mall.example/";

    String STATUS_OK = "^~^";

    /**
     * 发送短信
     *
     * @param mobile：  手机号
     * @param sign：    数字签名
     * @param code：验证码
     * @param skip：    html
     */
    @GET("Mobile/Public/sendCode")
    Observable<HttpResult<String>> sendSms(
            @Query("mobile") String mobile,
            @Query("sign") String sign,
            @Query("verify_code") String code,
            @Query("skip") String skip
    );

    /**
     * 用户注册
     *
     * @param referrerId: 推荐人id
     * @param position:   父亲节点id
     */
    @FormUrlEncoded
    @POST("Mobile/Public/registerDo")
    Observable<HttpResult<User>> startRegister(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("sms_code") String code,
            @Field("referrer_id") String referrerId,
            @Field("referrer_node_id") String referrerNodeId,
            @Field("position") String position
    );

    /**
     * 用户登录
     *
     * @param tel:用户名（电话号码）
     */
    @FormUrlEncoded
    @POST("Mobile/Public/checkLogin")
    Observable<HttpResult<User>> startLogin(
            @Field("username") String tel,
            @Field("password") String password,
            @Field("push_id") String pushId

    );


    /**
     * 重置密码
     *
     * @param code:验证码
     */
    @FormUrlEncoded
    @POST("Mobile/Public/resetPassword")
    Observable<HttpResult<String>> startReset(
            @Field("mobile") String mobile,
            @Field("password") String newPwd,
            @Field("sms_code") String code
    );

    /**
     * 获取轮播图
     */
    @GET("Mobile/Index/slide")
    Observable<HttpResult<List<Banner>>> getBanner();

    /**
     * 获取一级分类列表
     */
    @GET("Mobile/Goods/goodsClass/gc_parent_id/aa")
    Observable<HttpResult<List<ClassifyBean>>> goodsParentClassify();

    /**
     * 获取子分类列表
     */
    @GET("Mobile/Goods/goodsClass")
    Observable<HttpResult<List<ClassifyChildBean>>> goodsChildClassify(
            @Query("gc_parent_id") String parent_id
    );

    /**
     * 商品列表
     */
    @GET("Mobile/Goods/glist")
    Observable<HttpResult<GoodsListBean>> goodsList(@QueryMap Map<String, String> params);

    /**
     * 获取商品筛选条件
     */
    @GET("Mobile/Goods/filter")
    Observable<HttpResult<GoodsFilterBean>> goodsFilter(@Query("gc_id") String gc_id);

    /**
     * 商品详情
     */
    @GET("Mobile/Goods/info")
    Observable<HttpResult<GoodsBasicBean>> getGoodsInfo(
            @Query("goods_id") String goodsId,
            @Query("store") String storeId,
            @Query("sg") String sg,
            @Query("tl") String tl
    );

    @GET("Mobile/Goods/info")
    Call<ResponseBody> getGoodsInfo2String(
            @Query("goods_id") String goodsId,
            @Query("store") String storeId,
            @Query("sg") String sg,
            @Query("tl") String tl
    );

    /**
     * 获取商品评价
     */
    @GET("Mobile/Evaluate/elist")
    Observable<HttpResult<EvaluateResult>> getEvaluateList(
            @Query("goods_id") String goodsId,
            @Query("p") String currentPage
    );

    /**
     * 获取商户店铺详情
     */
    @GET("Mobile/Store/home")
    Observable<HttpResult<ShopInfoBean>> shopInfo(@Query("store_id") String storeId);

    /**
     * 商户商品详情
     */
    @GET("Mobile/Store/home")
    Observable<HttpResult<ShopInfoBean>> shopInfo(
            @QueryMap Map<String, String> params,
            @Query("store_id") String storeId
    );

    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST("Mobile/Collect/set")
    Observable<HttpResult<String>> addCollect(
            @Field("token") String token,
            @Field("type") String type,
            @Field("collect_id") String collectId
    );

    /**
     * 商品收藏列表
     */
    @GET("Mobile/Collect/glist")
    Observable<HttpResult<GoodsListConllectBean>> collectGList(@QueryMap Map<String, String> params);

    /**
     * 店铺收藏列表
     */
    @GET("Mobile/Collect/slist")
    Observable<HttpResult<ShopCollectListBean>> collectSList(@QueryMap Map<String, String> params);

    /**
     * 商品/店铺收藏
     */
    @FormUrlEncoded
    @POST("Mobile/Collect/set")
    Observable<HttpResult<Collect>> collectSet(
            @Field("token") String token,
            @Field("type") String type,
            @Field("collect_id") String collectId,
            @Field("read_only") String readOnly
    );

    /**
     * 获取购物车信息
     */
    @GET("Mobile/Cart/info")
    Observable<HttpResult<ShoppingCartBean>> getShoppingCartInfo(@Query("token") String token);

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("Mobile/Cart/add")
    Observable<HttpResult> addCart(
            @Field("token") String token,
            @Field("goods_id") String goodsId,
            @Field("prosum") String num,
            @Field("atv_id_str") String atv_id_str
    );

    /**
     * 商品数量更新
     */
    @FormUrlEncoded
    @POST("Mobile/Cart/update")
    Observable<HttpResult> cartUpdate(
            @Field("token") String token,
            @Field("cart_id") String cartId,
            @Field("prosum") String num
    );

    /**
     * 删除购物车商品
     */
    @FormUrlEncoded
    @POST("Mobile/Cart/del")
    Observable<HttpResult> deleteCart(
            @Field("token") String token,
            @Field("cart_id") String cartId
    );

    /**
     * 获取收货地址列表
     */
    @GET("Mobile/Address/addressList")
    Observable<HttpResult<List<AddressListBean>>> getAddressList(@Query("token") String token);

    /**
     * 获取默认地址
     */
    @GET("Mobile/Address/getOne")
    Observable<HttpResult<AddressDefaultBean.DataBean>> getDefault(
            @Query("token") String token,
            @Query("get_name") String goName,
            @Query("is_def") String isDef
    );

    /**
     * 单个商品运费
     */
    @FormUrlEncoded
    @POST("Mobile/Cart/countSingleFreight")
    Observable<HttpResult<String>> singleGoodsFreightFee(
            @Field("token") String token,
            @Field("goods_id") String goodsId,
            @Field("goods_num") String goodsNum
    );

    /**
     * 多个商品运费
     */
    @GET("Mobile/Cart/info")
    Observable<HttpResult<ShoppingCartBean>> manyGoodsFreightFee(
            @Query("token") String token,
            @Query("cart_id") String cartId
    );

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("Mobile/Order/create")
    Observable<HttpResult<PayInfoBean>> sureOrder(
            @Field("token") String token,
            @Field("address_id") String addressId,
            @Field("pay_id") String payId,
            @Field("cart_id") String cartId,
            @Field("goods_id") String goodsId,
            @Field("prosum") String num,
            @Field("atv_id") String atvId,
            @Field("yjt") String yjt,
            @Field("gwq") String gwq,
            @Field("total") String total,
            @Field("upgrade") String upgrade,
            @Field("freight") String freight,
            @Field("is_love") String isLove
    );

    /**
     * 订单支付通知
     */
    @FormUrlEncoded
    @POST("Mobile/Notify/client")
    Observable<HttpResult<OrderNoBean>> payNotify1(
            @Field("token") String token,
            @Field("out_trade_no") String order_sn,
            @Field("sina") String sina,
            @Field("key") String key,
            @Field("sn") String sn
    );

    /**
     * 订单支付通知
     */
    @FormUrlEncoded
    @POST("Mobile/Notify/client")
    Observable<HttpResult<String>> payNotify(
            @Field("token") String token,
            @Field("out_trade_no") String order_sn,
            @Field("sina") String sina,
            @Field("key") String key,
            @Field("sn") String sn
    );

    /**
     * 退款待办事项
     */
    @GET("Mobile/Order/refundList")
    Observable<HttpResult<ArrayList<ReturnGoodsBean>>> getReturnGoods(
            @Query("token") String token,
            @Query("type") String type
    );

    /**
     * 获取爱心基金金额
     */
    @GET("Mobile/Member/loveAmount")
    Observable<HttpResult<String>> getLoveAmount(@Query("token") String token);

    /**
     * 获取最大可赠送商品
     */
    @GET("Mobile/Love/totalgwq")
    Observable<HttpResult<String>> getTotalGWQ(
            @Query("token") String token,
            @Query("current") String Id
    );

    /**
     * 赠送爱心基金
     */
    @FormUrlEncoded
    @POST("Mobile/Love/grant")
    Observable<HttpResult> donation(
            @Field("token") String token,
            @Field("fee") String fee,
            @Field("type") String type
    );

    /**
     * 获取用户信息
     */
    @GET("Mobile/Account/info")
    Observable<HttpResult<UserInfo>> getUserInfo(@Query("token") String token);


    /**
     * 获取版本信息
     */
    @GET("mobile/public/check_version")
    Observable<HttpResult<VersionBean>> getVersion();

    /**
     * 获取版本更新信息
     */
    @POST("General/general/updatelog")
    Observable<HttpResult<VersionLogBean>> getVersionLog();

    /**
     * 金币流水
     */
    @GET("Mobile/Account/log")
    Observable<HttpResult<CapitalLogBean>> getFundLog(
            @Query("token") String token,
            @Query("trade_code") String code,
            @Query("trade_type") String type,
            @Query("num") String Num,
            @Query("p") String P,
            @Query("sum") String sum
    );

    /**
     * 爱心基金流水
     */
    @GET("Mobile/Love/log")
    Observable<HttpResult<LoveFundLogBean>> getLoveFund(
            @Query("token") String token,
            @Query("type") String type,
            @Query("num") String Num,
            @Query("p") String P,
            @Query("sum") String sum,
            @Query("flat") String flat
    );

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("Mobile/Account/precharge")
    Observable<HttpResult<PayInfoBean>> recharge(
            @Field("token") String token,
            @Field("trade_fee") String fee,
            @Field("trade_code") String code
    );

    /**
     * 支付方式列表
     */
    @GET("Mobile/Pay/plist")
    Observable<HttpResult<List<PayInfo>>> getPayInfo(@Query("token") String token);

    /**
     * 地址编辑
     */
    @FormUrlEncoded
    @POST("Mobile/Address/save")
    Observable<HttpResult<String>> saveAddress(@FieldMap Map<String, String> params);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("Mobile/Address/del")
    Observable<HttpResult> deleAddress(
            @Field("token") String token,
            @Field("address_id") String addressId
    );

    /**
     * 修改昵称
     */
    @GET("Mobile/Member/modifyName")
    Observable<HttpResult<String>> updateNickName(
            @Query("token") String token,
            @Query("name") String nickName
    );

    /**
     * 修改手机号码
     */
    @FormUrlEncoded
    @POST("Mobile/Member/resetMobile")
    Observable<HttpResult> updatePhone(
            @Field("token") String token,
            @Field("mobile") String mobile,
            @Field("sms_code") String code
    );

    /**
     * 实名认证
     */

    @Multipart
    @POST("Mobile/Member/certification")
    Observable<HttpResult> authentication(@PartMap Map<String, RequestBody> mRequestBodys);

    /**
     * 获取认证信息
     */
    @GET("Mobile/member/info")
    Observable<HttpResult<AuthenInfo>> getAuthentiInfo(@Query("token") String token);

    /**
     * 头像上传
     */
    @Multipart
    @POST("Mobile/Member/uploadHeadPhoto")
    Observable<HttpResult<Head_photoBean.DataBean>> updateHead(@PartMap Map<String, RequestBody> mRequestBodys);

    /**
     * 获取推广码
     */
    @GET("Mobile/Member/promoCode")
    Observable<HttpResult<byte[]>> promoCode(@Query("token") String token);

    /**
     * 订单列表
     */
    @GET("Mobile/Order/olist")
    Observable<HttpResult<OrderInfoBean>> orderInfo(
            @Query("token") String token,
            @Query("type") String type,
            @Query("p") String page
    );

    /**
     * 订单列表
     */
    @GET("Mobile/Order/olist")
    Observable<HttpResult<OrderInfoBean>> orderInfo(
            @Query("token") String token,
            @Query("p") String page
    );

    /**
     * 申请商家入驻
     */
    @FormUrlEncoded
    @POST("Mobile/Member/join")
    Observable<HttpResult> sellerEnter(
            @Field("token") String token,
            @Field("store_name") String storeName,
            @Field("company_name") String company_name,
            @Field("company_province") String province,
            @Field("company_city") String city,
            @Field("company_district") String district,
            @Field("company_location") String location,
            @Field("company_address") String address,
            @Field("company_phone") String tel,
            @Field("employees_count") String num,
            @Field("registered_capital") String capital,
            @Field("contacts_name") String link_name,
            @Field("contacts_phone") String link_mobile,
            @Field("contacts_email") String email,
            @Field("business_licence_number") String licence_num,
            @Field("business_scope") String scop,
            @Field("business_licence_pic") File file
    );

    /**
     * 获取商家信息
     */
    @GET("mobile/version/get_store")
    Observable<HttpResult<SellerEnterBean>> getStoreInfo(@Query("token") String token);

    /**
     * 升级
     */
    @GET("Mobile/Upgrade/info")
    Observable<HttpResult<UpgradeBean>> upgrade(@Query("token") String token);

    /**
     * 配货列表
     */
    @GET("Mobile/Order/pick_list")
    Observable<HttpResult<OrderInfoBean>> pickList(
            @Query("token") String token,
            @Query("type") String type,
            @Query("num") String num,
            @Query("p") String page
    );

    /**
     * 配货
     */
    @FormUrlEncoded
    @POST("Mobile/Order/pick")
    Observable<HttpResult<String>> pickOrder(
            @Field("token") String token,
            @Field("pick_sn") String pickSn
    );

    /**
     * 自提发货
     */
    @FormUrlEncoded
    @POST("mobile/order/tihuo")
    Observable<HttpResult<String>> tihuo(
            @Field("token") String token,
            @Field("pick_sn") String pickSn
    );

    /**
     * 确认密码
     */
    @FormUrlEncoded
    @POST("mobile/version/check_pwd")
    Observable<HttpResult> confirmPassword(
            @Field("token") String token,
            @Field("password") String pwd
    );

    /**
     * 获取提现账户
     */
    @GET("mobile/version/getaccount")
    Observable<HttpResult<List<WithdrawListbean>>> getWithDrawList(
            @Query("token") String token,
            @Query("page") String page
    );

    /**
     * 检测是否绑定支付宝账户
     */
    @GET("mobile/Member/check_bindBand")
    Observable<HttpResult<ZfbInfoBean>> getZfbInfo(@Query("token") String token);

    /**
     * 绑定支付宝账户
     */
    @FormUrlEncoded
    @POST("Mobile/Member/bindBank")
    Observable<HttpResult> bindzfb(
            @Field("token") String token,
            @Field("sms_code") String code,
            @Field("alipay_id") String alipayId
    );

    /**
     * 金币提现
     */
    @FormUrlEncoded
    @POST("Mobile/Account/withdraw")
    Observable<HttpResult> withdraw(
            @Field("token") String token,
            @Field("withdraw_money") String money,
            @Field("withdraw_type") String type
    );

    /**
     * 获取兄弟姐妹数量
     */
    @GET("Mobile/Member/countbrother")
    Observable<HttpResult<Count>> getBrotherNum(@Query("token") String token);

    /**
     * 获取我的奉献
     */
    @GET("Mobile/Member/brother")
    Observable<HttpResult<List<MyDedication>>> getMyDedication(@Query("token") String token);


    /**
     * 申请配送
     */
    @FormUrlEncoded
    @POST("mobile/member/applydeliver")
    Observable<HttpResult<String>> applyPeisong(@FieldMap Map<String, String> params);

    /**
     * 申请推广员
     */
    @FormUrlEncoded
    @POST("Mobile/Member/applyAgent")
    Observable<HttpResult<String>> applyAgent(@FieldMap Map<String, String> params);

    /**
     * 申请业务员
     */
    @FormUrlEncoded
    @POST("Mobile/Member/applyYewuyuan")
    Observable<HttpResult<String>> applySalseman(
            @Field("token") String token,
            @Field("address") String address,
            @Field("mobile") String mobile
    );

    /**
     * 获取直系亲属数量
     */
    @GET("Mobile/Member/countfamily")
    Observable<HttpResult<Count>> getFamilyNum(@Query("token") String token);

    /**
     * 用户定位
     */
    @FormUrlEncoded
    @POST("Mobile/Member/userLocation")
    Observable<HttpResult<String>> userLocation(
            @Field("token") String token,
            @Field("lat") String lat,
            @Field("lng") String lng
    );

    /**
     * 附近商户
     */
    @GET("https://api.map.baidu.com/geosearch/v3/nearby")
    Observable<NearbyShopBean> getNearbyList(
            @Query("ak") String ak,
            @Query("geotable_id") String geoId,
            @Query("q") String Qcity,
            @Query("location") String location,
            @Query("page_index") String page_index
    );

    /**
     * 获取帮助文章分类
     */
    @GET("General/Article/category")
    Observable<HttpResult<List<ArticleClassfyBean>>> getArticleClassfy();

    /**
     * 获取帮助文章列表
     */
    @GET("General/Article/article_list")
    Observable<HttpResult<List<ArticleListBean>>> getArticleList(
            @Query("ac_id") String ac_id,
            @Query("p") String p,
            @Query("num") String num
    );

    /**
     * 帮助文章详情
     */
    @GET("General/Article/article_detail")
    Observable<HttpResult<ArticleDetailBean>> getArticleDetail(
            @Query("article_id") String article_id
    );

    /**
     * 获取用户赠送基金的地址
     */
    @GET("Mobile/Public/getgrantAddress")
    Observable<HttpResult<AddressDefaultBean.DataBean>> getgrantAddress(
            @Query("address_id") String address_id
    );

    /**
     * 获取广告图片
     */
    @GET("Mobile/Index/ad")
    Observable<HttpResult<List<HomeAdBean>>> getad();

    /**
     * 扫码配货
     */
    @FormUrlEncoded
    @POST("Mobile/Order/deliverSend")
    Observable<HttpResult<String>> deliverSend(
            @Field("token") String token,
            @Field("order_sn") String sn
    );

    /**
     * 水电费
     */
    @GET("Mobile/Order/waterList")
    Observable<HttpResult<OrderInfoBean>> waterList(@Query("token") String token);

    /**
     * 扣水费电费
     */
    @FormUrlEncoded
    @POST("Mobile/Order/waterSend")
    Observable<HttpResult<String>> waterSend(
            @Field("token") String token,
            @Field("water_sn") String water_sn,
            @Field("order_sn") String order_sn,
            @Field("num") String num
    );

    /**
     * 扣水费电费（带密钥）
     */
    @FormUrlEncoded
    @POST("Mobile/Order/waterSend")
    Observable<HttpResult<String>> waterSend(
            @Field("token") String token,
            @Field("water_sn") String water_sn,
            @Field("order_sn") String order_sn,
            @Field("num") String num,
            @Field("secret") String secret
    );

    /**
     * 获取代办信息
     */
    @FormUrlEncoded
    @POST("Mobile/Order/deliverGet")
    Observable<HttpResult<String>> deliverGet(
            @Field("token") String token,
            @Field("order_sn") String orderSn
    );

    /**
     * 同意代发
     */
    @FormUrlEncoded
    @POST("Mobile/Order/agreeDeliverOrder")
    Observable<HttpResult<String>> agreeDeliverOrder(
            @Field("token") String token,
            @Field("order_sn") String order_sn
    );

    /**
     * 不同意代发
     */
    @FormUrlEncoded
    @POST("Mobile/Order/disagreeDeliverOrder")
    Observable<HttpResult<String>> disagreeDeliverOrder(
            @Field("token") String token,
            @Field("order_sn") String order_sn
    );

    /**
     * 申请提货
     */
    @FormUrlEncoded
    @POST("Mobile/Order/callDeliver")
    Observable<HttpResult<GetDeliverOrderBean>> callDeliver(
            @Field("token") String token
    );

    /**
     * 获取所有升级类型
     */
    @GET("Mobile/Upgrade/info")
    Call<ResponseBody> upfradeInfo(@Query("token") String token);

}
