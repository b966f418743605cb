/*
 * Callback for delivering loaded goods data, either as the full or the basic bean, and the URL of
 * the first image.
 */
package com.ralsano.tongdui.goods_info;

import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsDataBean;

public interface OnGetDataCallback {
        /**
         * 获取商品信息成功
         * @param goodsDataBean
         */
        public void onGoodsInfoData(GoodsDataBean goodsDataBean);

        public void onGoodsInfoData(GoodsBasicBean goodsDataBean);

        /**
         * 获取首图信息成功
         * @param url
         */
        public void onGetImageUrl(String url);


}
