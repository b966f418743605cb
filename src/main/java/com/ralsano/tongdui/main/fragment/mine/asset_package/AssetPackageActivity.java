/*
 * Shows the asset package screen, a pull-to-refresh list of capital log rows under an inflated
 * header that shows two figures and a buy row. The activity is the view side of an MVP trio.
 * setupTitle has the presenter hand its list back, which makes this class inflate the header and
 * build the adapter. initViews then wires the loading view, the SpringView and the header click,
 * and requests user info and page 1. Pull-down clears the presenter's list and pull-up goes
 * through ImlRefreshHandler, which calls loadFundList with a page; results return through
 * putLoveFundLog and showFundList.
 */
package com.ralsano.tongdui.main.fragment.mine.asset_package;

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
import com.ralsano.tongdui.databinding.ActivityAssetPackageBinding;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

public class AssetPackageActivity extends
        BaseActivity<ActivityAssetPackageBinding, AssetPackageContract.View, AssetPackagePresenter>
        implements AssetPackageContract.View,SpringView.OnFreshListener ,View.OnClickListener{

    /**
     * Used only for the first request in initViews; later pages come from the refresh handler, not
     * from this field.
     */
    private int mPage = 1;
    /**
     * Set in setFundListAdapterForLinear; initViews and putLoveFundLog look up views in it, so
     * that call must have run first or they hit a null header.
     */
    private LinearLayout headerView;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AssetPackageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set from the last response's end flag, where "1" counts as the end, and handed to the
     * handler on each pull-up.
     */
    private boolean isEnd;
    private FunLogListAdapter mLoveFundAdapter;
    private ImlRefreshHandler mRefreshHandler;
    /**
     * Nothing in this class assigns it, so initViews builds the handler with null here.
     */
    private LoveFundListRequestBean mFundListRequestBean;



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mRefreshHandler is created in initViews, so this relies on initViews having run.
        mRefreshHandler.onActivityFinish();
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected void setupTitle() {
        setTextTitleView("资产包", DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this,true);
        // Makes the presenter pass its list to setFundListAdapterForLinear, which creates
        // headerView and the adapter that initViews and the later callbacks need.
        mPresenter.setFundListAdapter();
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.loveFundListContent.springView,mFundListRequestBean,mPresenter);
        mDataBinding.loveFundListContent.loading.setViewColor(ContextCompat.getColor(mContext,R.color.colorTextRed));
        mDataBinding.loveFundListContent.loading.setLoadingText("加载中...");
        mDataBinding.loveFundListContent.loading.setLoadingTextSize(12);
        // Both ends of the SpringView respond, so both onRefresh and onLoadmore below can fire.
        mDataBinding.loveFundListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.loveFundListContent.springView.setHeader(new DefaultHeader(this));
        mDataBinding.loveFundListContent.springView.setFooter(new RotationFooter(this));
        mDataBinding.loveFundListContent.springView.setListener(this);
        LinearLayout lyBuy = (LinearLayout) headerView.findViewById(R.id.ly_buy);
        lyBuy.setOnClickListener(this);
        //请求用户信息
        mPresenter.getUserInfo();
        // First page uses trade code "ZCB", type "0" and mPage, which is 1.
        mPresenter.loadFundList("ZCB","0",String.valueOf(mPage));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_package;
    }

    @Override
    protected AssetPackagePresenter createPresenter() {
        return new AssetPackagePresenter(mContext);
    }

    @Override
    public void showFundList(CapitalLogBean bean, int start, int size) {
        // start and size are not used; the end flag is stored and the whole adapter is redrawn.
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
    public void resetGoodsList(int numRemoved) {
        // numRemoved is not used; a full redraw replaces a range removal.
        mLoveFundAdapter.notifyDataSetChanged();
    }

    @Override
    public void putLoveFundLog(CapitalLogBean logBean) {
        TextView tvAllMoney = (TextView) headerView.findViewById(R.id.tv_all);
        TextView tvRight = (TextView) headerView.findViewById(R.id.tv_yjt);
        // Header gets getYue in tv_all and getZhd in tv_yjt, each turned into text with
        // String.valueOf.
        tvAllMoney.setText(String.valueOf(logBean.getYue()));
        tvRight.setText(String.valueOf(logBean.getZhd()));
    }

    @Override
    public void setFundListAdapterForLinear(List<CapitalLogBean.CapitalLog> listData) {
        // Inflated with no parent and added as the recycler's header before the adapter is set.
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_asset_package_header,null);
        mDataBinding.loveFundListContent.recyclerGoodsList.addHeaderView(headerView);
        mLoveFundAdapter = new FunLogListAdapter( mContext, listData);
        mDataBinding.loveFundListContent.recyclerGoodsList.setAdapter(mLoveFundAdapter);
    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

    }

    @Override
    public void onRefresh() {
        // The presenter's list is emptied before the handler reloads, so the new page does not
        // stack on the old rows.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {
        // isEnd tells the handler whether the last response marked the final page.
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ly_buy:
                Toast.makeText(this,"暂未开放",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Static, so it holds no hidden reference to the activity; the bean and the presenter are held
     * only through weak references.
     */
    private static class ImlRefreshHandler extends RefreshHandler {

        private WeakReference<LoveFundListRequestBean> mFundListRequestBean;

        private WeakReference<AssetPackagePresenter> mPresenter;

        ImlRefreshHandler(SpringView springView,LoveFundListRequestBean bean,AssetPackagePresenter presenter) {
            super(springView);
            mFundListRequestBean = new WeakReference<>(bean);
            mPresenter = new WeakReference<>(presenter);
        }

        /**
         * Each page is requested with the same trade code and type as the first load; only the
         * page changes.
         */
        @Override
        public void getListDatas(int page) {
            // the request bean may be absent; the page is passed to the presenter directly
            LoveFundListRequestBean bean = mFundListRequestBean.get();
            if (bean != null) {
                bean.setP(String.valueOf(page));
            }
            mPresenter.get().loadFundList("ZCB","0",String.valueOf(page));
        }
    }
}
