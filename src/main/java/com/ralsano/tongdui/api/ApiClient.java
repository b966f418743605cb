/*
 * Static helpers for the app's network layer. One method creates Retrofit service proxies through
 * the RetrofitManager singleton, and most others build full image URLs by joining fixed server
 * paths with store ids and file names. createBodyMap flattens an object's fields into a
 * String-to-String map. No method keeps state of its own. Each URL helper is plain concatenation,
 * so a null id or name appears as the text "null" in the result.
 */
package com.ralsano.tongdui.api;

import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.bean.GoodsInfoBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.NearbyShopBean;
import com.ralsano.tongdui.bean.ShopCollectInfoBean;
import com.ralsano.tongdui.bean.ShopInfoBean;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ApiClient {

    /**
     * 获取Retrofit Service
     * @param clazz
     * @param retrofitType
     * @param <T>
     * @return
     */
    public static <T> T getApiService(Class<T> clazz, RetrofitManager.RetrofitType retrofitType) {
        // The Retrofit instance is chosen by retrofitType; Retrofit's create builds a new proxy
        // object implementing the interface clazz on each call.
        return RetrofitManager.getInstance().getRetrofit(retrofitType).create(clazz);
    }

    /**
     * 获取广告图片完整路径
     * @param gc_id
     * @return
     */
    public static String getHomeBannerImage(String gc_id) {
        return "http://www.mall-server.example/Uploads/Slide/" + gc_id;
    }

    /**
     * 获取广告图片完整路径
     * @param gc_id
     * @return
     */
    public static String getHomeADimage(String gc_id) {
        return "http://www.mall-server.example/Uploads/Adsense/" + gc_id;
    }

    /**
     * 获取商品Home广告图片
     * @param gc_id
     * @return
     */
    public static String getShopHomeBannerImage(String store_id, String gc_id) {
        // Store images sit under a seller folder named by store_id, then a Store subfolder that
        // holds the file gc_id.
        return "http://www.mall-server.example/Uploads/Mall/Seller/" + store_id + "/Store/"  + gc_id;
    }

    /**
     * 获取商品首页分类列表图片
     * @param imagePath
     * @return
     */
    public static String getGoodsClassifyImage(String imagePath) {
        return "http://www.mall-server.example/Uploads/Mall/Class/" + imagePath;
    }

    /**
     * 获取认证图片完整路径
     * @param authImage
     * @return
     */
    public static String getAuthImage(String authImage) {
        return "http://www.mall-server.example//Uploads/Member/" + authImage;
    }

    /**
     * 获取品牌Logo
     * @param brandLogo
     * @return
     */
    public static String getBandLogo(String brandLogo) {
        return "http://www.mall-server.example//Uploads/Mall/Brand/" + brandLogo;
    }

    /**
     * 获取商品图片完整路径
     * @param storeImage
     * @return
     */
    public static String getGoodsInfoImage(String store_id, String storeImage) {
        // Goods images use the same seller folder as store images, but with a Goods subfolder.
        return "http://www.mall-server.example/Uploads/Mall/Seller/" + store_id + "/Goods/"  + storeImage;
    }

    /**
     * 获取Goods包含的静态图片
     * @param listBean
     * @return 完整路径
     */
    public static String getGoodsListImage(GoodsListBean.ListBean listBean) {
       // A null bean yields null instead of a URL; otherwise the store id and save name are joined
       // as in getGoodsInfoImage.
       return listBean != null ? ("http://www.mall-server.example/Uploads/Mall/Seller/" + listBean.getStore_id() + "/Goods/" + listBean.getSave_name()) : null;
    }

    /**
     * 获取ShopInfo 包含的静态图片
     * @param listBean
     * @return 完整路径
     */
    public static String getShopGoodsListImage(ShopInfoBean.GoodsListBean listBean) {
        // Unlike getGoodsListImage, the seller segment here is the constant 0 and the file part
        // comes from getSave_path.
        return listBean != null ? ("http://www.mall-server.example/Mall/Seller/0/Goods/" + listBean.getSave_path()) : null;
    }

    /**
     * 获取附近店铺的图片路径
     * @param listBean
     * @return
     */
    public static String getNearbyListImage(NearbyShopBean.ContentsBean listBean) {
        return listBean != null ? ("http://www.mall-server.example/Uploads/Mall/Seller/" + listBean.getStore_id() + "/Store/" + listBean.getStore_logo()) : null;
    }

    /**
     * 获取商品收藏图片
     * @param goodsinfo
     * @return
     */
    public static String getGoodsConllectImage(GoodsInfoBean goodsinfo) {
        return goodsinfo != null ? ("http://www.mall-server.example/Uploads/Mall/Seller/" + goodsinfo.getStore_id() + "/Goods/" + goodsinfo.getSave_name()) : null;
    }
    /**
     * 获取店铺收藏图片
     * @param shopInfo
     * @return
     */
    public static String getShopConllectImage(ShopCollectInfoBean shopInfo) {
        return shopInfo != null ? ("http://www.mall-server.example/Uploads/Mall/Seller/" + shopInfo.getStore_id() + "/Store/" + shopInfo.getStore_logo()) : null;
    }

    /**
     * 获取店铺图片
     * @param infoBean
     * @return
     */
    public static String getShopLogo(GoodsDataBean.StoreInfoBean infoBean) {
        // A null bean yields an empty string here, not null as in the other bean-based helpers;
        // otherwise shopImageUrl builds the usual Store path.
        return infoBean != null ? shopImageUrl(infoBean.getStore_id(), infoBean.getStore_logo()): "";
    }

    /**
     * 拼接店面路径
     * @param storeId
     * @param storeLogo
     * @return
     */
    public static String shopImageUrl(String storeId, String storeLogo) {
        // Shared Store-logo path: storeId "7" and storeLogo "a.png" give a URL ending in
        // Seller/7/Store/a.png.
        return "http://www.mall-server.example/Uploads/Mall/Seller/" + storeId + "/Store/" + storeLogo;
    }

    public static String getDefaultAdrressUrl(String storeId, String storeLogo) {
        return "http://www.mall-server.example/Mobile/Address/getOne";
    }

    /**
     * 将传入的数据转换为map集合
     * @param data
     * @param <T>
     * @return
     */
    public static <T> Map<String, String> createBodyMap(T data) {
        // Reads only the fields declared on the runtime class itself, not inherited ones, and
        // includes static fields. A null data throws NullPointerException here.
        Class<?> personClass = data.getClass();

        // 获取对象的所有声明的字段
        Map<String, String> stringStringMap = new HashMap<>();
        try {
            Field[] fields = personClass.getDeclaredFields();
            for (Field field : fields) {
                // 私有字段的访问取决于是否存在访问权限,我们设置可访问(暴力反射)
                field.setAccessible(true);
                // Keys are the Java field names, stored in a HashMap, so the map does not keep
                // declaration order.
                String key = field.getName();
                // A null field value becomes an empty string; any other value becomes its
                // String.valueOf text. For example, a field count = 3 and a null field name give
                // "count"="3" and "name"="".
                String val = field.get(data) == null ? "" : String.valueOf(field.get(data));
                stringStringMap.put(key, val);
            }
        } catch (IllegalAccessException e) {
            // An IllegalAccessException ends the loop, so the returned map holds only the fields
            // read before the failure.
            e.printStackTrace();
        }
        return stringStringMap;
    }
}
