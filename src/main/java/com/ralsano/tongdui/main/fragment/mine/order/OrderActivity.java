/*
 * Hosts a tabbed order list whose tabs depend on the launch extras. type picks both the title and
 * the tab set the presenter builds, and order_status picks the tab selected at start. Both fields
 * hold ORDER until initFieldBeforeMethods reads the extras, so any use before that call sees the
 * defaults. The presenter fills the adapter through setupPagerAdapter, and only then is the
 * TabLayout linked to the pager.
 */
package com.ralsano.tongdui.main.fragment.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.OrderPagerAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityOrderBinding;

import java.util.List;

/**
 * 订单界面
 */
public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderContract.View, OrderPresenter> implements OrderContract.View {

    /**
     * Screen types passed as the type extra. ORDER also serves as tab index 0, the default for
     * order_status.
     */
    public static final int ORDER = 0;
    public static final int DELIVER = 1;
    public static final int DELIVERBOSS = 2;
    public static final int STOCK = 3;
    public static final int WATERLIST = 4;

    private OrderPagerAdapter mOrderPagerAdapter;

    /**
     * Tab index to select at start. ORDER (0) keeps the first tab.
     */
    private int order_status = ORDER;

    /**
     * Kind of list this screen shows. It picks both the title and the tab set.
     */
    private int type = ORDER;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, int order_status) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("order_status", order_status);
        context.startActivity(intent);
    }

    /**
     * For example, actionStart(ctx, 1, STOCK) opens the restock list on its second tab.
     */
    public static void actionStart(Context context, int order_status,int type) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("order_status", order_status);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setupTitle() {
        // DELIVER and DELIVERBOSS share a title, and any unknown type falls back to the order
        // title.
        switch (type) {
            case ORDER:
                setTextTitleView("订单详情", DEFAULT_TITLE_TEXT_COLOR);
                break;

            case DELIVER:
                setTextTitleView("我的配送单", DEFAULT_TITLE_TEXT_COLOR);
                break;

            case DELIVERBOSS:
                setTextTitleView("我的配送单", DEFAULT_TITLE_TEXT_COLOR);
                break;

            case STOCK:
                setTextTitleView("补货单", DEFAULT_TITLE_TEXT_COLOR);
                break;
            case WATERLIST:
                setTextTitleView("水票列表", DEFAULT_TITLE_TEXT_COLOR);
                break;

            default:
                setTextTitleView("订单详情", DEFAULT_TITLE_TEXT_COLOR);
                break;
        }

        openTitleLeftView(this, true);

    }

    @Override
    protected void initViews() {
        setupTabLayout();
    }

    private void setupTabLayout() {
        //使tab自适应
         mDataBinding.orderTab.setTabGravity(TabLayout.GRAVITY_FILL);
         mDataBinding.orderTab.setTabMode(TabLayout.MODE_FIXED);
        mOrderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
         mDataBinding.orderPager.setAdapter(mOrderPagerAdapter);
        // The order type gets the six status tabs. Every other value, including unknown ones, goes
        // to the delivery tab builder.
        if (type == ORDER) {//详情
            mPresenter.attachPagerAdapter();
        }else {
            mPresenter.attachPeiSongPagerAdapter(type);
        }
         // Linking happens after the adapter is filled, so the tabs take their titles from the
         // filled adapter.
         mDataBinding.orderTab.setupWithViewPager( mDataBinding.orderPager);
         // Keeps every page alive so switching tabs does not recreate their fragments.
         mDataBinding.orderPager.setOffscreenPageLimit(mOrderPagerAdapter.getCount());

        // getTabAt returns null for an index past the last tab, so that case is skipped. For
        // example, order_status 3 on the two-tab restock list selects nothing.
        if (order_status != ORDER) {
            TabLayout.Tab tab =  mDataBinding.orderTab.getTabAt(order_status);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public void setupPagerAdapter(List<Fragment> fragmentList, List<String> titleList) {
        // Called by the presenter during setupTabLayout, before the tabs are linked.
        mOrderPagerAdapter.addItem(fragmentList, titleList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(mContext);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext,mag,Toast.LENGTH_LONG).show();
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        order_status = getIntent().getIntExtra("order_status", ORDER);
        type = getIntent().getIntExtra("type", ORDER);

    }
}
