package com.ralsano.tongdui.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity1;
import com.ralsano.tongdui.databinding.ActivityMainBinding;
import com.ralsano.tongdui.main.fragment.classify.ClassifyFragment;
import com.ralsano.tongdui.main.fragment.home.HomeFragment;
import com.ralsano.tongdui.main.fragment.mine.MineFragment;
import com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartFragment;
import com.ralsano.tongdui.nearby.NearbyFragment;

/**
 * 主界面：首页、分类、附近、购物车、我的 五个页面
 */
public class MainActivity extends BaseActivity1<ActivityMainBinding> {

    public ViewPager manager;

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
                manager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        manager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.check(tabs.getChildAt(position).getId());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //登录、账户等页面的结果交给发起请求的Fragment
        super.onActivityResult(requestCode, resultCode, data);
    }
}
