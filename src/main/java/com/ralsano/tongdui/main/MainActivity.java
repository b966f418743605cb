/*
 * Hosts the five main pages in a ViewPager kept in step with a RadioGroup of tabs, and handles QR
 * scan results returned with request code 1090. A scan is routed by its text. Links open web
 * registration, and JSON with a known api value triggers a MainMoudle call with the user token.
 * Other JSON opens a goods, shop or registration screen.
 */
package com.ralsano.tongdui.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.BaseActivity1;
import com.ralsano.tongdui.bean.ScanResultBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.databinding.ActivityMainBinding;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.login.activity.register.RegisterActivity;
import com.ralsano.tongdui.login.activity.register.WebRegisterActivity;
import com.ralsano.tongdui.main.fragment.MainMoudle;
import com.ralsano.tongdui.main.fragment.classify.ClassifyFragment;
import com.ralsano.tongdui.main.fragment.home.HomeFragment;
import com.ralsano.tongdui.main.fragment.mine.MineFragment;
import com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartFragment;
import com.ralsano.tongdui.nearby.NearbyFragment;
import com.ralsano.tongdui.shop.ShopActivity;

import rx.Subscriber;

/**
 * 主界面：首页、分类、附近、购物车、我的 五个页面
 */
public class MainActivity extends BaseActivity1<ActivityMainBinding> {

    /**
     * Assigned in initViews; null before that runs.
     */
    public ViewPager manager;

    private final MainMoudle mMainMoudle = new MainMoudle();

    /**
     * Created once with the activity. The array order is the page order and must match the order
     * of the buttons in mainTabGroup.
     */
    private final Fragment[] mFragments = {HomeFragment.newInstance(), ClassifyFragment.newInstance(),
            NearbyFragment.newInstance(), ShoppingCartFragment.newInstance(), MineFragment.newInstance()};

    @Override
    protected void initFieldBeforeMethods() {
        isUseDefaultTitle = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupTitle() {
    }

    @Override
    protected void initViews() {
        manager = mDataBinding.mainViewPager;
        manager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance for a position every time; positions run from 0 to 4.
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        final RadioGroup tabs = mDataBinding.mainTabGroup;
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to its child index, so the buttons must be direct
                // children in page order. Passing false switches pages without a scroll animation.
                manager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        manager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the tab fires the listener above, which sets the same page again, so
                // tab and page agree after a swipe.
                tabs.check(tabs.getChildAt(position).getId());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //登录、账户等页面的结果交给发起请求的Fragment
        super.onActivityResult(requestCode, resultCode, data);
        //首页扫一扫
        if (requestCode == 1090 && resultCode == RESULT_OK) {
            onScanResult(data.getStringExtra("result"));
        }
    }

    /**
     * 扫码结果：网址 → 网页注册；带 api 的 JSON → 配送员的拿货、送达、配货、水票核销、自提发货；
     * 商品、店铺 → 详情；其余 JSON（推荐人）→ 注册
     */
    private void onScanResult(String result) {
        // Checked before parsing, since a link is not JSON.
        if (result.startsWith("http")) {
            startActivity(new Intent(this, WebRegisterActivity.class).putExtra("result", result));
            return;
        }
        ScanResultBean bean = null;
        try {
            // Malformed text throws JsonSyntaxException, which is swallowed so bean stays null.
            // Gson also returns null for an empty string.
            bean = new Gson().fromJson(result, ScanResultBean.class);
        } catch (JsonSyntaxException ignored) {
        }
        if (bean == null) {
            Toast.makeText(this, "无法识别的二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Read once and shared by whichever api call runs below.
        String token = Apt.getApplication().getUserToken();
        // One subscriber per scan: a server reply shows its info text, and any error shows a
        // generic retry message.
        Subscriber<HttpResult<String>> subscriber = new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(MainActivity.this, "操作失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                Toast.makeText(MainActivity.this, stringHttpResult.getInfo(), Toast.LENGTH_SHORT).show();
            }
        };
        // A missing api becomes "", because switching on a null String throws
        // NullPointerException; "" then falls to default.
        switch (bean.getApi() == null ? "" : bean.getApi()) {
            case "deliverGet"://拿货
                mMainMoudle.deliverGet(subscriber, token, bean.getOrder_sn());
                break;
            case "deliverSend"://送达
                mMainMoudle.deliverSend(subscriber, token, bean.getOrder_sn());
                break;
            case "pickOrder"://配货
                mMainMoudle.pickOrder(subscriber, token, bean.getPick_sn());
                break;
            case "waterSend"://核销一张水票
                mMainMoudle.waterSend(subscriber, token, bean.getWater_sn(), bean.getOrder_sn(), "1");
                break;
            case "tihuo"://自提发货
                mMainMoudle.tihuo(subscriber, token, bean.getTi_order());
                break;
            default:
                // Goods id wins over store id, so a code with both opens the goods page. A code
                // with neither, such as {}, is passed raw to registration.
                if (bean.getGoods_id() != null) {
                    GoodsInfoActivity.actionStart(this, bean.getGoods_id());
                } else if (bean.getStore_id() != null) {
                    ShopActivity.actionStart(this, bean.getStore_id());
                } else {
                    startActivity(new Intent(this, RegisterActivity.class).putExtra("result", result));
                }
                break;
        }
    }
}
