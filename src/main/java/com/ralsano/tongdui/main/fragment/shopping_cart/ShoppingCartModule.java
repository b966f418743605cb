/*
 * Data side of the cart screen. Three methods send token-scoped requests through ApiClient's
 * ApiService and deliver the HttpResult to the caller's rx Subscriber via
 * RetrofitManager.toSubscribe. initShoppingCart flattens the server's store list into the
 * header-plus-goods section list that the adapter and ShoppingCartHelp work on.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 购物车界面。负责获取数据
 */

public class ShoppingCartModule {

    /**
     * 获取购物车列表
     * @param subscribe      HttpResult<ShoppingCartBean>
     * @param token          登录用户
     */
    public void loadCartInfo(Subscriber<HttpResult<ShoppingCartBean>> subscribe, String token) {
        // The caller's subscriber receives the cart response; this class keeps no state from it.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .getShoppingCartInfo(token), subscribe);
    }

    /** 转换数据，返回适配器参考数据
     * @param storeList 商店商品集合
     * @return 返回适配器参考数据
     * */
    public List<ShoppingCartSection> initShoppingCart(List<ShoppingCartBean.StoreBean> storeList) {
        List<ShoppingCartSection> shoppingCartListData = new ArrayList<>();     // 购物车数据

        // Counts emitted rows, so each header's group position equals its index in the returned
        // list. Store A with two goods gives rows 0 to 2, and store B's header lands at index 3
        // with position 3.
        int position = 0;
        for (ShoppingCartBean.StoreBean storeBean :storeList){
            int groupPosition = position;
            // The true flag marks a header row that carries the store name.
            ShoppingCartSection section = new ShoppingCartSection(true,storeBean.getStore_name());
            section.setGroupPosition(groupPosition);
            shoppingCartListData.add(section);

            List<ShoppingCartBean.StoreBean.GoodsListBean> goodsList = storeBean.getGoods_list();
            for (ShoppingCartBean.StoreBean.GoodsListBean goodsBean :goodsList){
                // Copies price and prosum into the fields that ShoppingCartHelp reads through
                // getGoodsPrice and getGoodsNum.
                goodsBean.setGoodsPrice(goodsBean.getPrice());
                goodsBean.setGoodsNum(goodsBean.getProsum());
                ShoppingCartSection sectionGoods = new ShoppingCartSection(goodsBean);
                // Goods rows share their header's group position, which the selection and delete
                // helpers use to find the rest of the group.
                sectionGoods.setGroupPosition(groupPosition);
                shoppingCartListData.add(sectionGoods);
                // One step for each goods row.
                position++;
            }
            // One step for the header row, so a store with no goods still advances the position by
            // one.
            position++;
        }
        return shoppingCartListData;
    }

    /**
     * 从购物车删除数据
     * @param subscriber HttpResult
     * @param token      登录用户
     * @param cartId     购物车id
     */
    public void deleteShoppingCart(Subscriber<HttpResult> subscriber, String token, String cartId) {
        // Only the server-side entry for cartId is removed; the local section list is left to the
        // caller.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .deleteCart(token, cartId), subscriber);
    }

    /**
     * 添加、减少购物车数量
     * @param subscriber    HttpResult
     * @param token         登录用户
     * @param cart_id       购物车id
     * @param prosum        购物车商品数量
     */
    public void cartUpdate(Subscriber<HttpResult> subscriber, String token, String cart_id, String prosum) {
        // prosum is sent as the new quantity string for cart_id, not as a change amount.
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .cartUpdate(token, cart_id, prosum), subscriber);
    }
}
