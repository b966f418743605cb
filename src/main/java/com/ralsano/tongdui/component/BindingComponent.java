/*
 * Static data-binding adapters that layout attributes call to fill shop views: spec chips, filter
 * grids, images, and labels for prices, gifts, donations and freight. The price labels pick a
 * money format string by consumption type ("2" and "3" get their own formats). They then wrap the
 * result in a SpannableString that shrinks either the first character or the last three characters
 * to a fixed sp size, using sp2px. getGoodsPrice chooses the promotion price by comparing the
 * current epoch second against the promotion window. The class has no fields; each call rebuilds
 * the view's text or adapter from the value that was bound.
 */
package com.ralsano.tongdui.component;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.BindingBaseAdapter;
import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.OrderInfoBean;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.databinding.FilterAttrItemBinding;
import com.ralsano.tongdui.databinding.GoodsFilterBrandBinding;
import com.ralsano.tongdui.utils.ViewFactory;
import com.ralsano.tongdui.view.AutoLinefeedGroup;
import com.ralsano.tongdui.view.NoScrollGridView;

import java.text.DecimalFormat;
import java.util.List;

public class BindingComponent {
    //商品属性
    @BindingAdapter(value = "goodsAttrAdapter")
    public static void goodsAttrAdapter(AutoLinefeedGroup autoLinefeedGroup, List<GoodsDataBean.SkuBean.AttrValueBean> attrValueList) {
        // Clears the old chips first, so rebinding never stacks duplicates; the list itself must
        // not be null, since size() is called on it.
        if (autoLinefeedGroup.getChildCount()>0) {
            autoLinefeedGroup.removeAllViews();
        }
        for (int i = 0; i < attrValueList.size(); i++) {
            GoodsDataBean.SkuBean.AttrValueBean attrname = attrValueList.get(i);
            CheckBox txt = ViewFactory.getGoodsSpecValueTab(autoLinefeedGroup.getContext(), attrname);
            // Adds the chip at index i so chips keep list order, using the layout params that
            // ViewFactory put on the CheckBox.
            autoLinefeedGroup.addView(txt, i, txt.getLayoutParams());

        }
    }

    @BindingAdapter("setShopGoodsNum")
    public static void setShopGoodsNum(TextView textView, OrderInfoBean.ListBean bean) {
        int num = 0;
        // Sums the quantity of each goods line. Integer.decode reads a leading 0 as octal, so
        // "010" adds 8, and text that is not a number throws NumberFormatException.
        for (OrderInfoBean.ListBean.OrderGoodsBean orderBean : bean.getOrder_goods()) {

            num += Integer.decode(orderBean.getProsum());

        }
        Context context = textView.getContext();
        // The total is turned into a string and used as the argument to the shop_goods_num format.
        textView.setText(context.getString(R.string.shop_goods_num, num + ""));
    }


    @BindingAdapter(value = "onPriceItemClick")
    public static void onPriceItemClick(final NoScrollGridView gridView, final List<GoodsFilterPriceBean> priceList) {
        System.out.println("----设置了适配器-----");
        // Only installs a click listener. The grid's adapter comes from goodsFilterPriceAdapter,
        // so priceList has to be the same list that adapter shows for the redraw to reflect the
        // change.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int count = priceList.size();
                // Single-choice selection: the tapped index becomes selected and every other entry
                // is cleared, e.g. tapping position 2 of 4 leaves only index 2 true.
                for (int i = 0; i < count; i++) {
                    GoodsFilterPriceBean price = priceList.get(i);
                    if (position == i) {
                        price.setSelect(true);
                    } else {
                        price.setSelect(false);
                    }
                }
                // The cast needs the grid's adapter to be a BaseAdapter; the refresh rebinds every
                // cell so the new selection shows.
                BaseAdapter adapter = ((BaseAdapter) gridView.getAdapter());
                adapter.notifyDataSetChanged();
            }
        });
    }


    @BindingAdapter(value = "aaaaaaaa")
    public static void setDecimalPrice(TextView tv, String price) {
        // A null or empty price shows "0" with no decimals. Otherwise the price gets two decimals,
        // e.g. "5" gives "5.00" and "0.5" gives "0.50". A string that is not a number throws.
        if (TextUtils.isEmpty(price)) {
            tv.setText("0");
        } else {
            DecimalFormat df = new DecimalFormat("##0.00");
            tv.setText(df.format(Double.parseDouble(price)));
        }

    }

    //筛选属性
    @BindingAdapter(value = "goodsFilterAttrItemAdapter")
    public static void goodsFilterAttrItemAdapter(NoScrollGridView gridView, List<GoodsFilterBean.AttrBean.AttrValueBean> attrList) {
        // A new adapter is built on every bind; each cell shows the attribute value text and its
        // selected flag.
        gridView.setAdapter(new BindingBaseAdapter<GoodsFilterBean.AttrBean.AttrValueBean, FilterAttrItemBinding>(gridView.getContext(), attrList, R.layout.item_goods_list_filter_attr_item) {
            @Override
            public void bindingViews(int position, GoodsFilterBean.AttrBean.AttrValueBean attrValueBean) {

                mDataBinding.setAttrName(attrValueBean.getAttr_value());
                mDataBinding.setIsSelect(attrValueBean.isSelect());
            }
        });
    }

    //商品筛选价格
    @BindingAdapter(value = "goodsFilterPriceAdapter")
    public static void goodsFilterPriceAdapter(NoScrollGridView gridView, List<GoodsFilterPriceBean> priceList) {
        // Reuses the attribute item layout and binding, putting the price text into the name slot.
        gridView.setAdapter(new BindingBaseAdapter<GoodsFilterPriceBean, FilterAttrItemBinding>(gridView.getContext(), priceList, R.layout.item_goods_list_filter_attr_item) {
            @Override
            public void bindingViews(int position, GoodsFilterPriceBean price) {
                mDataBinding.setAttrName(price.getPrice());
                mDataBinding.setIsSelect(price.isSelect());
            }
        });
    }

    //商品筛选品牌
    @BindingAdapter(value = "goodsFilterBrandAdapter")
    public static void setGoodsFilterBrandAdapter(NoScrollGridView gridView, List<GoodsFilterBean.BrandBean> brandBeanList) {
        // Each brand cell gets the whole brand bean, so the item layout decides which fields to
        // show.
        BindingBaseAdapter<GoodsFilterBean.BrandBean, GoodsFilterBrandBinding> goodsFilterBrandAdapter = new BindingBaseAdapter<GoodsFilterBean.BrandBean, GoodsFilterBrandBinding>(gridView.getContext(), brandBeanList, R.layout.item_activity_goods_list_goods_filter_brand) {
            @Override
            public void bindingViews(int position, GoodsFilterBean.BrandBean brandBean) {
                mDataBinding.setFilterBrandBean(brandBean);
            }
        };
        gridView.setAdapter(goodsFilterBrandAdapter);
    }

    @BindingAdapter(value = "setPrice")
    public static void setPrice(TextView tv, String pric) {
        // A null price leaves the previous text in place; otherwise "0" is added to it and it goes
        // through the two-string setGoodsPrice.
        if (pric != null) {
            setGoodsPrice(tv, pric, "0");
        }
    }

    //设置图片长和宽
    @BindingAdapter(value = "imageSize")
    public static void setImageSize(ImageView view, int imageSize) {
        // If the view already has layout params of another type, the cast throws
        // ClassCastException. If it has none, square params are created. The size is used as
        // pixels, e.g. 120 gives 120x120.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(imageSize, imageSize);
        } else {
            params.width = imageSize;
            params.height = imageSize;
        }
        view.setLayoutParams(params);
    }

    //设置图片Drawable
    @BindingAdapter(value = "drawableIcon")
    public static void setImageForDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    //设置图片
    @BindingAdapter(value = {"imageLoad", "defultImage"})
    public static void loadImageFromUrl(ImageView view, String url, Drawable drawable) {
        //如果没有指定默认图，就讲默认图设置为白色
        Drawable placeholder = drawable;
        if (drawable == null) {
            placeholder = new ColorDrawable(Color.WHITE);
        }
        // Glide shows the placeholder while the URL loads.
        Glide.with(view.getContext()).load(url).placeholder(placeholder).into(view);
    }

    //设置购物车商品价格
    @BindingAdapter(value = "setShoppingCartGoodsPrice")
    public static void setShoppingCartGoodsPrice(TextView tv, ShoppingCartBean.StoreBean.GoodsListBean goodsListBean) {
        // A null bean leaves the text unchanged; the item's price must parse as a float.
        if (goodsListBean != null) {
            System.out.println("----设置进来了数据 = " + goodsListBean.getPrice());
            setGoodsPrice(tv, goodsListBean.getPrice(), "0");
        }
    }

    @BindingAdapter(value = "setShoppingCartPrice")
    public static void setShoppingCartPirce(TextView tv, String price) {
        // Unlike setPrice, a null price shows zero instead of keeping the old text: null becomes
        // "0.0" inside the money_styles format.
        if (price != null) {
            setGoodsPrice(tv, price, "0");
        } else {
            setGoodsPrice(tv, "0", "0");
        }

    }

    //详情页设置BindingAdapter
    @BindingAdapter(value = "goodsInfoPrice")
    public static void setGoodsPrice(TextView tv, GoodsDataBean.GoodsInfoBean infoBean) {
        if (infoBean != null) {
            // Type 0 takes the current-price branch of setSalePrice, which checks for a promotion.
            setSalePrice(tv, infoBean, 0);
        }
    }

    //详情页原价
    @BindingAdapter(value = "goodsMarketPrice")
    public static void setGoodsMarketPrice(TextView tv, GoodsDataBean.GoodsInfoBean infoBean) {
        if (infoBean != null) {
            // Type 1 takes the market-price branch, which uses the 11sp size.
            setSalePrice(tv, infoBean, 1);
        }
    }

    public static String getGoodsPrice(String shopPrice, String promotePrice, String promoteStartDate, String promoteEndDate) {
        // Promotion times are in seconds, so nowTime is milliseconds divided by 1000. The window
        // includes both ends: with start 100 and end 200, now 200 gives promotePrice and now 201
        // gives shopPrice. Both dates must decode as long, so null or empty text throws.
        long nowTime = System.currentTimeMillis() / 1000;
        long beginTime = Long.decode(promoteStartDate);
        long endTime = Long.decode(promoteEndDate);
        String goodsPrice;
        if (beginTime <= nowTime && nowTime <= endTime) {
            goodsPrice = promotePrice;
        } else {
            goodsPrice = shopPrice;
        }
        return goodsPrice;
    }

    public static void setGoodsPrice(TextView tv, String price1, String price2) {
        // Adds the two prices as floats, so the result keeps Float text form: "12.5" plus "0"
        // gives "12.5", and "10" gives "10.0". Either string failing to parse throws.
        String goodsPrice = String.valueOf(Float.parseFloat(price1) + Float.parseFloat(price2));
        goodsPrice = String.format(tv.getContext().getString(R.string.money_styles), goodsPrice);
        SpannableString msp = new SpannableString(goodsPrice);
        // Only the first character of the formatted text shrinks to 12sp; the rest keeps the
        // TextView's own size.
        msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), 12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(msp);
    }

    //设置价格的通用方法 0 现价 1 原价
    public static void setSalePrice(TextView tv, GoodsDataBean.GoodsInfoBean infoBean, int type) {
        // Stays empty for any type other than 0 or 1, and that empty string is what gets
        // formatted.
        String goodsPrice = "";
        int fontSize = 12;
        switch (type) {

            //现价
            case 0: {
                goodsPrice = getGoodsPrice(infoBean.getShop_price(), infoBean.getPromote_price(), infoBean.getPromote_start_date(), infoBean.getPromote_end_date());
                // Adding 0 re-renders the price through Float, e.g. "99" becomes "99.0".
                goodsPrice = "" + (Float.parseFloat(goodsPrice) + Float.parseFloat("0"));

            }
            break;
            //原价
            case 1: {
                goodsPrice = infoBean.getMarket_price();
                // The market price shrinks its first character to 11sp, where the current price
                // uses 12sp.
                fontSize = 11;
            }
            break;
        }

        // The consumption type picks the format. For "2" and "3", the current price uses
        // money_styles2 or money_styles3. The market price, and every other type, uses
        // money_styles.
        if ("2".equals(infoBean.getConsumption_type())) {
            //判断是用哪个字符来填充
            if (type == 0) {
                goodsPrice = String.format(tv.getContext().getString(R.string.money_styles2), goodsPrice);
            } else {
                goodsPrice = String.format(tv.getContext().getString(R.string.money_styles), goodsPrice);
            }
        } else if ("3".equals(infoBean.getConsumption_type())) {
            //判断是用哪个字符来填充
            if (type == 0) {
                goodsPrice = String.format(tv.getContext().getString(R.string.money_styles3), goodsPrice);
            } else {
                goodsPrice = String.format(tv.getContext().getString(R.string.money_styles), goodsPrice);
            }
        } else {
            goodsPrice = String.format(tv.getContext().getString(R.string.money_styles), goodsPrice);
        }
        SpannableString msp = new SpannableString(goodsPrice);
        // For the current price of type "2" or "3" no span is set, so the whole text keeps one
        // size. Every other case shrinks the first character.
        if (type == 0) {
            if ("2".equals(infoBean.getConsumption_type()) || "3".equals(infoBean.getConsumption_type())) {
                int start = goodsPrice.length();
            } else {
                msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), fontSize)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (type == 1) {
            msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), fontSize)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv.setText(msp);
    }

    /**
     * The list-page price: it uses the shop price as given, with no float re-rendering and no
     * promotion check.
     */
    public static void setSalePrice(TextView tv, GoodsListBean.ListBean infoBean) {
        String goodsPrice = "" + infoBean.getShop_price();

        if ("2".equals(infoBean.getConsumption_type())) {
            //一卷通
            goodsPrice = String.format(tv.getContext().getString(R.string.money_styles2), goodsPrice);
        } else if ("3".equals(infoBean.getConsumption_type())) {
            //购物卷
            goodsPrice = String.format(tv.getContext().getString(R.string.money_styles3), goodsPrice);
        } else {
            goodsPrice = String.format(tv.getContext().getString(R.string.money_styles), goodsPrice);
        }
        SpannableString msp = new SpannableString(goodsPrice);
        // For types "2" and "3", the last three characters shrink to 12sp: text of length 10 gets
        // a span over 7 to 10. This needs at least three characters. Other types shrink the first
        // character.
        if ("2".equals(infoBean.getConsumption_type()) || "3".equals(infoBean.getConsumption_type())) {
            int start = goodsPrice.length();
            msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), 12)), start - 3, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), 12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(msp);
    }


    @BindingAdapter(value = "shopGoodsName")
    public static void setShopGoodsName(TextView tv, ShopInfoBean.GoodsListBean infoBean) {
        if (infoBean != null) {
            // Only types "2" and "3" set text, adding the voucher name after the raw shop price;
            // any other type leaves the TextView unchanged.
            if ("2".equals(infoBean.getConsumption_type())) {
                //一卷通
                tv.setText(infoBean.getShop_price() + "一券通");
            } else if ("3".equals(infoBean.getConsumption_type())) {
                //购物卷
                tv.setText(infoBean.getShop_price() + "购物券");
            }
        }
    }

    @BindingAdapter(value = "goodsGwqSend")
    public static void setGoodsGwqPrice(TextView tv, GoodsDataBean.GoodsInfoBean infoBean) {
        if (infoBean != null) {
            // Reads gwq_extra and formats it with money_styles3 whatever the type, after a "+送"
            // prefix. A null or empty value leaves the text unchanged.
            String goodsPrice = infoBean.getGwq_extra();
            if (!TextUtils.isEmpty(goodsPrice)) {
                goodsPrice = "+送" + String.format(tv.getContext().getString(R.string.money_styles3), goodsPrice);
                SpannableString msp = new SpannableString(goodsPrice);
                // Types "2" and "3" get no span; the others shrink the first character, which is
                // the "+" of the prefix.
                if ("2".equals(infoBean.getConsumption_type()) || "3".equals(infoBean.getConsumption_type())) {
                    int start = goodsPrice.length();
                } else {
                    msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), 11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(msp);
            }
        }
    }

    //设置赠送购物券
    @BindingAdapter(value = "goodsGwqExtra")
    public static void setGoodsGwqExtraPrice(TextView tv, GoodsDataBean.GoodsInfoBean infoBean) {
        if (infoBean != null) {
            // Reads gwq_send; the goodsGwqSend adapter above reads gwq_extra instead.
            String goodsPrice = infoBean.getGwq_send();
            if ("3".equals(infoBean.getConsumption_type())) {
                //购物券商品需要特殊处理 赠送 = 售价/2
                goodsPrice = String.format(tv.getContext().getString(R.string.money_styles3), (Float.parseFloat(infoBean.getShop_price()) / 2) + "");
                goodsPrice = "赠送" + goodsPrice;
            } else {
                // For other types, a missing gwq_send returns early and leaves the view untouched.
                if (!TextUtils.isEmpty(goodsPrice)) {
                    goodsPrice = "赠送" + String.format(tv.getContext().getString(R.string.money_styles3), goodsPrice);
                } else {
                    return;
                }
            }


            SpannableString msp = new SpannableString(goodsPrice);
            // Non-voucher types shrink the first character, "赠", to 11sp; types "2" and "3" keep
            // one size.
            if ("2".equals(infoBean.getConsumption_type()) || "3".equals(infoBean.getConsumption_type())) {
                int start = goodsPrice.length();
            } else {
                msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), 11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(msp);
        }
    }

    @BindingAdapter(value = "goodsFreight")
    public static void setGoodsFreightPrice(TextView tv, GoodsDataBean.GoodsInfoBean infoBean) {
        if (infoBean != null) {
            String goodsPrice = infoBean.getFreight();
            // Freight always uses money_styles2 after a "运费" prefix; empty freight leaves the text
            // unchanged.
            if (!TextUtils.isEmpty(goodsPrice)) {
                goodsPrice = "运费" + String.format(tv.getContext().getString(R.string.money_styles2), goodsPrice);
                SpannableString msp = new SpannableString(goodsPrice);
                // Types "2" and "3" shrink the last three characters to 11sp; other types shrink
                // the first character of the prefix.
                if ("2".equals(infoBean.getConsumption_type()) || "3".equals(infoBean.getConsumption_type())) {
                    int start = goodsPrice.length();
                    msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), 11)), start - 3, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), 11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(msp);
            }
        }
    }

    @BindingAdapter(value = "goodsListPrice")
    public static void setGoodsPrice(TextView tv, GoodsListBean.ListBean bean) {
        if (bean != null) {
            // Goes to the list-bean setSalePrice, which has no promotion check.
            setSalePrice(tv, bean);
        }
    }

    /**
     * Uses the same attribute as the detail-page market price; data binding picks this overload
     * when the bound value is a GoodsListBean.ListBean.
     */
    @BindingAdapter(value = "goodsMarketPrice")
    public static void setGoodsMarketPrice(TextView tv, GoodsListBean.ListBean bean) {
        if (bean != null) {
            String market_price = bean.getMarket_price();
            tv.setText("￥" + market_price);
            //添加中划线
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter(value = "goodsListInfo")
    public static void setGoodsListInfo(TextView tv, GoodsListBean.ListBean bean) {
        // The text is reset even when the bean is null, which leaves an empty label.
        StringBuffer stringBuffer = new StringBuffer("");
        if (bean != null) {
            // send holds gwq_extra and extra holds gwq_send; each part added ends with four spaces
            // as a separator.
            String send = bean.getGwq_extra();
            String extra = bean.getGwq_send();
            String price = bean.getShop_price();
            String juan = bean.getLove_amount();

            if (!TextUtils.isEmpty(send)) {
                stringBuffer.append("+送" + send + "购物券    ");
            }
            // For type "3", a price of "30" appends "赠送15.0购物券"; the price must parse as a float.
            if ("3".equals(bean.getConsumption_type())) {
                //购物券商品需要特殊处理 赠送 = 售价/2
                stringBuffer.append("赠送" + Float.parseFloat(price) / 2 + "购物券    ");
            } else {
                if (!TextUtils.isEmpty(extra)) {
                    stringBuffer.append("赠送" + extra + "购物券    ");
                }

            }
            // The donation goes on a new line with the unit 购物券 for "3", 一券通 for "2", and no unit
            // otherwise.
            if (!TextUtils.isEmpty(juan)) {
                stringBuffer.append("\n捐" + juan + ("3".equals(bean.getConsumption_type()) ? "购物券" : "2".equals(bean.getConsumption_type()) ? "一券通" : ""));
            }
        }
        tv.setText(new String(stringBuffer));
    }

    //捐赠善款
    @BindingAdapter(value = "goodsJuan")
    public static void setJuanPrice(TextView tv, GoodsDataBean.GoodsInfoBean infoBean) {
        if (infoBean != null) {
            String goodsPrice = infoBean.getLove_amount();

            // An empty love_amount leaves the view unchanged; the format is chosen by type in the
            // same way as the current price in setSalePrice.
            if (!TextUtils.isEmpty(goodsPrice)) {
                if ("2".equals(infoBean.getConsumption_type())) {
                    goodsPrice = String.format(tv.getContext().getString(R.string.money_styles2), goodsPrice);
                } else if ("3".equals(infoBean.getConsumption_type())) {
                    goodsPrice = String.format(tv.getContext().getString(R.string.money_styles3), goodsPrice);
                } else {
                    goodsPrice = String.format(tv.getContext().getString(R.string.money_styles), goodsPrice);
                }

                goodsPrice = "捐赠" + goodsPrice;
                SpannableString msp = new SpannableString(goodsPrice);
                // Only non-voucher types shrink the first character, "捐" of the prefix, to 12sp.
                if ("2".equals(infoBean.getConsumption_type()) || "3".equals(infoBean.getConsumption_type())) {
                    int start = goodsPrice.length();
                } else {
                    msp.setSpan(new AbsoluteSizeSpan(sp2px(tv.getContext(), 12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(msp);
            }
        }
    }


    private static int sp2px(Context context, float spValue) {
        // Converts sp to whole pixels using the font scale and rounds half up: 12sp at a
        // scaledDensity of 2.625 is 31.5 + 0.5, which gives 32px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
