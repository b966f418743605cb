/*
 * Shows a paged, pull-to-refresh list of fund log entries below an inflated header of score
 * figures, and is opened through actionStart. The screen implements AssetPackageContract.View with
 * AssetPackagePresenter. setFundListAdapterForLinear builds the header and adapter, initViews
 * configures the SpringView and requests page 1, and the presenter reports back through
 * showFundList, putLoveFundLog and the animation and refresh callbacks. Pull-down clears the
 * presenter's list and reloads, and pull-up goes through ImlRefreshHandler, which requests each
 * page with the "JF" and "0" arguments. Tapping the header's ly_tixian row opens WithdrawActivity
 * with the JF type.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.jf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.FunLogListAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.reques.LoveFundListRequestBean;
import com.ralsano.tongdui.databinding.ActivityJfBinding;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackageContract;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter;
import com.ralsano.tongdui.main.fragment.mine.voucher.WithdrawActivity;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 积分
 */
public class JFActivity extends BaseActivity<ActivityJfBinding, AssetPackageContract.View,
        AssetPackagePresenter> implements AssetPackageContract.View,
        SpringView.OnFreshListener, View.OnClickListener {
    /**
     * Only the first load reads this, and nothing here changes it, so initViews always asks for
     * page "1". Further pages are numbered by RefreshHandler.
     */
    private int mPage = 1;
    private FunLogListAdapter mLoveFundAdapter;
    private ImlRefreshHandler mRefreshHandler;
    /**
     * The activity keeps this strong reference, so the weak reference in ImlRefreshHandler stays
     * valid while the activity exists.
     */
    private LoveFundListRequestBean mFundListRequestBean;
    /**
     * Replaced on every showFundList reply and handed to the refresh handler on pull-up.
     */
    private boolean isEnd;
    /**
     * Set only by setFundListAdapterForLinear. initViews and putLoveFundLog dereference it, so
     * that method has to run first.
     */
    private LinearLayout headerView;

    /**
     * 点击打开界面
     *
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, JFActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        // initViews hands this to ImlRefreshHandler, so it must already exist then.
        mFundListRequestBean = new LoveFundListRequestBean();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes initViews has assigned mRefreshHandler.
        mRefreshHandler.onActivityFinish();
    }


    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("积分", DEFAULT_TITLE_TEXT_COLOR);
        mPresenter.setFundListAdapter();
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.loveFundListContent.springView,
                mFundListRequestBean, mPresenter);
        mDataBinding.loveFundListContent.loading.setViewColor(ContextCompat.getColor(mContext,
                R.color.colorTextRed));
        mDataBinding.loveFundListContent.loading.setLoadingText("加载中...");
        mDataBinding.loveFundListContent.loading.setLoadingTextSize(12);
        mDataBinding.loveFundListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.loveFundListContent.springView.setHeader(new DefaultHeader(this));
        mDataBinding.loveFundListContent.springView.setFooter(new RotationFooter(this));
        mDataBinding.loveFundListContent.springView.setListener(this);
        // Searches the separately inflated header, not the activity layout. A null headerView
        // throws here.
        LinearLayout lyTixian = (LinearLayout) headerView.findViewById(R.id.ly_tixian);
        lyTixian.setOnClickListener(this);
        mPresenter.getUserInfo();
        // Uses the same arguments as the handler's later pages, with mPage still at 1.
        mPresenter.loadFundList("JF", "0", String.valueOf(mPage));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jf;
    }


    @Override
    protected AssetPackagePresenter createPresenter() {
        return new AssetPackagePresenter(mContext);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_tixian:
                WithdrawActivity.StartActivity(this, WithdrawActivity.JF);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Empties the presenter's list before the handler's pull-down call, so the reload starts
        // from an empty list.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {
        // Passes the flag from the latest showFundList reply.
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }


    @Override
    public void showFundList(CapitalLogBean bean, int start, int itemCount) {
        // Only the exact string "1" counts as the end. For example, "1" gives true on the next
        // pull-up, and "0" gives false. getEnd() must not be null.
        isEnd = bean.getEnd().equals("1");
        // Redraws the whole adapter instead of the start..itemCount range.
        mLoveFundAdapter.notifyDataSetChanged();
    }


    @Override
    public void startAnimation() {
        mDataBinding.loveFundListContent.loading.start();
    }

    @Override
    public void stopAnimation() {
        mDataBinding.loveFundListContent.loading.stop();
    }

    @Override
    public void springViewFinishRefresh() {
        mDataBinding.loveFundListContent.springView.onFinishFreshAndLoad();
    }

    @Override
    public void resetGoodsList(int itemCount) {
        mLoveFundAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDialog(String message) {
    }

    @Override
    public void showMessage(String mag) {
    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

    }

    @Override
    public void putLoveFundLog(CapitalLogBean logBean) {
        TextView allScore = (TextView) headerView.findViewById(R.id.tv_all_score);
        TextView canUse = (TextView) headerView.findViewById(R.id.tv_can_use);
        TextView canNotUse = (TextView) headerView.findViewById(R.id.tv_can_not_use);
        // yue goes to tv_all_score, and the zhd value goes to both tv_can_use and tv_can_not_use.
        allScore.setText(logBean.getYue());
        canUse.setText(logBean.getZhd());
        canNotUse.setText(logBean.getZhd());
    }

    @Override
    public void setFundListAdapterForLinear(List<CapitalLogBean.CapitalLog> listData) {
        // Inflated with no parent and attached as a list header. initViews later finds ly_tixian
        // inside it.
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_jf_header, null);
        mDataBinding.loveFundListContent.recyclerGoodsList.addHeaderView(headerView);
        mLoveFundAdapter = new FunLogListAdapter(mContext, listData);
        mDataBinding.loveFundListContent.recyclerGoodsList.setAdapter(mLoveFundAdapter);
    }

    /**
     * Being static, it holds no hidden reference to the activity. It keeps the presenter and
     * request bean only through weak references.
     */
    private static class ImlRefreshHandler extends RefreshHandler {
        private WeakReference<LoveFundListRequestBean> mFundListRequestBean;
        private WeakReference<AssetPackagePresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, LoveFundListRequestBean goodsListRequestBean,
                          AssetPackagePresenter presenter) {
            super(springView);
            mFundListRequestBean = new WeakReference<>(goodsListRequestBean);
            mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // For page 2, this sets the bean's p to "2" and calls loadFundList("JF", "0", "2").
            // The presenter receives the page string directly, not through the bean.
            mFundListRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadFundList("JF", "0", String.valueOf(page));
        }
    }
}
