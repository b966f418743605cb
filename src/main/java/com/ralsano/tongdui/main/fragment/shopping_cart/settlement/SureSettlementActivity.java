/*
 * Drives an order-confirmation screen that settles either the goods selected in the shopping cart
 * or a single buy-now item, and onCreate picks which mode from the intent extras. initViews then
 * builds the goods views, the YQT and GWQ totals, the per-store freight and the receiver address,
 * each from its own asynchronous server call, and each reply updates the shared total strings when
 * it arrives. On submit, pay checks the balances and the address, a password dialog verifies the
 * user on the server, and submitPay creates the order. actionPay then either charges the part the
 * balances do not cover through one of two external payment flows, or asks the server to settle an
 * order the balances cover in full.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart.settlement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.SettlementAdapterDemo;
import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.AddressDefaultBean;
import com.ralsano.tongdui.bean.AddressListBean;
import com.ralsano.tongdui.bean.OrderNoBean;
import com.ralsano.tongdui.bean.PayInfo;
import com.ralsano.tongdui.bean.PayInfoBean;
import com.ralsano.tongdui.bean.PayResult;
import com.ralsano.tongdui.bean.SettlementGoodsBean;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.MineModule;
import com.ralsano.tongdui.main.fragment.mine.address.AddressActivity;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.RechargeActivity;
import com.ralsano.tongdui.utils.DecimalUtil;
import com.ralsano.tongdui.utils.MD5Util;
import com.ralsano.tongdui.utils.WXUtils;
import com.ralsano.tongdui.utils.alipay.AliPay;
import com.ralsano.tongdui.view.AddStoreShopView;
import com.ralsano.tongdui.view.SelectOptionWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Handles its own clicks for the back, pay-method, address and submit views in onClick.
 */
public class SureSettlementActivity extends Activity implements View.OnClickListener {
    private ImageView mImgBack;
    private TextView mTvLeft;
    private TextView mTvTitle;
    private TextView mTvTotalYQT;
    private TextView mTvTotalGWQ;
    private TextView mTvPayMethod;
    private LinearLayout mLyPayMethod;
    private LinearLayout mLyAddSotre;
    private SettlementAdapterDemo mAdapter;
    private SelectOptionWindow selectOptionWindow;
    private List<ShoppingCartSection> mListData = new ArrayList<>();
    private List<SettlementGoodsBean> mList = new ArrayList<>();
    private List<PayInfo> payList = new ArrayList<>();
    private RelativeLayout lyAddress;
    private TextView mTvAddress;
    private TextView mTvSubmit;
    private ToggleButton mToggleButton;
    private ToggleButton mToggleButton0;
    /**
     * Selected payment option id. The default "0" matches the first entry built in setPay and
     * routes to zhiFuBaoPay, while "1" routes to weiXinPay.
     */
    private String payId = "0";
    /**
     * Comma-joined cart ids of every store, built at the end of loadShoppingCart and sent only on
     * the cart path of submitPay.
     */
    private String cartId;
    private TextView tv_goods_num;
    private LinearLayout layout_connectionInfo;
    private TextView tv_consignee;
    private TextView tv_mobile;
    /**
     * Stays null until an address loads or is picked. pay treats null or empty as no address,
     * while a donation order sets it to "0".
     */
    private String addressId;
    /**
     * Running YQT amount as a decimal string. Goods sums and every freight reply are added to it,
     * so it includes freight.
     */
    private String totalYQT = "0";
    /**
     * GWQ goods amount as a decimal string; freight is never added to it.
     */
    private String totalGWQ = "0";
    /**
     * Freight snapshot copied from mGoodFreight just before an order request is sent.
     */
    private String totalFreght="0";
    /**
     * The two request codes keep address-picker results apart from recharge results in
     * onActivityResult.
     */
    private static final int SELECT_ADDRESS_REQUEST_CODE = 19;
    private SureSettlementModule mModule;
    public static final int SDK_PAY_FLAG = 0;
    private LinearLayout mLayoutYQT;
    private LinearLayout mLayoutGWQ;
    //立即购买
    private String mGoodsId = "";//商品id
    private String mGoodNum = "";//商品数量
    /**
     * Accumulated freight: summed over the store replies on the cart path, replaced by the server
     * value on the buy-now path. getTotalMoney subtracts it again.
     */
    private String mGoodFreight = "0";//商品运费
    private String mGoodsAttrs = "";//商品属性
    private String mGoodsMoney = "";//商品价格
    private String mShopName = "";//商店名称
    private String mGoodsName = "";//商品名称
    private String mGoodsImg = "";//商品图片地址
    private String mGoodsConsumptionType="";//1:一券通消费;2:一券通消费;3:购物券消费;
    /**
     * Set as side effects of getYjt and getGwq; pay reads isYqtLess right after calling them.
     */
    private boolean isYqtLess=false;//yqt是否小于
    private boolean isGwqLess=false;//gwq是否小于
    /**
     * Written by getYjt only in the branch where the YQT balance falls short.
     */
    private double payMoneyYQT=0;//需要支付的金额
    private String payMoney="0";//需要支付的金额
    private boolean isJuznzeng=false;//是否是捐赠订单
    /**
     * Upgrade level sent with every order; all three actionStart entries put it, so onCreate reads
     * it in either mode.
     */
    private String mUpgrande="0";//捐赠订单升级的级别
    /**
     * Cart entry: the sections travel as one JSON string and the upgrade level is fixed to "0".
     * isjuanzen is absent, so onCreate reads false.
     */
    public static void actionStart(Fragment mContext, List<ShoppingCartSection> list){
        Intent intent = new Intent(mContext.getContext(), SureSettlementActivity.class);
        intent.putExtra("list", new Gson().toJson(list));
        intent.putExtra("upgrande", "0");
        mContext.startActivity(intent);
    }
    /**
     * Buy-now entry that passes the single item's fields as string extras. Without isjuanzen the
     * order is not treated as a donation.
     */
    public static void actionStart(Context mContext, String goodsId, String goodsNum, String goodsattrs,String goodsMoney,String shopName,String goodsName,String goodsImg,String goodsConsumptionType,String upgrande,String goodsFreight){
        Intent intent = new Intent(mContext, SureSettlementActivity.class);
        intent.putExtra("mygoodsid", goodsId);
        intent.putExtra("goodsnum", goodsNum);
        intent.putExtra("goodsattr", goodsattrs);
        intent.putExtra("goodsmoney", goodsMoney);
        intent.putExtra("shopname", shopName);
        intent.putExtra("goodsname", goodsName);
        intent.putExtra("goodsfreight", goodsFreight);
        intent.putExtra("goodsimg", goodsImg);
        intent.putExtra("consumption_type", goodsConsumptionType);
        intent.putExtra("upgrande", upgrande);
        mContext.startActivity(intent);
    }
    /**
     * Same as the previous buy-now entry, but also passes the donation flag. The flag switches
     * loadDefaultAddress to the fixed donation address and sends "1" as the last order field.
     */
    public static void actionStart(Context mContext, String goodsId, String goodsNum, String goodsattrs,String goodsMoney,String shopName,String goodsName,String goodsImg,String goodsConsumptionType,String upgrande,String goodsFreight,boolean isjuanzen){
        Intent intent = new Intent(mContext, SureSettlementActivity.class);
        intent.putExtra("mygoodsid", goodsId);
        intent.putExtra("goodsnum", goodsNum);
        intent.putExtra("goodsattr", goodsattrs);
        intent.putExtra("goodsmoney", goodsMoney);
        intent.putExtra("shopname", shopName);
        intent.putExtra("goodsname", goodsName);
        intent.putExtra("goodsfreight", goodsFreight);
        intent.putExtra("goodsimg", goodsImg);
        intent.putExtra("consumption_type", goodsConsumptionType);
        intent.putExtra("upgrande", upgrande);
        intent.putExtra("isjuanzen", isjuanzen);
        mContext.startActivity(intent);
    }

    /**
     * Set in onCreate before initViews runs, because initPasswordDialog inflates its view and
     * builds the dialog with this context.
     */
    private Context mContext;
    private UserTokenModule mUserTokenModule;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sure_settlement);
        mModule = new SureSettlementModule();
        mUserTokenModule = new UserTokenModule();
        // A non-empty list extra wins over the goods id, so one intent selects exactly one of the
        // two modes that loadShopping and submitPay later branch on.
        String intnetData = getIntent().getStringExtra("list");
        Intent intent1 = getIntent();
        mGoodsId = intent1.getStringExtra("mygoodsid");
        mUpgrande=intent1.getStringExtra("upgrande");
        mContext = this;
        if (intnetData != null && !TextUtils.isEmpty(intnetData)) {
            mListData = new Gson().fromJson(intnetData, new TypeToken<List<ShoppingCartSection>>() {
            }.getType());
        }else if (mGoodsId != null && !TextUtils.isEmpty(mGoodsId)){
            mGoodNum = intent1.getStringExtra("goodsnum");
            mGoodsAttrs = intent1.getStringExtra("goodsattr");
            mGoodsMoney = intent1.getStringExtra("goodsmoney");
            mShopName = intent1.getStringExtra("shopname");
            mGoodsName = intent1.getStringExtra("goodsname");
            mGoodsImg = intent1.getStringExtra("goodsimg");
            mGoodsConsumptionType = intent1.getStringExtra("consumption_type");
        }
        // Read outside the branches because either mode may carry it.
        isJuznzeng=intent1.getBooleanExtra("isjuanzen",false);
        initViews();
    }

    protected void initViews() {
        // Must run before anything else: the dialog is built once here and only shown later by
        // showPasswordDialog.
        initPasswordDialog();
        mImgBack = (ImageView) this.findViewById(R.id.iv_back);
        mTvLeft = (TextView) this.findViewById(R.id.tv_left_hint);
        mTvTitle = (TextView) this.findViewById(R.id.tv_title);
        mTvTotalYQT = (TextView) this.findViewById(R.id.tv_total_money);
        mTvTotalGWQ=(TextView)this.findViewById(R.id.tv_total_money2);
        mLyAddSotre = (LinearLayout) this.findViewById(R.id.ly_add_info);
        mTvPayMethod = (TextView) this.findViewById(R.id.tv_pay_method);
        mLyPayMethod = (LinearLayout) this.findViewById(R.id.ly_choose_pay);
        lyAddress = (RelativeLayout) this.findViewById(R.id.ly_address);
        mTvAddress = (TextView) this.findViewById(R.id.tv_address);
        mTvSubmit = (TextView) this.findViewById(R.id.tv_submit);
        mToggleButton = (ToggleButton) this.findViewById(R.id.toggleBtn);
        mToggleButton0 = (ToggleButton) this.findViewById(R.id.toggleBtn0);
        tv_goods_num = (TextView) this.findViewById(R.id.tv_goods_num);
        layout_connectionInfo = (LinearLayout) this.findViewById(R.id.layout_connectionInfo);
        tv_consignee = (TextView) this.findViewById(R.id.tv_consignee);
        tv_mobile = (TextView) this.findViewById(R.id.tv_mobile);
        mTvTitle.setText("确认订单");
        mLayoutYQT = (LinearLayout) this.findViewById(R.id.layout_yjt);
        mLayoutGWQ = (LinearLayout) this.findViewById(R.id.layout_gwq);
        mLayoutConsumptionType = (RelativeLayout) this.findViewById(R.id.layout_consumption_type);
        mTvConsumptType = (TextView) this.findViewById(R.id.tv_use_gwq);
        mTvConsumptType0 = (TextView) this.findViewById(R.id.tv_use_yqt);
        mImgBack.setOnClickListener(this);
        mLyPayMethod.setOnClickListener(this);
        lyAddress.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        // The YQT toggle is disabled, so the user cannot change its checked state on this screen;
        // getYjt still reads it.
        mToggleButton0.setEnabled(false);
        initConsumptType();
        setPay();
        // Builds the goods views and starts the freight requests; loadDefaultAddress then fills
        // the receiver block independently.
        loadShopping();
        loadDefaultAddress();
    }

    private RelativeLayout mLayoutConsumptionType;
    private TextView mTvConsumptType;
    private TextView mTvConsumptType0;

    /**
     * With no user token, the balance block is hidden and the toggles' balance tags stay unset.
     * Otherwise user info fills them through setConsumptType. It runs again after a recharge to
     * refresh the balances.
     */
    private void initConsumptType() {
        MineModule mMineModule = new MineModule();
        String token = Apt.getApplication().getUserToken();
        if (TextUtils.isEmpty(token)) {
            mLayoutConsumptionType.setVisibility(View.GONE);
        } else {
            mMineModule.getUserInfo(new ProgressSubscriber<HttpResult<UserInfo>>(this, new SubscriberOnNextListener<HttpResult<UserInfo>>() {
                @Override
                public void onNext(HttpResult<UserInfo> userInfoHttpResult) {
                    // Only a status that matches the success marker updates the balances; other
                    // replies are ignored here.
                    if (userInfoHttpResult.getStatus().equals("^~^")) {
                        setConsumptType(userInfoHttpResult.getData());
                    }
                }
            }), token);
        }
    }

    /**
     * Shows each balance and stores it as a Float tag. getYjt and getGwq parse these tags back, so
     * this must have run whenever a toggle is checked.
     */
    private void setConsumptType(UserInfo info) {
        mTvConsumptType0.setText("一券通(" + info.getYjt_fee() + ")");
        mTvConsumptType0.setTag(Float.valueOf(info.getYjt_fee()));
        mLayoutConsumptionType.setVisibility(View.VISIBLE);
        mTvConsumptType.setText("购物券(" + info.getGwq_fee() + ")");
        mTvConsumptType.setTag(Float.valueOf(info.getGwq_fee()));
    }

    /**
     * Builds the two fixed pay options for the pop-up; their ids are the values payMoney branches
     * on.
     */
    private void setPay() {
        PayInfo payInfo0 = new PayInfo();
        payInfo0.setPay_id("0");
        payInfo0.setPay_code("alipay");
        payInfo0.setPay_name("支付宝");
        PayInfo payInfo = new PayInfo();
        payInfo.setPay_id("1");
        payInfo.setPay_code("wxpay");
        payInfo.setPay_name("微信");
        payList.add(payInfo0);
        payList.add(payInfo);
    }

    /**
     * Groups the selected cart goods by store_id into mList, keeping the order in which stores
     * first appear. Example: goods A (store 1), B (store 2), C (store 1) give store 1 [A, C], then
     * store 2 [B]. Store ids stay unique in mList, so at most one entry matches in the inner loop.
     * With no cart data, it falls back to the buy-now item if a goods id exists; with neither,
     * nothing is loaded.
     */
    private void loadShopping() {
        if (mListData != null && mListData.size() > 0) {
            mList.clear();
            for (int i = 0; i < mListData.size(); i++) {
                ShoppingCartBean.StoreBean.GoodsListBean goodsListBean = mListData.get(i).t;
                // Sections whose t is null carry no goods and are skipped.
                if (goodsListBean == null) {
                    continue;
                }
                if (goodsListBean.isGoodsSelect()) {
                    boolean isExist = false;
                    for (int j = 0; j < mList.size(); j++) {
                        SettlementGoodsBean settlementGoodsBean = mList.get(j);
                        if (TextUtils.equals(settlementGoodsBean.getStore_id(), goodsListBean.getStore_id())) {
                            isExist = true;
                            List<ShoppingCartBean.StoreBean.GoodsListBean> list = new ArrayList<>();
                            list.add(goodsListBean);
                            mList.get(j).getList().addAll(list);
                        }
                    }
                    if (!isExist) {
                        SettlementGoodsBean settlementGoodsBean = new SettlementGoodsBean();
                        settlementGoodsBean.setStore_id(goodsListBean.getStore_id());
                        settlementGoodsBean.setStore_name(goodsListBean.getStore_name());
                        List<ShoppingCartBean.StoreBean.GoodsListBean> list = new ArrayList<>();
                        list.add(goodsListBean);
                        settlementGoodsBean.setList(list);
                        mList.add(settlementGoodsBean);
                    }
                }
            }
            loadShoppingCart();
        }else if (mGoodsId !=null && !TextUtils.isEmpty(mGoodsId)){
            loadShoppingBuyNow();
        }
        Log.e("shopcart", "=========================111");

    }

    /**
     * Adds one store view per mList entry and sums the goods counts. It adds price times quantity
     * to YQT for consumption type "2" and to GWQ for type "3"; other types add nothing. Freight is
     * requested per store and added whenever each reply arrives.
     */
    private void loadShoppingCart() {
        mLyAddSotre.removeAllViews();
        int goodNum = 0;
        float moneyYQT = 0;
        float moneyGWQ = 0;
        StringBuffer cartIds = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            final AddStoreShopView addStoreShopView = new AddStoreShopView(this);
            addStoreShopView.setShopName(mList.get(i).getStore_name());
            addStoreShopView.setShopInfo(mList.get(i).getList(), mContext);
            mLyAddSotre.addView(addStoreShopView);
            goodNum += addStoreShopView.getGoodsNum();
            for (int j = 0; j < mList.get(i).getList().size(); j++) {
                String money = mList.get(i).getList().get(j).getGoodsPrice();
                String num = mList.get(i).getList().get(j).getGoodsNum();
                mList.get(i).getList().get(j).getFreight();
                if (!TextUtils.isEmpty(money)) {
                    String type = mList.get(i).getList().get(j).getConsumption_type();
                    if ("2".equals(type)) {//一卷通
                        if (!TextUtils.isEmpty(money)) {
                            // Price parses as a float and quantity as an int. Example: "12.5" and
                            // "2" with type "2" add 25 to moneyYQT.
                            moneyYQT += Float.parseFloat(money) * Integer.parseInt(num);
                        }
                    } else if ("3".equals(mList.get(i).getList().get(j).getConsumption_type())) {//购物券
                        if (!TextUtils.isEmpty(money)) {
                            moneyGWQ += Float.parseFloat(money) * Integer.parseInt(num);
                        }
                    }

                }
            }
            // Concatenates each store's cart ids. The per-store freight request below strips one
            // trailing comma, so "3,4," becomes "3,4".
            cartIds.append(addStoreShopView.getCartId());
            mModule.manyGoodsFreightFee(new Subscriber<HttpResult<ShoppingCartBean>>(){
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showMessage("运费获取失败");
                }

                @Override
                public void onNext(HttpResult<ShoppingCartBean> shoppingCartBeanHttpResult) {
                    // Adding 0.0 widens the freight to double for setFreight. Only the first store
                    // of the reply is read, since each request covers one store.
                    addStoreShopView.setFreight(shoppingCartBeanHttpResult.getData().getStore().get(0).getFreight()+0.0);
                    if (!TextUtils.isEmpty(String.valueOf(shoppingCartBeanHttpResult.getData().getStore().get(0).getFreight()))) {
                        // Freight accumulates across stores: starting from "0", replies of 5 and 8
                        // make mGoodFreight "5.0" and then "13.0".
                        mGoodFreight=""+(Double.parseDouble(mGoodFreight)+shoppingCartBeanHttpResult.getData().getStore().get(0).getFreight());
                        if (!TextUtils.isEmpty(mGoodFreight)) {
                            // The freight is also added to totalYQT, so YQT shows the goods plus
                            // all freight received so far.
                            totalYQT=DecimalUtil.add(totalYQT, String.valueOf(shoppingCartBeanHttpResult.getData().getStore().get(0).getFreight()));
                            if (!TextUtils.isEmpty(totalYQT)) {
                                mLayoutYQT.setVisibility(View.VISIBLE);
                                mTvTotalYQT.setText(totalYQT + "一券通");
                            }
                        }

                    }
                }
            },mUserTokenModule.getToken(),addStoreShopView.getCartId().replaceAll(",$", ""));

        }
        // Drops the final character of the joined ids, so "3,4,7," becomes "3,4,7". This needs at
        // least one store in mList.
        cartId = cartIds.substring(0, cartIds.length() - 1);
        System.out.println("购物车的id："+cartId);
        tv_goods_num.setText(goodNum + "");
        if (moneyYQT != 0) {
            mLayoutYQT.setVisibility(View.VISIBLE);
        }
        if (moneyGWQ != 0) {
            mLayoutGWQ.setVisibility(View.VISIBLE);
        }
        // GWQ is replaced outright, while YQT adds onto any freight that replies arriving earlier
        // already folded into totalYQT.
        totalGWQ = DecimalUtil.add(String.valueOf(moneyGWQ), "0");
        totalYQT = DecimalUtil.add(String.valueOf(moneyYQT), totalYQT);
        mTvTotalYQT.setText(totalYQT + "一券通");
        mTvTotalGWQ.setText(totalGWQ + "购物券");
    }

    /**
     * 立即购买
     */
    private Subscriber freghtSubScriber;
    /**
     * Shows the single item and totals price times quantity, so "10" × "3" gives 30.0. Types "1"
     * and "2" are added to the current totalYQT, and type "3" sets totalGWQ. The freight reply
     * then adds to totalYQT if it is non-zero.
     */
    private void loadShoppingBuyNow() {
        mLyAddSotre.removeAllViews();
        float money = Float.parseFloat(mGoodsMoney) * Float.parseFloat(mGoodNum);
        final AddStoreShopView addStoreShopView = new AddStoreShopView(this);
        addStoreShopView.setShopName(mShopName);
        addStoreShopView.setShopInfo(mGoodNum, String.valueOf(money), mGoodsImg, mGoodsName, mGoodsMoney, mGoodNum, "0",mGoodsConsumptionType);
        mLyAddSotre.addView(addStoreShopView);
        tv_goods_num.setText(mGoodNum + "");
        if ("2".equals(mGoodsConsumptionType)||"1".equals(mGoodsConsumptionType)) {
            mLayoutYQT.setVisibility(View.VISIBLE);
            mTvTotalYQT.setText(money + "一券通");
            totalYQT=String.valueOf(Double.parseDouble(totalYQT)+money);
        } else if ("3".equals(mGoodsConsumptionType)) {
            mLayoutYQT.setVisibility(View.VISIBLE);
            mLayoutGWQ.setVisibility(View.VISIBLE);
            totalGWQ = money + "";
            mTvTotalGWQ.setText(money+"购物券");
        }
        // Kept in a field so getFeright can send the same freight request again.
        freghtSubScriber=new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult.getStatus().equals("^~^")) {
                    mGoodFreight=stringHttpResult.getData();
                    // A zero freight leaves the totals and the view untouched.
                    if (Float.parseFloat(mGoodFreight)!=0) {
                        // Example: totalYQT "30.0" and freight "6" give "36.0".
                        totalYQT=""+(Double.parseDouble(totalYQT)+Double.parseDouble(mGoodFreight));
                        addStoreShopView.setFreight(Double.parseDouble(mGoodFreight));
                        if (!TextUtils.isEmpty(totalYQT)) {
                            mLayoutYQT.setVisibility(View.VISIBLE);
                            mTvTotalYQT.setText(totalYQT + "一券通");
                        }
                    }
                }else{
                    showMessage(stringHttpResult.getInfo());
                }

            }
        };
        mModule.singleGoodsFreightFee(freghtSubScriber,mUserTokenModule.getToken(),mGoodsId,mGoodNum);
    }
    private void loadDefaultAddress() {
        // A donation order uses the server's fixed donation address. addressId becomes "0" and the
        // address row stops opening the picker, so the user cannot change it.
        if (isJuznzeng) {
        mModule.getJuanzengAddress(new Subscriber<HttpResult<AddressDefaultBean.DataBean>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HttpResult<AddressDefaultBean.DataBean> dataBeanHttpResult) {
                    if (dataBeanHttpResult.getStatus().equals("^~^")) {
                        tv_consignee.setText(dataBeanHttpResult.getData().getConsignee());
                        tv_mobile.setText(dataBeanHttpResult.getData().getMobile());
                        layout_connectionInfo.setVisibility(View.VISIBLE);
                        addressId = "0";
                        mTvAddress.setText(dataBeanHttpResult.getData().getAddress());
                        lyAddress.setOnClickListener(null);
                    }
                }
            });
        }else{
            mModule.getDefaultAddress(new Subscriber<HttpResult<AddressDefaultBean.DataBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HttpResult<AddressDefaultBean.DataBean> dataBeanHttpResult) {
                    if (dataBeanHttpResult.getStatus().equals("^~^") && dataBeanHttpResult.getData() != null) {
                        tv_consignee.setText(dataBeanHttpResult.getData().getConsignee());
                        tv_mobile.setText(dataBeanHttpResult.getData().getMobile());
                        layout_connectionInfo.setVisibility(View.VISIBLE);
                        // A missing id leaves addressId empty, which makes pay ask for an address.
                        if (!TextUtils.isEmpty(dataBeanHttpResult.getData().getAddress_id())) {
                            addressId = dataBeanHttpResult.getData().getAddress_id();
                        } else {
                            addressId = "";
                        }
                        mTvAddress.setText(dataBeanHttpResult.getData().getAddress());
                    }
                }
            }, mUserTokenModule.getToken());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and recharges change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_ADDRESS_REQUEST_CODE:
                    // The picker returns the chosen address as JSON under "address".
                    String address = data.getStringExtra("address");
                    AddressListBean bean = new Gson().fromJson(address, AddressListBean.class);
                    addressId = bean.getAddress_id();
                    layout_connectionInfo.setVisibility(View.VISIBLE);
                    mTvAddress.setText(bean.getAddress());
                    tv_mobile.setText(bean.getMobile());
                    tv_consignee.setText(bean.getConsignee());
                    break;
                case RECHARGE_YQT_CODE:
                    // After a recharge, the balances are fetched again so the next pay sees the
                    // new amounts.
                    initConsumptType();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_choose_pay:
                // A new pop-up is built on each tap; choosing an option updates the label and
                // payId, then closes the pop-up.
                selectOptionWindow = new SelectOptionWindow(SureSettlementActivity.this, payList, new SelectOptionWindow.Listener() {
                    @Override
                    public void district(SelectOptionWindow popWindow, PayInfo payInfo) {
                        mTvPayMethod.setText(payInfo.getPay_name());
                        payId = payInfo.getPay_id();
                        popWindow.dismiss();
                    }
                });
                selectOptionWindow.showPopupWindow(findViewById(R.id.top));
                dissmissPopuwindow();
                break;
            case R.id.ly_address:
                AddressActivity.actionStart(this, SELECT_ADDRESS_REQUEST_CODE);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                pay();
                break;
        }
    }

    /**
     * Verifies the pay password on the server before any order is created. A matching status calls
     * submitPay, clears the field and closes the dialog. Any other status shows an error and
     * closes it, so the user must press submit again.
     */
    private void initPasswordDialog() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.suer_settlement_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final EditText password = (EditText) view.findViewById(R.id.et_password);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button confirm = (Button) view.findViewById(R.id.submit);

        builder.setView(view);
        passWordDialog = builder.create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        passWordDialog.dismiss();
                        break;
                    case R.id.submit:
                        mModule.confirmPassword(new ProgressSubscriber<HttpResult>(mContext, new SubscriberOnNextListener<HttpResult>() {
                            @Override
                            public void onNext(HttpResult httpResult) {
                                if (httpResult.getStatus().equals("^~^")) {
                                    submitPay();
                                    password.setText("");
                                    passWordDialog.dismiss();
                                } else {
                                    showMessage("密码错误");
                                    passWordDialog.dismiss();
                                }
                            }
                        }), mUserTokenModule.getToken(), password.getText().toString());
                        break;
                }
            }
        };
        cancel.setOnClickListener(listener);
        confirm.setOnClickListener(listener);
    }

    private AlertDialog passWordDialog;

    private void showPasswordDialog() {
        passWordDialog.show();
    }

    private static final int RECHARGE_YQT_CODE = 21;

    /**
     * getGwq and getYjt are called here only for the flags they set. A YQT shortfall sends the
     * user to recharge, and that result later refreshes the balances. Otherwise an address is
     * required before the password dialog opens.
     */
    private void pay() {
        getGwq();
        getYjt();
        // Example: a YQT total of 50 with a YQT balance of 40, and GWQ fully covered, leaves a
        // shortfall of 10, so the recharge screen opens.
        if (isYqtLess&&payMoneyYQT>0) {
            Toast.makeText(this, "余额不足，请充值", Toast.LENGTH_LONG).show();
            startActivityForResult(new Intent(this, RechargeActivity.class).putExtra("type", RechargeActivity.YJT), RECHARGE_YQT_CODE);
        } else {
            if (TextUtils.isEmpty(addressId)) {
                Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            } else {
                showPasswordDialog();
            }
        }

    }

    /**
     * Sends one of two order requests, matching the mode chosen in onCreate. The cart path passes
     * cartId with empty goods fields; the buy-now path passes the goods id, quantity and
     * attributes with an empty cart id. Both send the YQT and GWQ amounts, the goods total without
     * freight, the upgrade level, the freight, and "1" for a donation or "0" otherwise. A success
     * status continues into actionPay.
     */
    private void submitPay() {
        totalFreght = mGoodFreight;
        if (mListData != null && mListData.size() > 0) {
            // The cart path wraps the reply in ProgressSubscriber, while the buy-now path below
            // shows its own toast on error.
            mModule.sureOrder(new ProgressSubscriber<HttpResult<PayInfoBean>>(this, new SubscriberOnNextListener<HttpResult<PayInfoBean>>() {
                @Override
                public void onNext(HttpResult<PayInfoBean> httpResult) {
                    if (httpResult.getStatus().equals("^~^")) {
                        actionPay(httpResult);
                    } else {
                        showMessage(httpResult.getInfo());
                    }
                }
            }), mUserTokenModule.getToken(), addressId, payId, cartId, "", "", "", getYjt(), getGwq(),getTotalMoney(),mUpgrande,totalFreght,(isJuznzeng?"1":"0"));
        } else if (mGoodsId != null && !TextUtils.isEmpty(mGoodsId)){
            mModule.sureOrder(new Subscriber<HttpResult<PayInfoBean>>(){

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showMessage("提交订单失败");
                }

                @Override
                public void onNext(HttpResult<PayInfoBean> payInfoBeanHttpResult) {
                    if (payInfoBeanHttpResult.getStatus().equals("^~^")) {
                        actionPay(payInfoBeanHttpResult);
                    } else {
                        showMessage(payInfoBeanHttpResult.getInfo());
                    }
                }
            },mUserTokenModule.getToken(), addressId, payId, "", mGoodsId, mGoodNum, mGoodsAttrs, getYjt(), getGwq(),getTotalMoney(),mUpgrande,totalFreght,(isJuznzeng?"1":"0"));
    }
    }

    /**
     * Returns the YQT amount to spend. Any GWQ the GWQ balance does not cover moves onto YQT; when
     * the GWQ toggle is off, that is all of totalGWQ. Example: totalGWQ 30 with a GWQ balance of
     * 20 adds 10. With totalYQT 50 and a YQT balance of 100, the result is "60.0". With a balance
     * of 40, it is "40.0", payMoneyYQT becomes 20 and isYqtLess is true. If the YQT toggle is off,
     * it returns "0".
     */
    private String getYjt() {
        String yjt = "0";
        double tempmM = 0;
        if (mToggleButton.isChecked()) {//选中购物券，判断余额情况
            double gwj = Double.valueOf(mTvConsumptType.getTag().toString());
            double totelMoneyGWQ = Double.valueOf(totalGWQ);
            if (gwj >= totelMoneyGWQ) {
                tempmM = 0;
                isGwqLess=false;
            } else {
                tempmM = totelMoneyGWQ - gwj;
                isGwqLess=true;
            }
        } else {
            tempmM = Double.valueOf(totalGWQ);//用到一卷通里面，需加上gwq
        }

        if (mToggleButton0.isChecked()) {//选中一卷通，判断余额情况
            double totelMoney0 = Double.valueOf(mTvConsumptType0.getTag().toString());
            double totelMoney = Double.valueOf(totalYQT);
            if (totelMoney0 >= tempmM + totelMoney) {
                yjt = (tempmM + totelMoney) + "";
                isYqtLess=false;
            } else {
                yjt = totelMoney0 + "";
                payMoneyYQT=totelMoney+tempmM-totelMoney0;
                isYqtLess=true;
            }
        }
        return yjt;
    }

    /**
     * Returns the GWQ amount to spend: the whole GWQ total when the balance covers it, otherwise
     * the whole balance. Example: a total of 30 with a balance of 20 gives "20.0". It returns "0"
     * when the toggle is off.
     */
    private String getGwq() {
        String gwq = "0";
        if (mToggleButton.isChecked()) {//选中购物券，判断余额情况
            double gwj = Double.valueOf(mTvConsumptType.getTag().toString());
            double totelMoneyGWQ = Double.valueOf(totalGWQ);
            if (gwj >= totelMoneyGWQ) {//gwq足够

                gwq = totelMoneyGWQ + "";
                isGwqLess=false;
            } else {
                gwq = gwj + "";
                isGwqLess=true;
            }
        }
        return gwq;
    }

    /**
     * Goods total sent with the order: YQT plus GWQ minus the accumulated freight. Example:
     * totalYQT 36, totalGWQ 0 and freight "6" give "30.0". With empty or null freight, the two
     * totals are simply summed.
     */
    private String getTotalMoney(){
        String money="0";
        if (!TextUtils.isEmpty(mGoodFreight)) {
          money=(Double.valueOf(totalYQT)+Double.valueOf(totalGWQ)-Double.valueOf(mGoodFreight))+"";
        }else{
          money=Double.valueOf(totalYQT)+Double.valueOf(totalGWQ)+"";
        }
        return money;
    }
    /**
     * The remainder is both totals minus what the balances cover, recomputed through getYjt and
     * getGwq. Example: totals 50 and 30 with spends 60 and 20 leave 0. Spends of 40 and 20 leave
     * 20, which goes to payMoney.
     */
    private void actionPay(HttpResult<PayInfoBean> httpResult) {
        // getTotalMoney leaves the freight out (it is sent apart); the amount to pay includes it.
        float money = Float.valueOf(totalYQT) + Float.valueOf(totalGWQ) - Float.valueOf(getYjt()) - Float.valueOf(getGwq());
        if (money > 0) {
            payMoney(httpResult, money);
        } else {//调支付累接口
            long timeStamp = System.currentTimeMillis();
            // The balances cover everything, so the server confirms the trade number with the
            // getSina signature and a timestamp. On success, the order detail opens and this
            // screen closes.
            mModule.payNotify1(new Subscriber<HttpResult<OrderNoBean>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    showMessage("支付失败");
                }

                @Override
                public void onNext(HttpResult<OrderNoBean> stringHttpResult) {
                    Toast.makeText(SureSettlementActivity.this,stringHttpResult.getInfo(),Toast.LENGTH_SHORT).show();
                    if ("^~^".equals(stringHttpResult.getStatus())) {
                        OrderDetailActivity.actionStart(mContext, stringHttpResult.getData().getOrder_sn(), false, 0);
                        finish();
                    }else{
                        showMessage(stringHttpResult.getInfo());
                    }
                }
            }, mUserTokenModule.getToken(), httpResult.getData().getOut_trade_no(), getSina(httpResult), String.valueOf(timeStamp));
        }
    }

    public void showMessage(String mag) {
        Toast.makeText(this, mag, Toast.LENGTH_LONG).show();
    }

    /**
     * payId "0" uses zhiFuBaoPay and "1" uses weiXinPay, each with its own notify path from the
     * order reply; any other id does nothing.
     */
    private void payMoney(HttpResult<PayInfoBean> httpResult, final float money) {
        PayInfoBean payInfoBean = httpResult.getData();
        if (TextUtils.equals(payId, "0")) {
            zhiFuBaoPay(payInfoBean.getOut_trade_no(), String.valueOf(money), payInfoBean.getNotify_alipay());
        } else if (TextUtils.equals(payId, "1")) {
            weiXinPay(payInfoBean.getOut_trade_no(), String.valueOf(money), payInfoBean.getNotify_wxpay());
        }
    }

    /**
     * Signature sent with payment notices: the MD5 of the user token, a comma and the trade
     * number.
     */
    private String getSina(HttpResult<PayInfoBean> httpResult) {
        String tag= MD5Util.MD5(mUserTokenModule.getToken() + "," + httpResult.getData().getOut_trade_no());
        return tag;
    }
    private String getSina(String out_trade_no) {
        String tag= MD5Util.MD5(mUserTokenModule.getToken() + "," + out_trade_no);
        return tag;
    }

    /**
     * 微信支付
     */
    private void weiXinPay(final String tradeNo, String money, String notifyUrl) {
        // The timestamp is taken when payment starts, not when the result comes back.
        final long timeStamp = System.currentTimeMillis();
        new WXUtils().pay(this, tradeNo, "支付商品", money, "http://www.shop.example/Mobile/" + notifyUrl, new WXUtils.WxCallBack() {

            @Override
            public void payResponse(int code) {
                // Only code 0 reports to the server; other codes are ignored without a message.
                if (code == 0) {//成功
                    mModule.payNotify(new Subscriber<HttpResult<String>>() {
                        @Override
                        public void onCompleted() {
                            // Success is shown, and the screen closed, when the notice completes
                            // rather than in onNext.
                            Toast.makeText(SureSettlementActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(SureSettlementActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {

                        }
                    }, mUserTokenModule.getToken(), tradeNo, getSina(tradeNo), String.valueOf(timeStamp));
                }
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param tradeNo
     * @param money
     * @param notifyUrl
     */
    private void zhiFuBaoPay(final String tradeNo, String money, String notifyUrl) {
        AliPay aliPay = new AliPay(this);
        aliPay.payV2(money, "支付商品", "支付商品", tradeNo, new AliPay.AlipayCallBack() {
            @Override
            public void onSuccess() {
                // Unlike weiXinPay, the timestamp here is taken after the payment succeeds.
                long timeStamp = System.currentTimeMillis();
                mModule.payNotify(new Subscriber<HttpResult<String>>() {
                    @Override
                    public void onCompleted() {
                        Toast.makeText(SureSettlementActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SureSettlementActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {

                    }
                }, mUserTokenModule.getToken(), tradeNo, getSina(tradeNo), String.valueOf(timeStamp));
            }

            // Pending, failed and cancelled payments leave the screen as it is.
            @Override
            public void onDeeling() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onCancle() {

            }
        });
    }

    /**
     * Turns SDK_PAY_FLAG messages, whose obj is a Map<String, String> result, into a status toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(SureSettlementActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为"8000"则代表支付结果确认中
                        Toast.makeText(SureSettlementActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(SureSettlementActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Adds a dismiss listener to the pop-up that dismisses it again, guarded by a null check.
     */
    private void dissmissPopuwindow() {
        selectOptionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (selectOptionWindow != null) {
                    selectOptionWindow.dismiss();
                }
            }
        });
    }
    /**
     * Resends the buy-now freight request with the stored subscriber. loadShoppingBuyNow must have
     * run first so that the subscriber exists.
     */
    public void getFeright(){
        mModule.singleGoodsFreightFee(freghtSubScriber,mUserTokenModule.getToken(),mGoodsId,mGoodNum);
    }
}
