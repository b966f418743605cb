/*
 * Builds the pages and tab titles for the order screen. Each page builder pairs with a title
 * builder that must return the same count in the same order, because the view adds both lists to
 * one adapter. Orders get six status pages, while water, restock and delivery lists get
 * type-driven sets. The enum supplies the status code passed to each OrderInfoFragment.
 */
package com.ralsano.tongdui.main.fragment.mine.order;

import android.support.v4.app.Fragment;

import com.ralsano.tongdui.main.fragment.mine.order.fragment.OrderInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderModule {

    /**
     * 订单状态
     */
    public enum OrderStatus {
        /**
         * Codes are not unique: the delivery entries reuse codes 2 to 5 in a different order. Each
         * name maps to one code, but a code does not map back to a single name.
         */
        All(0), WaitPay(1), WaitSend(2), WaitTake(3), WaitComment(4), Complete(5),//0-全部,1-待付款,2-待发货,3-待收货,4-待评价,5-已完成
        PeiZai(2),PeiDao(3),PeiDa(5),PeiCom(4),
        /**
         * Water alone uses code 6.
         */
        Water(6);
        int value;

        OrderStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 初始化fragment
     * @return
     */
    public List<Fragment> initOrderFragment() {
        List<Fragment> orderFragment = new ArrayList<>();
         // Order matches initOrderName one to one, with status codes 0 through 5.
         orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.All.getValue()));
        orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.WaitPay.getValue()));
        orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.WaitSend.getValue()));
        orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.WaitTake.getValue()));
        orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.WaitComment.getValue()));
        orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.Complete.getValue()));
        return orderFragment;
    }

    /**
     * 动态获取title
     * @return
     */
    public List<String> initOrderName() {
        List<String> orderName = new ArrayList<>();
        orderName.add("全部");
        orderName.add("待付款");
        orderName.add("待发货");
        orderName.add("待收货");
        orderName.add("待评价");
        orderName.add("已完成");
        return orderName;
    }


    /**
     * 配送单fragment
     * @param type
     * @return
     */
    public List<Fragment> initPeiOrderFragment(int type) {
        List<Fragment> orderFragment = new ArrayList<>();
        // The screen type is passed with each code so every page knows which list it belongs to.
        if(type==OrderActivity.WATERLIST){//水票列
            orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.Water.getValue(),type));
        } else if(type==OrderActivity.STOCK){//补货
            orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.WaitPay.getValue(),type));
            orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.WaitSend.getValue(),type));
        } else{
            // Both delivery types add one first page with code 2, and any other type gets only the
            // three shared pages. DELIVER therefore gives codes 2, 3, 5, 4 in that order.
            if(type==OrderActivity.DELIVERBOSS){
                orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.PeiZai.getValue(),type));
            }
            if(type==OrderActivity.DELIVER){
                orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.PeiZai.getValue(),type));
            }
            orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.PeiDao.getValue(),type));
            orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.PeiDa.getValue(),type));
            orderFragment.add(OrderInfoFragment.newInstance(OrderStatus.PeiCom.getValue(),type));
        }


        return orderFragment;
    }

    /**
     * 配送单动态获取title
     * @return
     */
    public List<String> initPeiOrderName(int type) {
        List<String> orderName = new ArrayList<>();
        if(type==OrderActivity.WATERLIST){//水票列表
            // A single blank title keeps the title count equal to the one water page.
            orderName.add(" ");
        } else if(type==OrderActivity.STOCK){//补货
            orderName.add("未补货");
            orderName.add("已补货");
        }else{
            // Must follow the same branches as initPeiOrderFragment so that the titles line up
            // with the pages.
            if(type==OrderActivity.DELIVERBOSS){
                orderName.add("在拿货");
            }
            if(type==OrderActivity.DELIVER){
                orderName.add("已分配");
            }

            orderName.add("已拿货");
            orderName.add("已送达");
            orderName.add("已完成");

        }
        return orderName;
    }
}
