/*
 * Builds one store block of the order confirmation screen: it inflates a layout into itself and
 * adds one goods row per item to the inner list. The cart path, setShopInfo with a list, adds up
 * piece counts and cart ids across calls. The single-buy path sets one row, the count and the
 * freight. Callers read the totals back through getGoodsNum and getCartId.
 */
package com.ralsano.tongdui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.component.BindingComponent;

import java.util.List;

/**
 * 确认订单页的一个店铺：店名、商品行、运费
 */
public class AddStoreShopView extends LinearLayout {
    private final TextView mTvShopName;
    private final LinearLayout mLyGoods;
    private final TextView mTvFreight;
    /**
     * Total pieces in this store; the list overload adds to it, the single-buy overload overwrites
     * it.
     */
    private int mGoodsNum;
    /**
     * Cart ids, each followed by a comma; for example, ids 12 and 15 give "12,15,".
     */
    private final StringBuilder mCartId = new StringBuilder();

    public AddStoreShopView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_add_store_shop, this, true);
        mTvShopName = (TextView) findViewById(R.id.tv_store_name);
        mLyGoods = (LinearLayout) findViewById(R.id.ly_store_goods);
        mTvFreight = (TextView) findViewById(R.id.tv_store_freight);
        // Shows zero freight until a caller sets one; a double concatenates as "0.0".
        setFreight(0);
    }

    public void setShopName(String shopName) {
        mTvShopName.setText(shopName);
    }

    /**
     * 购物车结算：每个商品一行，累计件数，记录购物车id（每个后跟","）
     */
    public void setShopInfo(List<ShoppingCartBean.StoreBean.GoodsListBean> goodsList, Context context) {
        for (ShoppingCartBean.StoreBean.GoodsListBean goods : goodsList) {
            addGoods(context, goods.getGoods_img(), goods.getGoods_name(), goods.getGoodsPrice(), goods.getGoodsNum());
            // Counts arrive as text; a non-numeric count throws NumberFormatException after its
            // row has already been added.
            mGoodsNum += Integer.parseInt(goods.getGoodsNum());
            mCartId.append(goods.getCart_id()).append(",");
        }
    }

    /**
     * 立即购买：单个商品
     */
    public void setShopInfo(String goodsNum, String money, String img, String name, String price, String num, String freight, String consumptionType) {
        addGoods(getContext(), img, name, price, num);
        mGoodsNum = Integer.parseInt(goodsNum);
        // For example, "8" is shown as 运费：8.0.
        setFreight(Double.parseDouble(freight));
    }

    public int getGoodsNum() {
        return mGoodsNum;
    }

    public String getCartId() {
        return mCartId.toString();
    }

    public void setFreight(double freight) {
        mTvFreight.setText("运费：" + freight);
    }

    private void addGoods(Context context, String img, String name, String price, String num) {
        // Inflated against mLyGoods without attaching, so the row gets that layout's params and is
        // added once, at the end.
        View row = LayoutInflater.from(context).inflate(R.layout.layout_add_store_shop_goods, mLyGoods, false);
        ((TextView) row.findViewById(R.id.goods_name)).setText(name);
        BindingComponent.setShoppingCartPirce((TextView) row.findViewById(R.id.goods_price), price);
        ((TextView) row.findViewById(R.id.goods_num)).setText("×" + num);
        BindingComponent.loadImageFromUrl((ImageView) row.findViewById(R.id.img_goods_icon),
                "http://www.mall.example/Uploads/" + img,
                ContextCompat.getDrawable(context, R.drawable.ic_vector_main_home_unselect));
        mLyGoods.addView(row);
    }
}
