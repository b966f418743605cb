/*
 * Runs the product detail screen: a tab bar over a pager of product pages, a popup for choosing
 * spec values and quantity, and buttons for collecting the product or its store. The launch
 * helpers put the goods id and an upgrade flag into the Intent, and initFieldBeforeMethods reads
 * them back and builds the popup. initViews, which uses that popup and its binding, must therefore
 * run after it. The presenter sends data back through the View callbacks, and spec matching relies
 * on the static GoodsBasicPresenter.mGoodsSpecMap. The popup's click handler turns the checked
 * value ids into enabled flags, a matched spec and a price.
 */
package com.ralsano.tongdui.goods_info;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.GoodsInfoPageAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.GoodsBasicBean;
import com.ralsano.tongdui.bean.GoodsDataBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsSpecBean;
import com.ralsano.tongdui.databinding.ActivityGoodsInfoBinding;
import com.ralsano.tongdui.databinding.GoodsTitleBinding;
import com.ralsano.tongdui.databinding.SelectGoodsAttrPopBinding;
import com.ralsano.tongdui.goods_info.fragment.basic.GoodsBasicFragment;
import com.ralsano.tongdui.goods_info.fragment.basic.GoodsBasicPresenter;
import com.ralsano.tongdui.main.fragment.mine.brows_record.db.BrowsingRecordDBHelper;
import com.ralsano.tongdui.main.fragment.shopping_cart.settlement.SureSettlementActivity;
import com.ralsano.tongdui.utils.ViewFactory;
import com.ralsano.tongdui.view.AddPopWindow;
import com.ralsano.tongdui.view.AutoLinefeedGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsInfoActivity extends BaseActivity<ActivityGoodsInfoBinding, GoodsInfoContract.View, GoodsInfoPresenter>
        implements GoodsInfoContract.View, OnGetDataCallback,GoodsBasicFragment.ChooseListener{

    /**
     * Set on the first complete selection to the same object as GoodsBasicPresenter.mGoodsSpecMap,
     * not a copy. Its keys are comma-separated attribute value ids.
     */
    private Map<String, GoodsSpecBean> goodsSpecBeanMap;

    private GoodsBasicBean mGoodsBasicBean;
    private GoodsDataBean mGoodsDataBean;

    private AddPopWindow mSelectGoodsAttrPop;

    private SelectGoodsAttrPopBinding mPopBinding;

    private String mGoodsId;

    /**
     * Read by getUpgrande. initFieldBeforeMethods overwrites this default with the Intent extra,
     * which is null if the extra is absent.
     */
    private String mUpgrande = "0";

    /**
     * Freight parsed from the goods info; the quantity watcher multiplies it by the entered count.
     */
    private float yunfei;

    /**
     * Attribute value ids the user has toggled on across all groups, in click order.
     */
    private List<String> checkedids = new ArrayList<String>();

    /**
     * Spec keys taken from the spec map, one entry per token; rebuilt each time the popup is shown
     * with a non-empty map.
     */
    private List<String> goods_specids = new ArrayList<>();

    private TextView mTvBuyNow;

    /**
     * Passes "0" as the upgrade flag.
     */
    public static void actionStart(Context context, String goodsId) {
        Log.i("---商品详情 goodsId = ", goodsId);
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("upgrande", "0");
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, but the given Intent flags are also added.
     */
    public static void actionStart(Context context, String goodsId, int flag) {
        Log.i("---商品详情 goodsId = ", goodsId);
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("upgrande", "0");
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String goodsId, String upgrande) {
        Log.i("---商品详情 goodsId = ", goodsId);
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("upgrande", upgrande);
        context.startActivity(intent);
    }

    /**
     * The goods entry is saved to browsing history after the detail screen is started.
     */
    public static void actionStart(Context context, GoodsListBean.ListBean listBean){
        Log.i("---商品详情 goodsId = ", listBean.getGoods_id());
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("goods_id", listBean.getGoods_id());
        intent.putExtra("upgrande", "0");
        context.startActivity(intent);
        BrowsingRecordDBHelper.add(context, listBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initMyView() {
        mTvBuyNow = findViewById(R.id.pop_buy_now);
        mTvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SureSettlementActivity.class);
                intent.putExtra("mygoodsid", mGoodsId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initFieldBeforeMethods() {
        mGoodsId = getIntent().getStringExtra("goods_id");
        mUpgrande = getIntent().getStringExtra("upgrande");
        // The binding is attached to the popup's root view so later code can reach its widgets
        // through mPopBinding.
        mSelectGoodsAttrPop = new AddPopWindow(this, R.layout.layout_select_goods_attr_pop);
        mPopBinding = SelectGoodsAttrPopBinding.bind(mSelectGoodsAttrPop.getWindowRootView());
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        View titleView = setTitleCenterViewRes(R.layout.layout_goods_info_title, false);
        GoodsTitleBinding titleBinding = DataBindingUtil.bind(titleView);
        // 初始化标题栏
        titleBinding.titleTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Ties the tabs to the content pager, which gets its adapter later in
        // setContentPageAdapter.
        titleBinding.titleTabLayout.setupWithViewPager(mDataBinding.viewPagerContent);
    }

    @Override
    protected void initViews() {
        mPopBinding.setPresenter(mPresenter);

        mPopBinding.goodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped so the freight label keeps its last value; text that is
                // not a number makes parseInt throw.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int num = Integer.parseInt(s.toString());
                // Example: freight 5.0 and quantity 3 display "15.0".
                mPopBinding.tvYunfei.setText(yunfei * num + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Asks the presenter to build the pages for this goods id; the fragments and titles come
        // back through setContentPageAdapter.
        mPresenter.initializedPageFragment(mGoodsId);


        mDataBinding.layoutGoodsCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "1" collects the product by its goods id.
                mPresenter.addCollect("1",mGoodsId);
            }
        });


        mDataBinding.layoutShopCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id only exists once the GoodsDataBean callback has arrived, so taps
                // before that do nothing.
                if (mGoodsDataBean == null) {
                    return;
                }
                mPresenter.addCollect("2",mGoodsDataBean.getStore_info().getStore_id());
            }
        });

        mDataBinding.setPresenter(mPresenter);

        mSelectGoodsAttrPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPresenter.onPopWindowDismiss();
            }
        });

        // Asks for this product's collect state so collect("1", ...) can set the matching icon.
        mPresenter.checkCollect("1", mGoodsId);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    protected GoodsInfoPresenter createPresenter() {
        return new GoodsInfoPresenter(mContext);
    }

    @Override
    public void setContentPageAdapter(List<Fragment> fragmentList, List<String> stringList) {
        GoodsInfoPageAdapter adapter = new GoodsInfoPageAdapter(getSupportFragmentManager());
        adapter.addItems(fragmentList, stringList);
        mDataBinding.viewPagerContent.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive. With the three module pages,
        // switching tabs never recreates one.
        mDataBinding.viewPagerContent.setOffscreenPageLimit(fragmentList.size());

    }

    @Override
    public void showPopWindow() {
        // Shows the popup over the content root, then rebuilds goods_specids from the spec map's
        // keys.
        mSelectGoodsAttrPop.showPopupWindow(findViewById(android.R.id.content));

        Set<String> strings = GoodsBasicPresenter.mGoodsSpecMap.keySet();

        if (GoodsBasicPresenter.mGoodsSpecMap.size() != 0) {

            String s = strings.toString();
            // keySet().toString() gives "[k1, k2]", so stripping the brackets and splitting on
            // spaces yields tokens in which every key but the last keeps its trailing comma.
            String[] split = s.substring(1,s.toString().length()-1).split(" ");
            goods_specids.clear();
            checkedids.clear();
            for(int i=0;i<split.length;i++){
                // Example: keys "1,2" and "3,4" give tokens "1,2," and "3,4". The first adds "1,2"
                // and then "1,2,", and the second adds only "3,4".
                if (split[i].charAt(split[i].length()-1) == ',') {
                    goods_specids.add(split[i].substring(0,split[i].length()-1));
                }
                goods_specids.add(split[i]);
            }
        }


    }
    @Override
    public void closePopWindow() {
        mSelectGoodsAttrPop.dismiss();
    }

    @Override
    public void setPopGoodsAttrListAdapter(List<GoodsBasicBean.SkuBean> goodsAttrListData) {
    }
    @Override
    public void setPopGoodsAttrList(final List<GoodsDataBean.SkuBean> goodsAttrList) {
        // ViewFactory builds one view per attribute group inside the popup layout; each gets its
        // own click handler below.
        List<View> rootViewList = ViewFactory.setGoodsAttrGroup(mContext, goodsAttrList, mPopBinding.popGoodsAttrLayout);
        for (View view:rootViewList) {

            AutoLinefeedGroup autoLinefeedGroup = (AutoLinefeedGroup) view.findViewById(R.id.autoGroup_goods_spec);

            autoLinefeedGroup.setOnItemClickListener(new AutoLinefeedGroup.OnItemClickListener() {
                @Override
                public void onItemClick(AutoLinefeedGroup group, View view, int position) {
                    // The tapped item's tag holds its attribute value id. A tap toggles that id in
                    // checkedids.
                    String av_id = (String) view.getTag();

                    if (!checkedids.contains(av_id)) {
                        checkedids.add(av_id);
                    } else {
                        checkedids.remove(av_id);
                    }



                    //选中

                    for (int i = 0; i < goodsAttrList.size(); i++) {
                        // Marks every value as selected exactly when its id is currently checked,
                        // across all groups.
                        GoodsDataBean.SkuBean skuBean = goodsAttrList.get(i);
                        for (int j = 0; j < skuBean.getAttr_value().size(); j++) {
                            GoodsDataBean.SkuBean.AttrValueBean attrValueBean = skuBean.getAttr_value().get(j);

                            if (checkedids.contains(attrValueBean.getAtv_id())) {
                                attrValueBean.setSelect(true);
                            } else {
                                attrValueBean.setSelect(false);
                            }
                        }
                    }

                    // a[m] ends true when spec key m holds every checked id among its
                    // comma-separated ids. With nothing checked, all keys stay true.
                    boolean a[] = new boolean[goods_specids.size()];
                    for (int m = 0; m < a.length; m++) {
                        a[m] = true;
                    }
                    //过滤掉不符合的字符串(因为map中只有有的字符串)
                    for (int m = 0; m < goods_specids.size(); m++) {
                        String s = goods_specids.get(m);
                        for (int n = 0; n < checkedids.size(); n++) {
                            String s1 = checkedids.get(n);
                            Log.e("string s", s + "========" + s1);
                            if (!Arrays.asList(s.split(",")).contains(s1)) {
                                a[m] = false;
                                break;
                            }
                        }
                    }

                    //如果选了的字符串中有是都没有的规格组合,那么其余选了的 就不能被选,就变成灰色不可选
                    for (int k = 0; k < goodsAttrList.size(); k++) {
                        GoodsDataBean.SkuBean skuBean = goodsAttrList.get(k);
                        for (int j = 0; j < skuBean.getAttr_value().size(); j++) {
                            GoodsDataBean.SkuBean.AttrValueBean attrValueBean = skuBean.getAttr_value().get(j);
                            // A value stays enabled only if some still-matching key contains its
                            // id. Because enabled only changes from false to true, the last
                            // setEnabled call in the inner loop carries the final result. With no
                            // keys, the flags keep their old values.
                            boolean enabled = false;
                            for (int i = 0; i < goods_specids.size(); i++) {
                                if (a[i]) {
                                    if (Arrays.asList(goods_specids.get(i).split(",")).contains(attrValueBean.getAtv_id())) {
                                        enabled = true;
                                    }
                                }
                                Log.e("goods_specids", attrValueBean.getAtv_id() + "========" + goods_specids.get(i) + "=======enabled" + enabled + "======isselect:" + attrValueBean.isSelect());
                                attrValueBean.setEnabled(enabled);
                            }
                        }
                    }

                    // Rebuilds the group views from the updated flags; this runs the same method
                    // again, so the new views get fresh handlers.
                    setPopGoodsAttrList(goodsAttrList);

                    // A selection counts as complete when the number of checked ids equals the
                    // number of groups. Example: color and size groups with two ids checked.
                    if (checkedids.size() == goodsAttrList.size()) {
                        GoodsSpecBean goodsSpecBean = null;
                        if (goodsSpecBeanMap == null) {
                            goodsSpecBeanMap = GoodsBasicPresenter.mGoodsSpecMap;
                        }

                        // Drops trailing commas in place, so entries match the map's key form
                        // before lookup.
                        for (int i = 0; i < goods_specids.size(); i++) {
                            String s = goods_specids.get(i);
                            if (s.charAt(s.length()-1) == ',') {
                                goods_specids.set(i, s.substring(0,s.length()-1));
                            }
                        }
                        // Looks up the spec of each key that still matches; if several match, the
                        // last one found wins.
                        for (int i = 0; i < a.length; i++) {
                            if (a[i]) {
                                Log.e("app", "===========" + goods_specids.get(i));
                                if (goodsSpecBeanMap != null) {
                                    Iterator<String> iter = goodsSpecBeanMap.keySet().iterator();
                                    while (iter.hasNext()) {
                                        String key = iter.next();
                                        Log.e("map key", key + "==========key");
                                    }

                                    goodsSpecBean = goodsSpecBeanMap.get(goods_specids.get(i));
                                    }


                            }
                        }

                        if (goodsSpecBean != null) {
                            // Price is shop price plus the spec's extra price. Example: "10.5" and
                            // "2" show 12.5, followed by a suffix for consumption types "2" or "3"
                            // and none for other types.
                            float alPrice = Float.parseFloat(mGoodsDataBean.getGoods_info().getShop_price()) + Float.parseFloat(goodsSpecBean.getSpec_add_price());
                            String s = "";
                            if (mGoodsDataBean.getGoods_info().getConsumption_type().equals("2")) {
                                s = "一券通";
                            } else if (mGoodsDataBean.getGoods_info().getConsumption_type().equals("3")) {
                                s = "购物券";
                            }
                            mPopBinding.tvGoodsPrice.setText(alPrice + s);
                        }

                    }
                }
            });
        }
    }

    @Override
    public void onGoodsInfoData(GoodsBasicBean goodsBasicBean) {
        mGoodsBasicBean = goodsBasicBean;

        // Passes the basic SKU list to the deprecated setGoodsAttr path.
        mPresenter.setGoodsAttr(goodsBasicBean.getSku());
    }

    @Override
    public void onGoodsInfoData(GoodsDataBean goodsDataBean) {

        mGoodsDataBean = goodsDataBean;
        // Fills the popup from the detailed data, sets the freight label for quantity one, and
        // hands the SKU groups and the full bean to the presenter.
        mPopBinding.setGoodsInfo(goodsDataBean.getGoods_info());
        // Freight must parse as a float, or parseFloat throws before the SKU groups reach the
        // presenter.
        yunfei = Float.parseFloat(goodsDataBean.getGoods_info().getFreight());
        mPopBinding.tvYunfei.setText(yunfei +"");
        mPresenter.setGoodsDataAttr(goodsDataBean.getSku());
        mPresenter.setGoodsDataBean(goodsDataBean);

    }

    @Override
    public void onGetImageUrl(String imageUrl) {
        mPopBinding.setGoodsImgUrl(imageUrl);
    }


    @Override
    public void showMessage(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPopMessage(String msg) {
        Snackbar.make(mPopBinding.getRoot(), msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void collect(String type, String count) {

        // For type "1", count "0" or "1" picks the uncollected or collected icon. For type "2",
        // only a message is shown. Other values change nothing.
        if (TextUtils.equals(type,"1")) {
            if ("0".equals(count)) {
                //未收藏
                mDataBinding.ivGoodsCollect.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.ic_goods_collect));
            } else if ("1".equals(count)) {
                //已收藏
                mDataBinding.ivGoodsCollect.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.ic_goods_collect1));
            }
        } else if (TextUtils.equals("2",type)) {
            if ("0".equals(count)) {
                showMessage("已取消收藏");
            } else if ("1".equals(count)) {
                showMessage("已收藏");
            }

        }



    }


    @Override
    public String getUpgrande() {
        return mUpgrande;
    }

    @Override
    public void showAlert() {
        // Opens the spec popup and then dims the screen behind it.
        showPopWindow();
        lightOff();
    }

}
