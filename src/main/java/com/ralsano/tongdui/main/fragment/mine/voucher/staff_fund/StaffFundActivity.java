/*
 * Shows the delivery staff's fund log as a paged list under a header that shows one amount, and
 * acts as the view for AssetPackagePresenter. setupTitle asks the presenter to set up the adapter.
 * setFundListAdapterForLinear then creates the header and adapter, which putLoveFundLog,
 * showFundList and resetGoodsList need. initViews wires the SpringView and loads page 1. Pull-down
 * clears through the presenter and refreshes through ImlRefreshHandler, pull-up hands the handler
 * the end flag of the last response, and the handler requests further pages through the presenter.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.staff_fund;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.FunLogListAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.CapitalLogBean;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.reques.LoveFundListRequestBean;
import com.ralsano.tongdui.databinding.ActivityStaffFundBinding;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackageContract;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

public class StaffFundActivity extends BaseActivity<ActivityStaffFundBinding, AssetPackageContract.View, AssetPackagePresenter>
        implements AssetPackageContract.View, SpringView.OnFreshListener ,View.OnClickListener{

    private FunLogListAdapter mLoveFundAdapter;
    private ImlRefreshHandler mRefreshHandler;
    private LoveFundListRequestBean mFundListRequestBean;
    /**
     * Used only for the first request in initViews; later page numbers come from the argument of
     * ImlRefreshHandler.getListDatas.
     */
    private int mPage=1;
    /**
     * True when the last response's end flag was exactly "1"; it is passed to the refresh handler
     * on each pull-up.
     */
    private boolean isEnd;
    /**
     * Assigned only in setFundListAdapterForLinear, so putLoveFundLog can look up the header's
     * child views only after that method has run.
     */
    private LinearLayout headerView;

    public static void actionStart(Context context) {
        Intent intent=new Intent(context,StaffFundActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {//刷新
        // The presenter reset runs before the handler starts its pull-down refresh.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {//加载更多
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_fund;
    }

    @Override
    protected AssetPackagePresenter createPresenter() {
        return new AssetPackagePresenter(mContext);
    }
    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        mFundListRequestBean =new LoveFundListRequestBean();

    }
    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets a caller that started this screen for a result receive RESULT_OK when the
                // title's back view is tapped.
                setResult(RESULT_OK);
                finish();
            }
        });
        setTextTitleView("配送员资金明细", DEFAULT_TITLE_TEXT_COLOR);
        // Only requests adapter setup. The adapter and header themselves are created in
        // setFundListAdapterForLinear, which the list and header callbacks depend on.
        mPresenter.setFundListAdapter();
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        // The handler gets the same request bean and presenter that this activity uses, and keeps
        // them through weak references.
        mRefreshHandler=new ImlRefreshHandler(mDataBinding.loveFundListContent.springView,mFundListRequestBean,mPresenter);
        mDataBinding.loveFundListContent.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loveFundListContent.loading.setLoadingText("加载中...");
        mDataBinding.loveFundListContent.loading.setLoadingTextSize(12);
        // BOTH enables pull-down and pull-up on the SpringView, and this activity receives them as
        // onRefresh and onLoadmore.
        mDataBinding.loveFundListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.loveFundListContent.springView.setHeader(new DefaultHeader(this));
        mDataBinding.loveFundListContent.springView.setFooter(new RotationFooter(this));
        mDataBinding.loveFundListContent.springView.setListener(this);
        // The first page uses mPage (1). ImlRefreshHandler.getListDatas issues later loads with
        // the same two leading arguments and its own page number.
        mPresenter.loadFundList("YJT","8", String.valueOf(mPage));
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String message) {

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
    public void showFundList(CapitalLogBean capitalLog, int start, int size) {
        // Any end value other than "1" leaves paging open. start and size are ignored, and the
        // whole adapter is notified instead of a range.
        isEnd=capitalLog.getEnd().equals("1");
        mLoveFundAdapter.notifyDataSetChanged();
    }

    @Override
    public void springViewFinishRefresh() {
        // Ends both the pull-down and the pull-up animation in one call.
        mDataBinding.loveFundListContent.springView.onFinishFreshAndLoad();
    }

    @Override
    public void putLoveFundLog(CapitalLogBean logBean) {// 资金 头部
        TextView mTvAll = (TextView)headerView.findViewById(R.id.tv_yjt_yue);
        TextView mTitle = (TextView) headerView.findViewById(R.id.fund_type);
        LinearLayout tvAllMoney = (LinearLayout) headerView.findViewById(R.id.ll_all);
        LinearLayout lyLeft = (LinearLayout) headerView.findViewById(R.id.ly_chongzhi);
        LinearLayout lyRight = (LinearLayout) headerView.findViewById(R.id.ly_tixian);

        // Reuses the shared header layout: the balance line shows getDtt, the title is fixed text,
        // and the three sections this screen does not use are hidden.
        mTvAll.setText(String.valueOf(logBean.getDtt()));
        mTitle.setText("配送收入");
        lyLeft.setVisibility(View.GONE);
        lyRight.setVisibility(View.GONE);
        tvAllMoney.setVisibility(View.GONE);



    }


    @Override
    public void resetGoodsList(int itemCount) {
        mLoveFundAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

    }

    @Override
    public void setFundListAdapterForLinear(List<CapitalLogBean.CapitalLog> listData) {
        // Inflated without a parent and added as a header of the list before the adapter is set.
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_yjt_header, null);
        mDataBinding.loveFundListContent.recyclerGoodsList.addHeaderView(headerView);
        mLoveFundAdapter = new FunLogListAdapter(mContext,listData);
        mDataBinding.loveFundListContent.recyclerGoodsList.setAdapter(mLoveFundAdapter);
    }

    /**
     * A static nested class keeps no implicit reference to the activity, and the request bean and
     * presenter are held only weakly.
     */
    private static class ImlRefreshHandler extends RefreshHandler {
        private WeakReference<LoveFundListRequestBean> mFundListRequestBean;
        private WeakReference<AssetPackagePresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, LoveFundListRequestBean fundListRequestBean, AssetPackagePresenter presenter) {
            super(springView);
            this.mFundListRequestBean = new WeakReference<>(fundListRequestBean);
            this.mPresenter = new WeakReference<>(presenter);
        }
        @Override
        public void getListDatas(int pageNm) {
            // Writes the page into the request bean and also passes it straight to loadFundList as
            // a string, so page 2 becomes "2".
            mFundListRequestBean.get().setP(String.valueOf(pageNm));
            mPresenter.get().loadFundList("YJT","8",String.valueOf(pageNm));
        }
    }

}
