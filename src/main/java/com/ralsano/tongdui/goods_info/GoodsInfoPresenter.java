/*
 * Drives a goods detail screen: it stores the goods id, the SKU attribute groups and the detail
 * data that the view passes in, opens and closes a popup for choosing quantity and attributes, and
 * sends the result either to a cart request or to the settlement screen. Favorite status is
 * fetched through the goods module with the user token, and adding a favorite triggers a fresh
 * status check. The three popup confirm handlers share one sequence: a login check, a null check
 * on the attribute list, a default for the quantity, a comma-joined list of the selected value
 * ids, and a per-group completeness check. Only after that sequence do they close the popup.
 * setGoodsDataAttr must run before any confirm handler, and setGoodsDataBean before buy-now or
 * Juanzeng.
 */
package com.ralsano.tongdui.goods_info;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.Collect;
import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.shopping_cart.settlement.SureSettlementActivity;

import java.util.List;

import rx.Subscriber;

/**
 *
 * Details of the goods presenter
 */

public class GoodsInfoPresenter extends BasePresenter<GoodsInfoContract.View>
        implements GoodsInfoContract.Presenter {
    //商品id
    private String mGoodsId;
    //商品规格属性数据
    private List<GoodsDataBean.SkuBean> mGoodsAttrList;
    //商品详情
    private  GoodsDataBean mGoodsDataBean;

    /**
     * Provides the fragment pages and titles, the quantity field helpers and the network calls for
     * favorites and the cart.
     */
    private GoodsInfoModule mGoodsInfoModule;
    /**
     * Supplies the token passed with each network call made in this presenter.
     */
    private UserTokenModule mUserTokenModule;

    /**
     * init a presenter
     */
    public GoodsInfoPresenter(Context context) {
        super(context);
        mGoodsInfoModule = new GoodsInfoModule();
        mUserTokenModule = new UserTokenModule();
    }



    @Override
    public void initializedPageFragment(String goodsId) {
        // Stored before the pages are built so that later cart and settlement calls use the same
        // goods id.
        this.mGoodsId = goodsId;
        getView().setContentPageAdapter(mGoodsInfoModule.getGoodsFragmentPage(mGoodsId),
                mGoodsInfoModule.getFragmentPageTitle());
    }

    /**
     * Accepts the basic-bean list but stores nothing; the confirm handlers read only the list set
     * by setGoodsDataAttr.
     */
    @Override
    public void setGoodsAttr(List<GoodsBasicBean.SkuBean> goodsAttrList) {

    }
    @Override
    public void setGoodsDataAttr(List<GoodsDataBean.SkuBean> goodsAttrList) {
        // Kept so the confirm handlers can read each value's select flag; until this runs they
        // stop with a data error message.
        this.mGoodsAttrList = goodsAttrList;
        getView().setPopGoodsAttrList(goodsAttrList);
    }

    @Override
    public void setGoodsDataBean(GoodsDataBean goodsDataBean) {
        // Read by buy-now and Juanzeng for the price, store name, goods name, first image,
        // consumption type and freight.
        this.mGoodsDataBean=goodsDataBean;
    }

    @Override
    public void checkCollect(final String type,String collectId){
        // Only a successful reply reaches the view, as the count from its data; errors and
        // completion leave the view unchanged.
        mGoodsInfoModule.checkCollecr(new Subscriber<HttpResult<Collect>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<Collect> httpResult) {
                   getView().collect(type,httpResult.getData().getCount());
            }
        }, mUserTokenModule.getToken(),collectId,type);
    }
    @Override
    public void addCollect(final String type,final String collectId){
        mGoodsInfoModule.addCollect(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<String> httpResult) {
                 // On success, re-runs checkCollect with the same type and id, so the view shows
                 // the count the server now reports.
                 checkCollect(type,collectId);
            }
        }, mUserTokenModule.getToken(),collectId,type);
    }




    @Override
    public void onPopWindowDismiss() {
        // Undoes the lightOff called in onClickAddCart and onClickBuyNow whenever the popup
        // closes.
        getView().lightOn();
    }

    //点击添加购物车
    public void onClickAddCart(){
        getView().lightOff();
        getView().showPopWindow();
    }

    //立即购买
    public void onClickBuyNow(){
        getView().lightOff();
        getView().showPopWindow();
    }

    public void onPopGoodsNumClick(EditText goodsNum){
        // The cursor is made visible only once the user taps the field.
        goodsNum.setCursorVisible(true);
    }

    /**
     * 商品数量-1
     */
    public void onPopClickGoodsNumMinus(EditText goodsNum){
        // Runs before the text is read, so the comparison below sees the field as the module's
        // check left it.
        mGoodsInfoModule.checkGoodsNumIsNull(goodsNum);
        String text = goodsNum.getText().toString();
        // At "1" or "0" the minus button does nothing, so it never lowers the count below either.
        if(!text.equals("1") && !text.equals("0")){
            mGoodsInfoModule.goodsNumMinus(goodsNum);
        }
    }

    /**
     * 商品数量+1
     */
    public void onPopClickGoodsNumAdd(EditText goodsNum){
        // Same order as in minus: check the field first, then increment it through the module.
        mGoodsInfoModule.checkGoodsNumIsNull(goodsNum);
        mGoodsInfoModule.goodsNumAdd(goodsNum);
    }

    /**
     * 点击加入购物车
     */
    public void onPopClickAddCart(EditText goodsNum){
        // When the user is not logged in, the handler stops with a prompt before any validation or
        // request.
        boolean online = Apt.getApplication().isOnline();
        if(!online){
            getView().showPopMessage("请您先进行登录");
            return;
        }

        // Null until setGoodsDataAttr has run, in which case no attribute check is possible.
        if(mGoodsAttrList==null){
            getView().showPopMessage("数据异常");
            return;
        }
        if(mGoodsAttrList.size()<0){
            return;
        }

        String TGoodNum;
        // An empty field or "0" is sent as quantity "1"; any other text is passed on unchanged, so
        // "3" stays "3".
        if(TextUtils.isEmpty(goodsNum.getText())||goodsNum.getText().toString().equals("0")){
            TGoodNum="1";
        }else{
            TGoodNum=goodsNum.getText().toString();
        }

        //获取商品属性
        int x=0;
        StringBuilder attr =new StringBuilder();
        // Walks every attribute group and appends the id of each selected value, so x ends equal
        // to the group count. Example: groups color and size with values 12 and 40 selected give
        // attr "12,40" and x = 2.
        for (int i = 0; i < mGoodsAttrList.size(); i++) {
            GoodsDataBean.SkuBean skuBean = mGoodsAttrList.get(i);
            List<GoodsDataBean.SkuBean.AttrValueBean> attr_value = skuBean.getAttr_value();
            for (GoodsDataBean.SkuBean.AttrValueBean bean : attr_value) {
                if(bean.isSelect()){
                    if(attr.length()>=1){
                        attr.append(",");
                    }
                    attr.append(bean.getAtv_id());
                }
            }
            x++;
        }

        // an empty selection must count as no attribute chosen
        String [] TAttr =attr.length()==0 ? new String[0] : attr.toString().split(",");

        // The number of selected values must be at least the number of groups: with two groups and
        // only "12" selected, TAttr has length 1, which is less than 2, so the user is asked to
        // choose attributes.
        if(TAttr.length<x){
            getView().showPopMessage("请选择商品属性");
            return;
        }

        // The popup closes only after all checks pass, so a failed check leaves it open with its
        // message.
        getView().closePopWindow();

        System.out.println("----加入购物车的数据为-----"+"---- goodsId = "+mGoodsId
                +"\r\n"+"goodsNum = "+TGoodNum+"----- 商品属性 = "+attr.toString());
        // Sends the token, the goods id, the quantity text and the comma-joined value ids; success
        // shows the server's info text, and an error shows a fixed failure message.
        mGoodsInfoModule.addCart(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showMessage("加入购物车失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                getView().showMessage(httpResult.getInfo());
            }
        }, mUserTokenModule.getToken(), mGoodsId, TGoodNum, attr.toString());
    }

    /**
     * 点击立即购买
     */
    public void onPopClickBuyNow(EditText goodsNum){
        // Same checks and quantity rule as onPopClickAddCart, but success opens the settlement
        // screen instead of sending a request.
        boolean online = Apt.getApplication().isOnline();
        if(!online){
            getView().showPopMessage("请您先进行登陆");
            return;
        }

        if(mGoodsAttrList==null){
            getView().showPopMessage("数据异常");
            return;
        }
        if(mGoodsAttrList.size()<0){
            return;
        }

        String TGoodNum;
        if(TextUtils.isEmpty(goodsNum.getText())||goodsNum.getText().toString().equals("0")){
            TGoodNum="1";
        }else{
            TGoodNum=goodsNum.getText().toString();
        }

        //获取商品属性
        int x=0;
        StringBuilder attr =new StringBuilder();
        // Same walk as in add-to-cart, giving attr and the group count x for the completeness
        // check below.
        for (int i = 0; i < mGoodsAttrList.size(); i++) {
            GoodsDataBean.SkuBean skuBean = mGoodsAttrList.get(i);
            List<GoodsDataBean.SkuBean.AttrValueBean> attr_value = skuBean.getAttr_value();
            for (GoodsDataBean.SkuBean.AttrValueBean bean : attr_value) {
                if(bean.isSelect()){
                    if(attr.length()>=1){
                        attr.append(",");
                    }
                    attr.append(bean.getAtv_id());
                }
            }
            x++;
        }

        // an empty selection must count as no attribute chosen
        String [] TAttr =attr.length()==0 ? new String[0] : attr.toString().split(",");

        if(TAttr.length<x){
            getView().showPopMessage("请选择商品属性");
            return;
        }

        // After the popup closes, the settlement screen receives fields from mGoodsDataBean; the
        // thumbnail is the first image's save path, then "Thumb/s_", then its save name, so path
        // "a/" and name "b.jpg" give "a/Thumb/s_b.jpg".
        getView().closePopWindow();

        System.out.println("----立即购买的数据为-----"+"---- goodsId = "+mGoodsId
                +"\r\n"+"goodsNum = "+TGoodNum+"----- 商品属性 = "+attr.toString());

        //跳转结算界面
        SureSettlementActivity.actionStart(getContext(),mGoodsId,TGoodNum,attr.toString(),mGoodsDataBean.getGoods_info().getShop_price(),
                mGoodsDataBean.getStore_info().getStore_name(),mGoodsDataBean.getGoods_info().getGoods_name(),
                mGoodsDataBean.getGoods_info().getGoods_img().get(0).getSave_path()
                        +"Thumb/s_"+
                        mGoodsDataBean.getGoods_info().getGoods_img().get(0).getSave_name(),mGoodsDataBean.getGoods_info().getConsumption_type(),
                getView().getUpgrande(),mGoodsDataBean.getGoods_info().getFreight());
    }

    /**
     * 点击捐赠
     */
    public void onPopClickJuanzeng(EditText goodsNum){

        // Repeats the buy-now flow step for step.
        boolean online = Apt.getApplication().isOnline();
        if(!online){
            getView().showPopMessage("请您先进行登陆");
            return;
        }

        if(mGoodsAttrList==null){
            getView().showPopMessage("数据异常");
            return;
        }
        if(mGoodsAttrList.size()<0){
            return;
        }

        String TGoodNum;
        if(TextUtils.isEmpty(goodsNum.getText())||goodsNum.getText().toString().equals("0")){
            TGoodNum="1";
        }else{
            TGoodNum=goodsNum.getText().toString();
        }

        //获取商品属性
        int x=0;
        StringBuilder attr =new StringBuilder();
        for (int i = 0; i < mGoodsAttrList.size(); i++) {
            GoodsDataBean.SkuBean skuBean = mGoodsAttrList.get(i);
            List<GoodsDataBean.SkuBean.AttrValueBean> attr_value = skuBean.getAttr_value();
            for (GoodsDataBean.SkuBean.AttrValueBean bean : attr_value) {
                if(bean.isSelect()){
                    if(attr.length()>=1){
                        attr.append(",");
                    }
                    attr.append(bean.getAtv_id());
                }
            }
            x++;
        }

        // an empty selection must count as no attribute chosen
        String [] TAttr =attr.length()==0 ? new String[0] : attr.toString().split(",");

        if(TAttr.length<x){
            getView().showPopMessage("请选择商品属性");
            return;
        }

        // Differs from buy-now only in the extra true argument passed to
        // SureSettlementActivity.actionStart.
        getView().closePopWindow();

        System.out.println("----立即购买的数据为-----"+"---- goodsId = "+mGoodsId
                +"\r\n"+"goodsNum = "+TGoodNum+"----- 商品属性 = "+attr.toString());

        //跳转结算界面
        SureSettlementActivity.actionStart(getContext(),mGoodsId,TGoodNum,attr.toString(),mGoodsDataBean.getGoods_info().getShop_price(),
                mGoodsDataBean.getStore_info().getStore_name(),mGoodsDataBean.getGoods_info().getGoods_name(),
                mGoodsDataBean.getGoods_info().getGoods_img().get(0).getSave_path()
                        +"Thumb/s_"+
                        mGoodsDataBean.getGoods_info().getGoods_img().get(0).getSave_name(),mGoodsDataBean.getGoods_info().getConsumption_type(),
                getView().getUpgrande(),mGoodsDataBean.getGoods_info().getFreight(),true);

    }




}
