/*
 * Shows a balance screen with a header of totals above a paged log of entries, driven by the
 * shared AssetPackagePresenter with the fixed arguments "GWQ" and "0". setupTitle calls
 * mPresenter.setFundListAdapter(), and the setFundListAdapterForLinear callback inflates the
 * header and attaches the adapter. initViews then wires the header's recharge entry and requests
 * the user info and the first page. Refresh and load-more go through ImlRefreshHandler, whose
 * getListDatas(page) calls loadFundList again. Each reply sets isEnd and redraws the list, and
 * putLoveFundLog fills the header totals.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.gwq;

import android.app.Activity;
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
import com.ralsano.tongdui.databinding.ActivityGwqBinding;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackageContract;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter;
import com.ralsano.tongdui.main.fragment.mine.voucher.RechargeActivity;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

public class GWQActivity extends BaseActivity<ActivityGwqBinding, AssetPackageContract.View, AssetPackagePresenter>
        implements AssetPackageContract.View, SpringView.OnFreshListener, View.OnClickListener {

    private LoveFundListRequestBean mFundListRequestBean;
    private FunLogListAdapter mLoveFundAdapter;
    private ImlRefreshHandler mRefreshHandler;
    /**
     * True once the latest reply's end flag was "1". It is passed to the refresh handler on
     * load-more.
     */
    private boolean isEnd;
    /**
     * Used only for the first request in initViews. Later pages come from ImlRefreshHandler.
     */
    private int mPage = 1;
    /**
     * Header row holding the totals and the recharge entry. Only setFundListAdapterForLinear
     * assigns it.
     */
    private LinearLayout headerView;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GWQActivity.class);
        context.startActivity(intent);
    }

    public static void actionStart(Activity context,int code) {
        Intent intent = new Intent(context, GWQActivity.class);
        context.startActivityForResult(intent,code);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRefreshHandler.onActivityFinish();
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        // ImlRefreshHandler holds this bean and sets its page on each load, so the bean must exist
        // before initViews builds the handler.
        mFundListRequestBean = new LoveFundListRequestBean();
    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("购物券", DEFAULT_TITLE_TEXT_COLOR);
        // initViews reads headerView, which only setFundListAdapterForLinear assigns, so that
        // callback must have run before initViews looks up the header.
        mPresenter.setFundListAdapter();
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.loveFundListContent.springView, mFundListRequestBean, mPresenter);
        mDataBinding.loveFundListContent.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loveFundListContent.loading.setLoadingText("加载中...");
        mDataBinding.loveFundListContent.loading.setLoadingTextSize(12f);
        mDataBinding.loveFundListContent.springView.setGive(SpringView.Give.BOTH);
        //设置头部刷新时的布局
        mDataBinding.loveFundListContent.springView.setHeader(new DefaultHeader(this));
        //设置尾部刷新时的布局
        mDataBinding.loveFundListContent.springView.setFooter(new RotationFooter(this));
        //设置刷新监听
        mDataBinding.loveFundListContent.springView.setListener(this);

        LinearLayout lyLeft = (LinearLayout) headerView.findViewById(R.id.ly_chongzhi);
        lyLeft.setOnClickListener(this);
        mPresenter.getUserInfo();
        // Loads the first page, while mPage is still 1.
        mPresenter.loadFundList("GWQ","0",String.valueOf(mPage) );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gwq;
    }

    @Override
    protected AssetPackagePresenter createPresenter() {
        return new AssetPackagePresenter(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_chongzhi:
                RechargeActivity.StartActivity(this, RechargeActivity.GWQ);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // removeGoodsList runs before the handler reloads, so whatever it resets is done before
        // the new first page is requested.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {
        // The handler gets isEnd from the latest reply, telling it whether the server has already
        // marked the last page.
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    public void showFundList(CapitalLogBean bean, int start, int itemCount) {
        // Only the exact string "1" counts as the end. The start and itemCount range is ignored,
        // and the whole list is redrawn.
        isEnd = bean.getEnd().equals("1");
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
    public void putLoveFundLog(CapitalLogBean logBean) {
        // The three total views are looked up in headerView on each call and set from the bean's
        // getYue, getZcz and getZhd values.
        TextView allMoney = (TextView) headerView.findViewById(R.id.tv_gwq_yue);
        TextView allChongzhi = (TextView) headerView.findViewById(R.id.tv_gwq_zcz);
        TextView allGet = (TextView) headerView.findViewById(R.id.tv_gwq_zhd);
        allMoney.setText(logBean.getYue());
        allChongzhi.setText(logBean.getZcz());
        allGet.setText(logBean.getZhd());
    }

    @Override
    public void setFundListAdapterForLinear(List<CapitalLogBean.CapitalLog> listData) {
        /****************加头布局********************/
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_gwq_header, null);
        // headerView, assigned just above, is added before the adapter is set. initViews and
        // putLoveFundLog read it later.
        mDataBinding.loveFundListContent.recyclerGoodsList.addHeaderView(headerView);
        mLoveFundAdapter = new FunLogListAdapter( mContext,listData);
        mDataBinding.loveFundListContent.recyclerGoodsList.setAdapter(mLoveFundAdapter);
    }

    private static class ImlRefreshHandler extends RefreshHandler {
        /**
         * Both references are weak, so the static handler does not by itself keep the bean or
         * presenter alive. get() returns null once nothing else refers to them.
         */
        private WeakReference<LoveFundListRequestBean> mFundListRequestBean;
        private WeakReference<AssetPackagePresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, LoveFundListRequestBean bean, AssetPackagePresenter presenter) {
            super(springView);
            mFundListRequestBean = new WeakReference<>(bean);
            mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // The bean's page is updated first, then loadFundList receives the same page number
            // with the same fixed arguments as the first load.
            mFundListRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadFundList("GWQ","0",String.valueOf(page));
        }
    }
}
