/*
 * Static helpers over a flat section list in which each shop header row is followed by its goods
 * rows. Every row carries its header's group position. The selection helpers toggle goods or shop
 * flags, recompute a shop's flag from its goods, and report whether every row's shop flag is set.
 * Other helpers set edit visibility, delete a goods row and its emptied header, and total the
 * selected goods into two sums returned as one display string.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart;

import android.text.TextUtils;

import com.ralsano.tongdui.bean.base.ShoppingCartGoodsBase;
import com.ralsano.tongdui.bean.base.ShoppingCartShopBase;
import com.ralsano.tongdui.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartHelp {

    /**
     * 选择商家
     * @param groupList     购物车数据
     * @param groupPosition 商家索引
     * @return              商家是否全部选择了
     * */
    public static <T extends ShoppingCartShopBase<TG>,TG extends ShoppingCartGoodsBase> boolean selectGroup(List<T> groupList, int groupPosition) {
        // Indexes groupList by groupPosition to read the header. This works because
        // initShoppingCart gives each header a group position equal to its own list index; for
        // example, store B after a two-item store A sits at index 3 with group position 3.
        boolean isGroupSelect = (!groupList.get(groupPosition).isShopSelect());          // 改变状态
        for(int i = 0; i < groupList.size(); i++) {
            T groupBean = groupList.get(i);
            // Matches the header and its goods rows alike, so the shop flag is copied onto every
            // row of the group.
            if(groupBean.getGroupPosition() == groupPosition) {                         // 组中选中的条目
                groupBean.setShopSelect(isGroupSelect);                                 // 当前组设置为 isGroupSelect
                if (!groupBean.isHeader) {                                              // 不是头部，表示数据项
                    groupBean.t.setGoodsSelect(isGroupSelect);                          // 把这一组的所有商品项设置 isGroupSelect
                }
            }
        }
        // The result is true only when every row, header or goods, has its shop flag set.
        return isAllGroupSelect(groupList);                                             // 判断组是否全被选中
    }

    /**
     * 判断组是否全被选中
     * @return     组是否全被选中, true 全被选中 false 没有全部选中
     * */
    private static <T extends ShoppingCartShopBase> boolean isAllGroupSelect(List<T> listBeen) {
        // 只要有一个商家没选中，就不是全选
        for (int i = 0; i < listBeen.size(); i++) {
            // Checks every row, including goods rows, so the shop flag must be kept in step on
            // goods rows too. An empty list returns true.
            if (!listBeen.get(i).isShopSelect()) {
                return false;
            }
        }
        return true;
    }


    /**
     * 选择单个货物或者组货物(知道相应的位置数据)
     * @param orderList     购物车数据
     * @param goodsPosition 货物索引
     * @return              购物车是否全部选择了
     * */
    public static <T extends ShoppingCartShopBase<TG>,TG extends ShoppingCartGoodsBase> boolean selectGoods(List<T> orderList, int goodsPosition) {
        // 1、改变单个货物消息状态
        TG goodsBean = orderList.get(goodsPosition).t;
        // goodsPosition must index a goods row; its t holds the goods entry whose flag is flipped.
        boolean isGoodsSelect = (!goodsBean.isGoodsSelect());
        goodsBean.setGoodsSelect(isGoodsSelect);
        // 2、判断这个商家是否全部选中
        int groupPosition = orderList.get(goodsPosition).getGroupPosition();
        List<TG> goodsList = new ArrayList<>();
        for (T orderBean :orderList){
            // Collects only the goods of the same shop, so the header's own state does not affect
            // the check.
            if(orderBean.getGroupPosition() == groupPosition && !orderBean.isHeader){
                goodsList.add(orderBean.t);
            }
        }
        boolean isGoodsSelectAll = isAllGoodsSelect(goodsList);

        // 3、改变商家状态
        for (T orderBean :orderList){
            if(orderBean.getGroupPosition() == groupPosition){
                // Writes the recomputed flag to the header and goods rows of the group, which is
                // what isAllGroupSelect reads.
                orderBean.setShopSelect(isGoodsSelectAll);
            }
        }

        return isAllGroupSelect(orderList);
    }

    /**
     * 选择单个货物或者组货物（仅知道数据集合的索引）
     * @param orderList         购物车数据
     * @param groupPosition     商家索引
     * @param goodsPosition     货物索引
     * @return                  [0] 商家下的货物是否全部选择了 , [1] 购物车是否全部选择了
     * */
    public static <T extends ShoppingCartShopBase<TG>,TG extends ShoppingCartGoodsBase> boolean[] selectGoods(List<T> orderList,int groupPosition, int goodsPosition) {

        // Index 0 is whether the shop's goods are now all selected, and index 1 is whether every
        // shop is selected. Here groupPosition indexes orderList directly, and each element's
        // getGoodsList holds that shop's goods.
        boolean[] isSelect = new boolean[2];

        // 1、改变单个货物消息状态
        ShoppingCartGoodsBase goodsBean = orderList.get(groupPosition).getGoodsList().get(goodsPosition);
        goodsBean.setGoodsSelect(!goodsBean.isGoodsSelect());
        // 2、判断这个商家是否全部选中
        boolean isGoodsSelectAll = isAllGoodsSelect(orderList.get(groupPosition).getGoodsList());

        // 3、改变商家状态
        orderList.get(groupPosition).setShopSelect(isGoodsSelectAll);
        isSelect[0] = isGoodsSelectAll;

        // 4、判断整个购物车是否全部选中
        isSelect[1] = isAllGroupSelect(orderList);
        return isSelect;
    }

    /**
     * 判断某个商家下的货物是否全被选中
     * @param goodsList 某个商家下的货物集合
     * @return  商家下的货物是否全被选中, true 全被选中, false 货物没有全部选中
     * */
    private static <TG extends ShoppingCartGoodsBase> boolean isAllGoodsSelect(List<TG> goodsList) {
        // 只要有一个货物没选中，就不是全选
        for (int i = 0; i < goodsList.size(); i++) {
            // An empty goods list counts as fully selected.
            if (!goodsList.get(i).isGoodsSelect()) {
                return false;
            }
        }
        return true;
    }


    /** 为购物车全选或者全不选
     * @param isSelect          全选为 true ，全部不选为false
     * @param cartListBeen      购物车总数据（商家，商品）
     * @return                  返回全选的标识
     * */
    public static <T extends ShoppingCartShopBase<TG>,TG extends ShoppingCartGoodsBase> boolean selectAll(List<T> cartListBeen, boolean isSelect) {
        // Each outer pass re-sets every goods row. The final state equals a single pass: all shop
        // and goods flags set to isSelect.
        for (int i = 0; i < cartListBeen.size(); i++) {
            cartListBeen.get(i).setShopSelect(isSelect);
            for (T child :cartListBeen) {
                if(!child.isHeader){            // 非头部，对应商品信息
                    child.t.setGoodsSelect(isSelect);          // 把 isSelect 赋值给list中的每个对象属性
                }
            }
        }
        // Returns the requested value unchanged, for the caller to apply to the select-all box.
        return isSelect;                                                                            // 返回全选的标识
    }

    /**
     * 设置购物车所有数据的编辑状态
     * @param cartListBeen  购物车实体
     * @param isGoneOrB     设置的状态
     * @return              返回设置的状态，数据为空时返回 false
     * */
    public static <T extends ShoppingCartShopBase<TG>,TG extends ShoppingCartGoodsBase> boolean setVisibleOrGoneAll(List<T> cartListBeen, boolean isGoneOrB) {
        // A null list reports false whatever state was requested.
        if(cartListBeen == null){
            return false;
        }
        for (int i = 0; i < cartListBeen.size(); i++) {
            cartListBeen.get(i).setVisible(isGoneOrB);
            for (T child :cartListBeen) {
                if(!child.isHeader){            // 非头部，对应商品信息
                    child.t.setVisible(isGoneOrB);          // 把 isGoneOrB 赋值给list中的每个对象属性
                }
            }
        }

        return isGoneOrB;
    }

    /**
     * 删除单个货物数据
     * @param listBeen      购物车数据
     * @param goodsPosition 需要删除的索引
     */
    public static <T extends ShoppingCartShopBase> boolean deleteGoods(List<T> listBeen, int goodsPosition) {
        // List.remove throws for an index outside the list. A null result only means the stored
        // element itself was null.
        T goodsBean = listBeen.remove(goodsPosition);
        if(goodsBean == null){
            return false;
        }
        // ----------------------------------------删除商品数据为空情况下，删除组数据------------------------------------
        int groupPosition = goodsBean.getGroupPosition();

        int groupItemNum = 0;
        for (T bean :listBeen){
            if(bean.getGroupPosition() == groupPosition){
                groupItemNum++;
            }
        }

        // The count includes the header. One remaining row means only the header is left; for
        // example, a shop with one goods row counts 1 after that row is removed, so its header is
        // removed too.
        if(groupItemNum <= 1){
            for (int i = 0; i < listBeen.size(); i++) {
                T bean = listBeen.get(i);
                if(bean.getGroupPosition() == groupPosition){
                    if(bean.isHeader){
                        listBeen.remove(i);
                    }
                }
            }
        }

        return true;
    }

    /**
     * 返回是否选择了商品
     * @param listData  购物车商品数据
     * @return          选择了true，没有选择false
     * */
    public static <T extends ShoppingCartShopBase<TG>,TG extends ShoppingCartGoodsBase> boolean isSelectGoods(List<T> listData) {
        // Treats each element as holding a goods list and returns on the first selected goods
        // found. An empty list returns false.
        for (T cartOrderListBean :listData){
            for (TG goodsBean :cartOrderListBean.getGoodsList()){
                if(goodsBean.isGoodsSelect()){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 返回选择商品的价格
     */
    public static <T extends ShoppingCartShopBase<TG>,TG extends ShoppingCartGoodsBase> String selectGoodsChangePrice(List<T> listBeen) {
        // Both sums start at zero as strings, so with no selected goods the result is the zero
        // form that the fragment tests for.
        String totalYQT = "0.00";
        String totalGWQ = "0.00";
        for (int i = 0; i < listBeen.size(); i++) {
            T shopBean = listBeen.get(i);
            if(shopBean.isHeader){
                continue;
            }
            TG goodsBean = shopBean.t;
            if (goodsBean.isGoodsSelect()) {             // 存在被选择数据
                // Line amount from the quantity and unit price strings via DecimalUtil, without
                // freight.
                String goodsPrice = DecimalUtil.multiply(goodsBean.getGoodsNum(),goodsBean.getGoodsPrice());
                String goodsFreight = "";
                if(!TextUtils.isEmpty(goodsBean.getFreight())){
                    // Freight is per unit, so it is multiplied by the quantity in double
                    // arithmetic; a quantity of 2 with freight 5 gives "10.0". A non-numeric value
                    // throws NumberFormatException.
                    goodsFreight = (Double.parseDouble(goodsBean.getGoodsNum()) * Double.parseDouble(goodsBean.getFreight()))+"";
                }

                // 判断是一券通还是购物券
                // ConsumptionType 2是一券通、ConsumptionType 3是购物券
                if("2".equals(goodsBean.getConsumption_type())){
                    totalYQT = DecimalUtil.add(totalYQT, goodsPrice);       // 增加选择商品数量和费用（不加运费）
                }else if("3".equals(goodsBean.getConsumption_type())){
                    totalGWQ = DecimalUtil.add(totalGWQ, goodsPrice);       // 增加选择商品数量和费用（不加运费）
                }

                // 运费计入一券通
                totalYQT = DecimalUtil.add(totalYQT, goodsFreight);
            }
        }

        // The fragment compares this exact format against its zero form, so changing the labels or
        // the line break also changes when settlement is allowed.
        return totalYQT + "一券通\n" + totalGWQ + "购物券";
    }

}
