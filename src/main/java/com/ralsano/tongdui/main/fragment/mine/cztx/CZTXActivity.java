/*
 * Hosts a tabbed pager of balance pages. setupTabLayout creates a new adapter and asks the
 * presenter to fill it, and the presenter calls back into setupPagerAdapter. Only then are the
 * tabs linked to the pager and every page kept alive offscreen. The same setup reruns in
 * onRestart, so returning to this screen rebuilds the pages and reloads their data.
 */
package com.ralsano.tongdui.main.fragment.mine.cztx;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.CZTXPagerAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityCztxBinding;

import java.util.List;

/**
 * 充值提现
 */
public class CZTXActivity extends BaseActivity<ActivityCztxBinding, CZTXContract.View, CZTXPresenter>
        implements CZTXContract.View {
    private CZTXPagerAdapter mCZTXPagerAdapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CZTXActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected void setupTitle() {
        setTextTitleView("充值/提现", DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this, true);
    }

    @Override
    protected void initViews() {
        setupTabLayout();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        //刷新页面数据
        setupTabLayout();
    }

    private void setupTabLayout() {
        mDataBinding.cztxTab.setTabGravity(TabLayout.GRAVITY_FILL);
        mDataBinding.cztxTab.setTabMode(TabLayout.MODE_FIXED);
        mCZTXPagerAdapter = new CZTXPagerAdapter(getSupportFragmentManager());
        mDataBinding.cztxPager.setAdapter(mCZTXPagerAdapter);
        // The adapter field must be assigned before this call, because the presenter calls
        // straight back into setupPagerAdapter, which adds pages to mCZTXPagerAdapter.
        mPresenter.attachPagerAdapter();
        mDataBinding.cztxTab.setupWithViewPager(mDataBinding.cztxPager);
        // The limit equals the page count after filling, for example 2 when the module supplies
        // two fragments, so no page is destroyed while switching tabs.
        mDataBinding.cztxPager.setOffscreenPageLimit(mCZTXPagerAdapter.getCount());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cztx;
    }

    @Override
    protected CZTXPresenter createPresenter() {
        return new CZTXPresenter(mContext);
    }


    /**
     * Appends into whichever adapter setupTabLayout created most recently.
     */
    @Override
    public void setupPagerAdapter(List<Fragment> fragmentList, List<String> titleList) {
        mCZTXPagerAdapter.addItem(fragmentList, titleList);
    }
}
