/*
 * Binds a sectioned shopping-cart list. Header rows show a store name and a store checkbox. Item
 * rows show a goods entry with its price, image and quantity controls, plus either a selection
 * checkbox or a delete button. Every click goes to the ShoppingCartPresenter together with the
 * whole mData list and the row's current layout position, so the presenter works on the same list
 * the adapter displays. A quantity change updates the bean in mData, then recomputes the selected
 * total through ShoppingCartHelp and passes it to the optional change listener.
 */
package com.ralsano.tongdui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.component.BindingComponent;
import com.ralsano.tongdui.goods_info.GoodsInfoModule;
import com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartHelp;
import com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车适配器
 */
public class ShoppingCartAdapterDemo extends BaseSectionQuickAdapter<ShoppingCartSection> {

    private ShoppingCartPresenter mPresenter;
    /**
     * Holds at most one receiver of recomputed totals; setOnShoppingCartChangeListener replaces
     * it, and setSelectInfo skips the call while it is null.
     */
    private OnShoppingCartChangeListener mOnChangeListener;
    private List<ShoppingCartBean.StoreBean.GoodsListBean> mList;
    /**
     * Used by the plus and minus buttons: each call takes the quantity TextView and returns the
     * new quantity as text.
     */
    private GoodsInfoModule mGoodsInfoModule;

    public ShoppingCartAdapterDemo(int layoutResId, int sectionHeadResId, List<ShoppingCartSection> data, ShoppingCartPresenter customFragment) {
        super(layoutResId, sectionHeadResId, data);
        // The presenter passed in receives every click from both header and item rows.
        mPresenter = customFragment;
        mGoodsInfoModule = new GoodsInfoModule();
        mList = new ArrayList<>();
    }

    /**
     * 价格变化回调
     *
     */
    public interface OnShoppingCartChangeListener {
        void onDataChange(String price);
    }

    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener changeListener) {
        mOnChangeListener = changeListener;
    }

    /**
     * The store checkbox is set to GONE, so it takes no space, when the section is not visible.
     * Its checked state is set again on every bind because a recycled view keeps the state of the
     * row it showed before.
     */
    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, final ShoppingCartSection shoppingCartSection) {
        baseViewHolder.setText(R.id.shop_name, shoppingCartSection.header);
        CheckBox shopCbx = baseViewHolder.getView(R.id.store_check);
        if (shoppingCartSection.isVisible()) {
            shopCbx.setVisibility(View.VISIBLE);
        } else {
            shopCbx.setVisibility(View.GONE);
        }
        shopCbx.setChecked(shoppingCartSection.isShopSelect());
        shopCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read when the click happens, not at bind time, so the index
                // still matches the row after rows above it are added or removed.
                mPresenter.onShopCbxClick(mData, baseViewHolder.getLayoutPosition());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ShoppingCartSection shoppingCartSection) {
        final ShoppingCartBean.StoreBean.GoodsListBean goodsBean = shoppingCartSection.t;
        baseViewHolder.setText(R.id.goods_name, goodsBean.getGoods_name());
        baseViewHolder.setText(R.id.goods_num, goodsBean.getGoodsNum());
        // The attribute field is always cleared and hidden, whatever the bean holds.
        baseViewHolder.setText(R.id.goods_attr, "");
        baseViewHolder.setVisible(R.id.goods_attr, false);

        // Consumption type "2" or "3" puts a fixed label after the price. Any other value, null
        // included, puts the yuan sign before it, so a price of 12.5 shows as ￥12.5.
        if ("2".equals(goodsBean.getConsumption_type())) {
            baseViewHolder.setText(R.id.goods_price, goodsBean.getPrice() + "一券通");
        } else if ("3".equals(goodsBean.getConsumption_type())) {
            baseViewHolder.setText(R.id.goods_price, goodsBean.getPrice() + "购物券");
        } else {
            baseViewHolder.setText(R.id.goods_price, "￥" + goodsBean.getPrice());
        }
        Drawable errorImage = ContextCompat.getDrawable(baseViewHolder.getConvertView().getContext(), R.drawable.ic_vector_main_home_unselect);
        // The image URL is the fixed upload base with the bean's goods_img appended; it goes to
        // BindingComponent.loadImageFromUrl together with the image view and the drawable loaded
        // above.
        String imageUrl = "http://www.mall-server.example/Uploads/" + goodsBean.getGoods_img();
        BindingComponent.loadImageFromUrl(baseViewHolder.getView(R.id.img_goods_icon), imageUrl, errorImage);

        final RelativeLayout cbxLayout = baseViewHolder.getView(R.id.goods_check_layout);
        final ImageView goodsDelete = baseViewHolder.getView(R.id.goods_delete);
        // A visible bean shows the selection checkbox layout and hides delete; otherwise the
        // reverse happens, so exactly one of the two controls is shown.
        if (shoppingCartSection.t.isVisible()) {
            goodsDelete.setVisibility(View.GONE);
            cbxLayout.setVisibility(View.VISIBLE);
        } else {
            goodsDelete.setVisibility(View.VISIBLE);
            cbxLayout.setVisibility(View.GONE);
        }

        //删除按钮
        goodsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onClickDelete(mData, baseViewHolder.getLayoutPosition());
            }
        });
        //选择按钮
        final CheckBox goodsCbx = baseViewHolder.getView(R.id.goods_check);
        // The checked state comes from the bean on each bind. The click only reports the row
        // position to the presenter, and the bean's selection is not changed here.
        goodsCbx.setChecked(goodsBean.isGoodsSelect());
        goodsCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!goodsBean.isGoodsSelect()) {
                }
                mPresenter.onGoodsCbxClick(mData, baseViewHolder.getLayoutPosition());
            }
        });

        //加减号
        final TextView goodsNum = baseViewHolder.getView(R.id.goods_num);
        baseViewHolder.getView(R.id.goods_num_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus does nothing while the shown quantity is exactly "1", so this path never
                // sends a quantity below that. The plus button has no such check.
                if (!goodsNum.getText().toString().equals("1")) {
                    String goodsNumStr = mGoodsInfoModule.goodsNumMinus(goodsNum);
                    goodsNumChange(baseViewHolder.getLayoutPosition(), goodsNumStr,
                            goodsBean.getConsumption_type(), goodsBean.getFreight());
                }
            }
        });
        baseViewHolder.getView(R.id.goods_num_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsNumStr = mGoodsInfoModule.goodsNumAdd(goodsNum);
                goodsNumChange(baseViewHolder.getLayoutPosition(), goodsNumStr,
                        goodsBean.getConsumption_type(), goodsBean.getFreight());
            }
        });
    }

    /**
     * The steps run in this order: the presenter gets the new quantity for the cart id, then the
     * bean in mData takes the quantity, type and freight, and only then is the total recomputed,
     * so the price is built from the updated bean.
     */
    private void goodsNumChange(int position, String goodsNum, String type, String feight) {
        ShoppingCartSection section = mData.get(position);
        mPresenter.setGoodsNumChange(mData.get(position).t.getCart_id(), goodsNum);
        mData.get(position).t.setGoodsNum(goodsNum);
        mData.get(position).t.setConsumption_type(type);
        mData.get(position).t.setFreight(feight);
        setSelectInfo();
    }

    /**
     * 处理价格显示
     */
    public void setSelectInfo() {
        // The total is computed over all of mData, not just one row; when no listener is set, the
        // result is dropped.
        String price = ShoppingCartHelp.selectGoodsChangePrice(mData);
        if (mOnChangeListener != null) {
            mOnChangeListener.onDataChange(price);
        }
    }

    /**
     * 刷新所有数据
     */
    public void notifyAllData() {
        // Rebinds every row from position 0, header rows included.
        notifyItemRangeChanged(0, mData.size());
    }

    /**
     * 刷新店铺中的所有数据
     *
     * @param groupPosition
     */
    public void notifyGroupData(int groupPosition) {
        // Counts the sections whose group position matches, then marks that many rows as changed,
        // starting at the adapter position equal to groupPosition. For example, if four sections
        // have group 2, rows 2 to 5 rebind.
        int i = 0;
        for (int j = 0; j < mData.size(); j++) {
            ShoppingCartSection section = mData.get(j);
            if (section.getGroupPosition() == groupPosition)
                i++;
        }
        notifyItemRangeChanged(groupPosition, i);
    }

}
