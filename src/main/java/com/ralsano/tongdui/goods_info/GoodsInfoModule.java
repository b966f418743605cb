/*
 * Supplies the data and helpers behind the detail screen. It builds the product, details and
 * review fragments together with their tab titles, in matching order. It also steps a quantity
 * field up or down, and starts Retrofit requests for adding to the cart and for checking or adding
 * collects. Each request goes through RetrofitManager.toSubscribe, which hands the result to the
 * caller's Subscriber.
 */
package com.ralsano.tongdui.goods_info;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.Collect;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.goods_info.fragment.basic.GoodsBasicFragment;
import com.ralsano.tongdui.goods_info.fragment.details.GoodsDetailsFragment;
import com.ralsano.tongdui.goods_info.fragment.evaluate.GoodsEvaluateFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class GoodsInfoModule {


    /**
     * Order must match getFragmentPageTitle, since the pager pairs fragments and titles by index.
     */
    public List<Fragment> getGoodsFragmentPage(String goodsId) {
        List<Fragment> fragmentList = new ArrayList<>();
        //商品
        fragmentList.add(GoodsBasicFragment.newInstance(goodsId));
        //详情
        fragmentList.add(GoodsDetailsFragment.newInstance(goodsId));
        //评价
        fragmentList.add(GoodsEvaluateFragment.newInstance(goodsId));
        return fragmentList;
    }

    public List<String> getFragmentPageTitle() {
        List<String> titleList = new ArrayList<>();
        titleList.add("商品");
        titleList.add("详情");
        titleList.add("评价");

        return titleList;
    }


    /**
     * Empty input is reset to "1", so the step helpers always get a number to parse.
     */
    public void checkGoodsNumIsNull(EditText goodsNum) {
        if (TextUtils.isEmpty(goodsNum.getText())) {
            goodsNum.setText("1");
        }
    }

    /**
     * Integer.parseInt reads the text as decimal, so a leading 0 is ignored ("010" gives 10, then 9). Empty or
     * non-numeric text throws NumberFormatException.
     */
    public String goodsNumMinus(TextView goodsNum) {
        String goodsNumStr = goodsNum.getText().toString();
        goodsNumStr = String.valueOf(Integer.parseInt(goodsNumStr) - 1);
        setGoodsNum(goodsNum, goodsNumStr);
        return goodsNumStr;
    }

    /**
     * Parses the text as decimal and adds one, so "9" becomes "10"; the new text is written back
     * and also returned.
     */
    public String goodsNumAdd(TextView goodsNum) {
        String goodsNumStr = goodsNum.getText().toString();
        goodsNumStr = String.valueOf(Integer.parseInt(goodsNumStr) + 1);
        setGoodsNum(goodsNum, goodsNumStr);
        return goodsNumStr;
    }

    /**
     * For an EditText, the cursor moves to the end so further typing goes after the number.
     */
    private void setGoodsNum(TextView goodsNum, String num) {
        goodsNum.setText(String.valueOf(num));
        if(goodsNum instanceof EditText) {
            ((EditText)goodsNum).setSelection(goodsNum.length());
        }
    }

    public void addCart(Subscriber<HttpResult> subscriber, String token, String goods_id, String prosum, String atv_id_str){
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).addCart(token, goods_id, prosum, atv_id_str), subscriber);
    }

    /**
     * Passes type before collect_id to collectSet and adds a fixed "1" as the last argument.
     */
    public void checkCollecr(Subscriber<HttpResult<Collect>> subscriber,String token, String collect_id, String type) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).collectSet(token, type, collect_id,"1"), subscriber);
    }

    /**
     * Unlike checkCollecr, this sends no fixed extra argument; the result arrives as a String
     * payload.
     */
    public void addCollect(Subscriber<HttpResult<String>> subscriber,String token, String collect_id, String type) {
        RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).addCollect(token, type, collect_id), subscriber);

    }
}
