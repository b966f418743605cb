/*
 * Shows one store's page: it reads the store id from the launching intent, fetches the store's
 * info once, and fills in the banner image, the address and a two-tab pager (the store home and
 * its goods list). initViews wires the back button, a listener that shows the title only when the
 * app bar is collapsed, and a subscriber for the store request. That subscriber is kept in a field
 * so onDestroy can unsubscribe it. Every collapse-state change is also copied into the static
 * field state.
 */
package com.ralsano.tongdui.shop;

import android.content.Context;
import android.content.Intent;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.base.ui.BaseActivity1;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.databinding.ActivityShopBinding;
import com.ralsano.tongdui.iml.AppBarStateChangeListener;
import com.ralsano.tongdui.shop.fragment.AllGoodsListActivity;
import com.ralsano.tongdui.shop.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ShopActivity extends BaseActivity1<ActivityShopBinding> {

    /**
     * Static and written by every instance's app bar listener, so it holds the state last reported
     * by any ShopActivity.
     */
    public static AppBarStateChangeListener.State   state;
    private       Subscriber<HttpResult<ShopInfoBean>> mSubscriber;
    private              String                   mStoreId;
    /**
     * Replaced by the goods list on each successful load.
     */
    private List<ShopInfoBean.GoodsListBean> mListData = new ArrayList<>();

    /**
     * The extra key "store_id" must match the key read in initFieldBeforeMethods.
     */
    public static void actionStart(Context context, String store_id) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("store_id", store_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mSubscriber != null) {
            // Unsubscribing stops a late response from touching the views of a destroyed activity.
            mSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initFieldBeforeMethods() {
        //使用特有的title
        isUseDefaultTitle = false;
        // Null when the intent carries no extra. The value is then passed as-is to the request and
        // to the banner URL.
        mStoreId = getIntent().getStringExtra("store_id");
    }


    /**
     * 设置Title
     */
    @Override
    protected void setupTitle() {

    }

    @Override
    protected void initViews() {
        System.out.println("----传入的店铺id = " + mStoreId);
        // Before each rebind, the toolbar change is animated as a transition on KitKat and later.
        // Returning true lets the rebind go ahead.
        mDataBinding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(mDataBinding.toolbar);
                }
                return true;
            }
        });
        //后退
        mDataBinding.ivAppTitleLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //实现滑动折叠的监听
        mDataBinding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                ShopActivity.this.state = state;
                // The title is shown when the bar is collapsed or in OVERLAP, and hidden when
                // expanded or in between.
                if (state == State.EXPANDED) {
                    mDataBinding.titleName.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    mDataBinding.titleName.setVisibility(View.VISIBLE);
                } else if (state == State.OVERLAP) {
                    mDataBinding.titleName.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    mDataBinding.titleName.setVisibility(View.GONE);
                }
            }
        });
        mSubscriber = new Subscriber<HttpResult<ShopInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showMessage("加载店铺信息失败");
            }

            @Override
            public void onNext(final HttpResult<ShopInfoBean> shopInfoBeanHttpResult) {
                Gson gson = new Gson();
                System.out.println(gson.toJson(shopInfoBeanHttpResult));
                // The banner URL is built from the store id and the banner name in the response.
                Glide.with(ShopActivity.this).load(ApiClient.shopImageUrl(mStoreId, shopInfoBeanHttpResult.getData().getStore_banner())).into(mDataBinding.imageShopIcon);
                mListData = shopInfoBeanHttpResult.getData().getGoods_list();
                // A new adapter is built from each response, so the pages always show the latest
                // data.
                ResumeAdapter adapter = new ResumeAdapter(getSupportFragmentManager(), shopInfoBeanHttpResult.getData());
                mDataBinding.shopViewpager.setAdapter(adapter);
                mDataBinding.shopAddress.setText(shopInfoBeanHttpResult.getData().getOffline_address());
                // setupWithViewPager creates one tab per adapter page. getTabAt(0) and getTabAt(1)
                // depend on getCount returning 2.
                mDataBinding.tabLayout.setupWithViewPager(mDataBinding.shopViewpager);
                mDataBinding.tabLayout.getTabAt(0).setText("店铺");
                mDataBinding.tabLayout.getTabAt(1).setText("商品");
                mDataBinding.ivAppTitleLayoutMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Latitude and longitude are parsed from strings when the map button is
                        // clicked. A malformed value throws NumberFormatException at that point.
                        MapActivity.actionStart(ShopActivity.this, Double.valueOf(shopInfoBeanHttpResult.getData().getLat()), Double.valueOf(shopInfoBeanHttpResult.getData().getLng()));
                    }
                });
            }
        };
        loadShopInfo(mSubscriber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    public void showMessage(String mag) {
        Snackbar.make(mDataBinding.getRoot(), mag, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The request uses mStoreId, so it must be called after initFieldBeforeMethods has set it.
     */
    public void loadShopInfo(Subscriber<HttpResult<ShopInfoBean>> subscriber) {
        ApiService apiService = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
        RetrofitManager.toSubscribe(apiService.shopInfo(mStoreId), subscriber);

    }

    /**
     * Holds the loaded store data and builds each tab's fragment from it on demand.
     */
    class ResumeAdapter extends FragmentPagerAdapter {
        private ShopInfoBean shopInfoBean;

        public ResumeAdapter(FragmentManager fm, ShopInfoBean shopInfoBean) {
            super(fm);
            this.shopInfoBean = shopInfoBean;
        }

        @Override
        public Fragment getItem(int position) {
            //内部创建fragment，传递店铺信息作为参数
            Fragment fragment = null;
            // Position 0 gets the slides, the goods list and the store id; position 1 gets only
            // the store id. Any other position returns null.
            if (position == 0) {//其中轮播图数据，商品数据，与店铺信息有联动，key:店铺id
                fragment = HomeFragment.newInstance(shopInfoBean.getSlide(), shopInfoBean.getGoods_list(), shopInfoBean.getStore_id());
            } else if (1 == position) {//商品页面
                fragment = AllGoodsListActivity.newInstance(shopInfoBean.getStore_id());
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two tab labels set in initViews.
            return 2;
        }
    }
}
