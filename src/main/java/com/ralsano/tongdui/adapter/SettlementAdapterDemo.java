/*
 * Shows the goods chosen for checkout in a sectioned list, with a shop-name header followed by
 * that shop's goods rows. setSelectInfo totals the selected goods through ShoppingCartHelp and
 * reports the sum to the registered listener. notifyAllData and notifyGroupData refresh rows after
 * the section list in mData changes.
 */
package com.ralsano.tongdui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.component.BindingComponent;
import com.ralsano.tongdui.goods_info.GoodsInfoModule;
import com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartHelp;
import com.ralsano.tongdui.main.fragment.shopping_cart.settlement.SuerSettlementPresenter;

import java.util.List;

/**
 * 确认结算adapter demo
 */

public class SettlementAdapterDemo extends BaseSectionQuickAdapter<ShoppingCartSection> {
    private OnShoppingCartChangeListener mOnChangeListener;
    private SuerSettlementPresenter mPresenter;

    private GoodsInfoModule mGoodsInfoModule;

    /**
     * The presenter and module are stored here. The change listener stays null until
     * setOnShoppingCartChangeListener sets it.
     */
    public SettlementAdapterDemo(int layoutResId, int sectionHeadResId, List<ShoppingCartSection> data, SuerSettlementPresenter presenter) {
        super(layoutResId, sectionHeadResId, data);
        mPresenter = presenter;
        mGoodsInfoModule = new GoodsInfoModule();
    }


    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, ShoppingCartSection shoppingCartSection) {
        // Header sections carry the shop name in their header field.
        baseViewHolder.setText(R.id.shop_name, shoppingCartSection.header);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShoppingCartSection shoppingCartSection) {
        // Item sections carry the goods entry in t.
        ShoppingCartBean.StoreBean.GoodsListBean goodsBean = shoppingCartSection.t;

        baseViewHolder.setText(R.id.goods_name, goodsBean.getGoods_name());
        baseViewHolder.setText(R.id.goods_num, goodsBean.getGoodsNum());
        BindingComponent.setShoppingCartPirce((TextView) baseViewHolder.getView(R.id.goods_price), goodsBean.getPrice());
        Drawable defaultImage = ContextCompat.getDrawable(baseViewHolder.getConvertView().getContext(), R.drawable.ic_vector_main_home_unselect);
        String imageUrl = "http://www.mall.example/Uploads/" + goodsBean.getGoods_img();
        BindingComponent.loadImageFromUrl((ImageView) baseViewHolder.getView(R.id.img_goods_icon), imageUrl, defaultImage);
        TextView goodsNum = (TextView) baseViewHolder.getView(R.id.goods_num);
        // This replaces the text set from getGoodsNum above, so the goods_num view ends up showing
        // prosum.
        goodsNum.setText(goodsBean.getProsum());
    }


    /**
     * 计算选中商品的总价并通知监听器
     */
    public void setSelectInfo() {
        // The total is computed over all of mData; without a listener the value is computed and
        // then dropped.
        String totalPrice = ShoppingCartHelp.selectGoodsChangePrice(mData);
        if (mOnChangeListener != null) {
            mOnChangeListener.onDataChange(totalPrice);
        }
    }

    /**
     * 更新所有
     */
    public void notifyAllData() {
        // Marks every section, headers included, as changed.
        notifyItemRangeChanged(0, mData.size());
    }

    /**
     * 更新其中某个商铺
     *
     * @param groupPosition 商铺位置
     */
    public void notifyGroupData(int groupPosition) {
        // startPsition ends up as a count, not a position: with three sections whose group
        // position is 1, the call notifies three rows starting at adapter position 1.
        int startPsition = 0;
        for (int i = 0; i < mData.size(); i++) {
            ShoppingCartSection section = mData.get(i);
            if (section.getGroupPosition() == groupPosition) {
                startPsition++;
            }
        }
        notifyItemRangeChanged(groupPosition, startPsition);
    }

    public interface OnShoppingCartChangeListener {

    public void onDataChange(String sumPrice);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null turns
     * reporting off.
     */
    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener changeListener) {
        mOnChangeListener = changeListener;
    }

}
