/*
 * Builds the product specification picker. setGoodsAttrGroup removes duplicate values from each
 * spec group in place and inflates one data-bound row per group into the given layout.
 * getGoodsSpecValueTab creates one CheckBox for a single value, styled by its selected and enabled
 * flags.
 */
package com.ralsano.tongdui.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.liaoinstan.springview.utils.DensityUtil;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.databinding.GoodsInfoAttrBinding;

import java.util.ArrayList;
import java.util.List;

public class ViewFactory {
    /**
     * 加载商品属性的控件组
     *
     * @param context         上下文
     * @param skuList         商品规格的集合
     * @param goodsSpecLayout 加载的布局
     */
    public static List<View> setGoodsAttrGroup(Context context, List<GoodsDataBean.SkuBean> skuList, LinearLayout goodsSpecLayout) {
        List<View> attrLayoutList = new ArrayList<>();
        // With a null layout nothing is built or deduplicated, and an empty list is returned.
        if (goodsSpecLayout != null) {
            goodsSpecLayout.removeAllViews();
            GoodsDataBean.SkuBean skuBean;
            for (int i = 0; i < skuList.size(); i++) {
                skuBean = skuList.get(i);
                // Mutates the bean's own list before binding, so the row shows each value only
                // once.
                skuBean.setAttr_value(getNewList(skuBean.getAttr_value()));//去掉重复的Bean
                View rootView = LayoutInflater.from(context).inflate(R.layout.layout_goods_info_goods_attr, null);
                GoodsInfoAttrBinding binding = GoodsInfoAttrBinding.bind(rootView);
                binding.setAttrBean(skuBean);
                goodsSpecLayout.addView(rootView);
                attrLayoutList.add(rootView);
            }

        }
        return attrLayoutList;
    }

    public static CheckBox getGoodsSpecValueTab(Context context, GoodsDataBean.SkuBean.AttrValueBean bean) {

        CheckBox button = (CheckBox) LayoutInflater.from(context).inflate(R.layout.layout_item_goods_attr_value, null);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        // Inflating with a null parent leaves no layout params, so this branch builds wrap-content
        // params with 6 dp side margins and 4 dp vertical margins.
        if (params == null) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtil.dip2px(context, 6), DensityUtil.dip2px(context, 4),
                    DensityUtil.dip2px(context, 6), DensityUtil.dip2px(context, 4));
        }
        button.setLayoutParams(params);
        button.setText(bean.getAttr_value());//属性 - 值
        button.setTag(bean.getAtv_id());//属性 - ID
        button.setEnabled(bean.isEnabled());
        if (bean.isSelect()) {
            button.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_stroke_red));
            button.setTextColor(Color.parseColor("#FF2E18"));
        } else {
            button.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_stroke_black));
            button.setTextColor(Color.parseColor("#282727"));
        }
        // Checked after the selection branch, so a disabled value is always gray, even when it is
        // selected.
        if (!bean.isEnabled()) {
            button.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_stroke_gray));
            button.setTextColor(Color.parseColor("#ff868686"));
        }
        System.out.println("设置进来的tag值 = " + bean.getAtv_id() + " id 号为 = " + button.getId());
        return button;
    }


    /**
     * Removes, in place, every entry whose attr_value and atv_id both equal those of an earlier
     * entry, keeping the first occurrence, and returns the same list. The inner loop runs from the
     * end toward i, so a removal only shifts entries already visited. Example: [(A,1), (B,2),
     * (A,1), (A,1)]: at i = 0, j = 3 and then j = 2 match and are removed, leaving [(A,1), (B,2)].
     */
    public static List<GoodsDataBean.SkuBean.AttrValueBean> getNewList(List<GoodsDataBean.SkuBean.AttrValueBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getAttr_value().equals(list.get(i).getAttr_value()) && list.get(j).getAtv_id().equals(list.get(i).getAtv_id())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }
}
