/*
 * Wraps the checkout screen's server calls and reshapes cart data for a sectioned list. Each
 * network method gets the API service from ApiClient, calls one endpoint with the given arguments,
 * and hands that call and the caller's subscriber to RetrofitManager.toSubscribe, so results come
 * back only through that subscriber. initShoppingCart is the one local step: it flattens the
 * stores of a loaded cart into header rows and goods rows. The class holds no state, so its
 * methods can be called in any order.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart.settlement;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.AddressDefaultBean;
import com.ralsano.tongdui.bean.OrderNoBean;
import com.ralsano.tongdui.bean.PayInfo;
import com.ralsano.tongdui.bean.PayInfoBean;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.MD5Util;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SureSettlementModule {

    /**
     * 获取购物车信息
     *
     */
    public void loadCartInfo(Subscriber<HttpResult<ShoppingCartBean>> subscribe, String token) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getShoppingCartInfo(token), subscribe);
    }

    /**
     * Flattens stores into one list: a header row for each store, then that store's goods rows,
     * and every row is tagged with the list index of its store's header. For example, store A with
     * 2 goods and store B with 1 give [A, a1, a2, B, b1] with group positions 0, 0, 0, 3, 3. A
     * store with no goods still gives a header and moves position on by one. Each store's goods
     * list must be non-null, or the loop throws NullPointerException.
     */
    public List<ShoppingCartSection> initShoppingCart(List<ShoppingCartBean.StoreBean> storeList ){
        List<ShoppingCartSection> shoppingCartListData = new ArrayList<>();
        //列表位置：商店标题与商品行都计数
        int position = 0;
        for(ShoppingCartBean.StoreBean storeBean : storeList){
            int groupPosition = position;
            ShoppingCartSection section = new ShoppingCartSection(true, storeBean.getStore_name());
            section.setGroupPosition(groupPosition);
            shoppingCartListData.add(section);
            List<ShoppingCartBean.StoreBean.GoodsListBean> goodsList = storeBean.getGoods_list();
            //goodsList的大小就是包含在该商店组下的所有商品个数
            for(ShoppingCartBean.StoreBean.GoodsListBean goodsBean : goodsList){
                //由于接口的返回的数据予我们所需要的不符
                //所以我们要进行必要的转换：
                //将price转换为我们要求的GoodsPrice
                goodsBean.setGoodsPrice(goodsBean.getPrice());
                //将ProSum转换为我们要求的GoodsNum
                goodsBean.setGoodsNum(goodsBean.getProsum());
                ShoppingCartSection sectionGoods = new ShoppingCartSection(goodsBean);
                sectionGoods.setGroupPosition(groupPosition);
                shoppingCartListData.add(sectionGoods);
                // Counts the goods row just added, so the next header's position skips past it.
                position++;
            }
            // Counts the store header itself; without this step, each later group position would
            // be one lower than its header's real index.
            position++;
        }
        return shoppingCartListData;
    }

    /**
     * 付款页面
     *
     * @param subscriber
     */
    public void sureOrder(Subscriber<HttpResult<PayInfoBean>> subscriber, String token, String addressId, String payId,
                          String cartId, String goodsId, String prosum, String atvId, String yjt, String gwq,
                          String total, String upgrade, String freight, String is_love) {
        // All order fields go to the endpoint as strings, unchanged and unchecked, so the caller
        // must supply them already in the form the endpoint needs.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .sureOrder(token, addressId, payId, cartId, goodsId, prosum, atvId, yjt, gwq, total, upgrade, freight, is_love), subscriber);
    }

    //支付方式
    public void payInfo(Subscriber<HttpResult<List<PayInfo>>> subscribe, String token) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getPayInfo(token), subscribe);
    }

    //用户基本信息
    public void getUserInfo(Subscriber<HttpResult<UserInfo>> subscriber, String token) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getUserInfo(token), subscriber);
    }

    /**
     * 支付通知
     *
     * @param subscriber
     * @param token
     * @param out_trade_no
     * @param sina
     * @param key
     */
    public void payNotify(Subscriber<HttpResult<String>> subscriber, String token, String out_trade_no, String sina, String key) {
        // Sends key together with MD5Util.NOTIFY_MD5(key), so the server gets both the raw key and
        // the value derived from it.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).payNotify(token, out_trade_no, sina, key, MD5Util.NOTIFY_MD5(key)), subscriber);
    }

    /**
     * 支付通知
     *
     * @param subscriber
     * @param token
     * @param out_trade_no
     * @param sina
     * @param key
     */
    public void payNotify1(Subscriber<HttpResult<OrderNoBean>> subscriber, String token, String out_trade_no, String sina, String key) {
        // Same request as payNotify but to the payNotify1 endpoint, whose result is parsed as an
        // OrderNoBean instead of a plain string.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).payNotify1(token, out_trade_no, sina, key, MD5Util.NOTIFY_MD5(key)), subscriber);
    }

    //获取默认收货地址
    public void getDefaultAddress(Subscriber<HttpResult<AddressDefaultBean.DataBean>> subscriber, String token) {
        // The two fixed "1" arguments are always sent with the token; callers cannot change them.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getDefault(token, "1", "1"), subscriber);
    }

    //捐赠地址
    public void getJuanzengAddress(Subscriber<HttpResult<AddressDefaultBean.DataBean>> subscriber) {
        // No token is sent here; the only argument is the fixed "0".
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).getgrantAddress("0"), subscriber);
    }

    /**
     * 输入支付密码
     *
     * @param subscriber
     * @param token
     * @param password
     */
    public void confirmPassword(Subscriber<HttpResult> subscriber, String token, String password) {
        // The result type is a raw HttpResult, so the subscriber gets only the wrapper and no
        // typed payload.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).confirmPassword(token, password), subscriber);
    }

    /**
     * 单个订单运费
     * @param subscriber
     * @param token
     * @param goodsid
     * @param goodsnum
     */
    public void singleGoodsFreightFee(Subscriber<HttpResult<String>> subscriber, String token, String goodsid, String goodsnum) {
        // Freight for a single item is looked up by goods id and quantity and comes back as a
        // string.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).singleGoodsFreightFee(token, goodsid,goodsnum), subscriber);
    }

    /**
     * 多个订单运费
     * @param subscriber
     * @param token
     * @param cartId
     */
    public void manyGoodsFreightFee(Subscriber<HttpResult<ShoppingCartBean>> subscriber, String token, String cartId) {
        // Freight for several items is looked up by cartId and comes back as a full
        // ShoppingCartBean rather than a single amount.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).manyGoodsFreightFee( token, cartId), subscriber);
    }
}
