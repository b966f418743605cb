/*
 * Two-pane category screen with a left ListView of top-level categories and a right pane for a
 * child fragment. initViews starts the presenter, which calls back showLeftMenu and
 * clickLeftMenuItem. showLeftMenu marks the first entry selected and requests its children. The
 * click handler moves the select flag to the tapped entry and requests that entry's children. Each
 * child result arrives in showChildMenu, which replaces the right pane with a new
 * ClassifyChildItemFragment under the tag "child_goods_item". The select flags on the shared
 * mLeftListData items decide which entry is highlighted.
 */
package com.ralsano.tongdui.main.fragment.classify;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.ClassifyChildItemAdapter;
import com.ralsano.tongdui.adapter.ClassifyLeftMenuAdapter;
import com.ralsano.tongdui.base.ui.BaseFragment;
import com.ralsano.tongdui.bean.ClassifyBean;
import com.ralsano.tongdui.bean.ClassifyChildBean;
import com.ralsano.tongdui.databinding.FragmentClassifyBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment<FragmentClassifyBinding, ClassifyContract.View, ClassifyPresenter> implements ClassifyContract.View {

    /**
     * The child fragment manager keeps the right-pane fragment scoped to this fragment's
     * lifecycle.
     */
    private FragmentManager mFragmentManager;

    ClassifyChildItemAdapter adapter;

    /**
     * The left adapter is given this same list, so changing select flags here and notifying the
     * adapter redraws the highlight.
     */
    private List<ClassifyBean> mLeftListData;

    public static ClassifyFragment newInstance() {
        ClassifyFragment fragment = new ClassifyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getChildFragmentManager();
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initViews() {
        initLoadingView();
        // The click handler gets installed inside loadData, so left-menu taps work even before the
        // first response arrives.
        mPresenter.loadData();
        mPresenter.setLeftMenuSize();
    }

    private void initLoadingView() {
        mDataBinding.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loading.setLoadingText("加载中...");
        mDataBinding.loading.setLoadingTextSize(12);
    }


    @Override
    protected ClassifyPresenter createPresenter() {
        return new ClassifyPresenter(mContext);
    }

    @Override
    public void setLeftMenuWidth(int size) {
        // The cast requires lvLeftMenu's parent to be a LinearLayout; any other parent throws a
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mDataBinding.lvLeftMenu.getLayoutParams();
        lp.width = size;
        mDataBinding.lvLeftMenu.setLayoutParams(lp);
    }

    @Override
    public void showLeftMenu(List<ClassifyBean> beanList) {
        //当一级菜单有多条数据并默认选中下标为0的第一条数据
        mLeftListData = beanList;
        final ClassifyLeftMenuAdapter leftMenuAdapter = new ClassifyLeftMenuAdapter(mContext, mLeftListData, R.layout.item_classify_fragment_left_menu);
        mDataBinding.lvLeftMenu.setAdapter(leftMenuAdapter);
        // An empty list selects nothing, starts no spinner and leaves the right pane without
        // content.
        if (mLeftListData.size() > 0) {
            ClassifyBean bean = mLeftListData.get(0);
            bean.setSelect(true);
            // The spinner started here is stopped in showChildMenu once the children arrive.
            mDataBinding.loading.start();
            mPresenter.loadChildData(bean.getGc_id());
            leftMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clickLeftMenuItem() {
        //一级菜单的点击事件
        mDataBinding.lvLeftMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping the entry that is already selected does nothing, so it never triggers a
                // reload.
                if (!mLeftListData.get(i).isSelect()) {
                    // All flags are cleared before the tapped one is set, so only one entry stays
                    // highlighted.
                    for (ClassifyBean bean : mLeftListData) {
                        bean.setSelect(false);
                    }
                    ClassifyBean bean = mLeftListData.get(i);
                    bean.setSelect(true);
                    ((BaseAdapter) mDataBinding.lvLeftMenu.getAdapter()).notifyDataSetChanged();
                    // Scrolls so that item i sits 1 px below the list top, animated over 350 ms.
                    mDataBinding.lvLeftMenu.smoothScrollToPositionFromTop(i, 1, 350);
                    mDataBinding.loading.start();
                    // The tag matches the one used in showChildMenu. Clearing the old list hides
                    // stale children while the new request runs.
                    ClassifyChildItemFragment childItemFragment = (ClassifyChildItemFragment) mFragmentManager.findFragmentByTag("child_goods_item");
                    if (childItemFragment != null) {
                        childItemFragment.cleanListData();
                    }
                    mPresenter.loadChildData(bean.getGc_id());
                }
            }
        });

    }

    @Override
    public void showChildMenu(List<ClassifyChildBean> childBeanList, String parent_id) {
        mDataBinding.loading.stop();
        // The cast requires the presenter to deliver an ArrayList, because newInstance only
        // accepts that type.
        ClassifyChildItemFragment childItemFragment = ClassifyChildItemFragment.newInstance((ArrayList<ClassifyChildBean>) childBeanList);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in,
                android.R.anim.fade_out);
        // replace removes whatever fragment held the pane, so only one child list exists at a
        // time.
        transaction.replace(R.id.ll_classify_child_item_content,
                childItemFragment, "child_goods_item");
        // The transaction is committed asynchronously by the fragment manager rather than applied
        // immediately.
        transaction.commit();
    }


    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_LONG).show();
    }

    @Override
    public void clickChildMenuItem(int position) {

    }

    @Override
    public void showLoadingError() {

    }


}
