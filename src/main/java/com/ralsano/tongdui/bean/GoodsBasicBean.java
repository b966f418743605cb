/*
 * A narrower read of the goods detail: image names, the store id and the sku list, each behind a
 * getter only. Its nested classes share names with those in GoodsDataBean but are separate types,
 * so values must be copied to move between them.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 商品详情 read with Gson (the older path of GoodsBasicFragment, kept next to GoodsDataBean).
 */
public class GoodsBasicBean {
    private GoodsInfoBean goods_info;
    private StoreInfoBean store_info;
    private List<SkuBean> sku;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    public static class GoodsInfoBean {
        private List<GoodsImgBean> goods_img;

        public List<GoodsImgBean> getGoods_img() {
            return goods_img;
        }

        public static class GoodsImgBean {
            /**
             * Just the file name; unlike the image class of GoodsDataBean, it has no save_path.
             */
            private String save_name;

            public String getSave_name() {
                return save_name;
            }
        }
    }

    public static class StoreInfoBean {
        private String store_id;

        public String getStore_id() {
            return store_id;
        }
    }

    public static class SkuBean {
    }
}
