/*
 * Shows the YJT account: a header with four amounts and recharge and withdraw entries sits above a
 * paged log list, and the screen acts as the view for AssetPackagePresenter. setupTitle asks the
 * presenter for the adapter. setFundListAdapterForLinear creates the header and adapter that
 * initViews, putLoveFundLog and the list callbacks rely on afterwards. initViews wires the
 * SpringView, hooks the two header sections to onClick and loads page 1. Pull-down clears and
 * refreshes through ImlRefreshHandler, pull-up passes the last end flag, and both back paths
 * finish with RESULT_OK.
 */
package com.ralsano.tongdui.main.fragment.mine.voucher.yjt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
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
import com.ralsano.tongdui.databinding.ActivityYjtBinding;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackageContract;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackagePresenter;
import com.ralsano.tongdui.main.fragment.mine.voucher.RechargeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.WithdrawActivity;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

public class YJTActivity extends BaseActivity<ActivityYjtBinding, AssetPackageContract.View, AssetPackagePresenter>
        implements AssetPackageContract.View, SpringView.OnFreshListener ,View.OnClickListener{
    private FunLogListAdapter mLoveFundAdapter;
    private ImlRefreshHandler mRefreshHandler;
    private LoveFundListRequestBean mFundListRequestBean;
    /**
     * Used only for the first request in initViews; later pages are numbered by the refresh
     * handler.
     */
    private int mPage=1;
    /**
     * Set from the last response's end flag and handed to the refresh handler on pull-up.
     */
    private boolean isEnd;
    /**
     * Assigned only in setFundListAdapterForLinear; initViews and putLoveFundLog look up its
     * children, so that method must have run first.
     */
    private LinearLayout headerView;
    public static void actionStart(Context context) {
        Intent intent=new Intent(context,YJTActivity.class);
        context.startActivity(intent);
    }
    /**
     * Variant for callers that want a result. The title back view and the back key both return
     * RESULT_OK.
     */
    public static void actionStart(Activity context,int requstCode) {
        Intent intent=new Intent(context,YJTActivity.class);
        context.startActivityForResult(intent,requstCode);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies the handler after the base teardown. mRefreshHandler is assigned in initViews,
        // so this relies on initViews having run.
        mRefreshHandler.onActivityFinish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first key-down of the back key (repeat count 0) finishes the screen; repeats
        // and other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            setResult(RESULT_OK);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void showMessage(String mag) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_yjt;
    }

    @Override
    protected AssetPackagePresenter createPresenter() {
        return new AssetPackagePresenter(mContext);
    }
    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        setTextTitleView("一券通", DEFAULT_TITLE_TEXT_COLOR);
        // Only requests adapter setup. The header that initViews uses next is created in
        // setFundListAdapterForLinear.
        mPresenter.setFundListAdapter();
    }
    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        mFundListRequestBean =new LoveFundListRequestBean();

    }
    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        // The handler keeps the same request bean and presenter as this activity, through weak
        // references.
        mRefreshHandler=new ImlRefreshHandler(mDataBinding.loveFundListContent.springView,mFundListRequestBean,mPresenter);
        mDataBinding.loveFundListContent.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loveFundListContent.loading.setLoadingText("加载中...");
        mDataBinding.loveFundListContent.loading.setLoadingTextSize(12);
        mDataBinding.loveFundListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.loveFundListContent.springView.setHeader(new DefaultHeader(this));
        mDataBinding.loveFundListContent.springView.setFooter(new RotationFooter(this));
        mDataBinding.loveFundListContent.springView.setListener(this);
        // headerView must already exist here, so setFundListAdapterForLinear has to be called
        // before initViews.
        LinearLayout lyLeft = (LinearLayout) headerView.findViewById(R.id.ly_chongzhi);
        LinearLayout lyRight = (LinearLayout) headerView.findViewById(R.id.ly_tixian);
        // Taps on both header sections arrive in this activity's onClick, which opens the recharge
        // or withdraw screen.
        lyLeft.setOnClickListener(this);
        lyRight.setOnClickListener(this);
        // The first page uses mPage (1). Later pages come from ImlRefreshHandler with the same
        // first two arguments and its own page number.
        mPresenter.loadFundList("YJT","0", String.valueOf(mPage));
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
        // Only the exact string "1" marks the last page. start and size are ignored, and the whole
        // adapter is notified.
        isEnd=capitalLog.getEnd().equals("1");
        mLoveFundAdapter.notifyDataSetChanged();
    }


    @Override
    public void springViewFinishRefresh() {
        mDataBinding.loveFundListContent.springView.onFinishFreshAndLoad();
    }

    @Override
    public void putLoveFundLog(CapitalLogBean logBean) {// 资金 头部
        TextView mTvAll = (TextView)headerView.findViewById(R.id.tv_yjt_yue);
        TextView tvAllMoney = (TextView) headerView.findViewById(R.id.tv_yjt_zcz);
        TextView tvAllGet = (TextView) headerView.findViewById(R.id.tv_yjt_zhd);
        TextView tvAllTiXian = (TextView) headerView.findViewById(R.id.tv_yjt_ztx);

        // Fills the four header amounts, each converted with String.valueOf, from the matching
        // getter on the log bean.
        mTvAll.setText(String.valueOf(logBean.getYue()));
        tvAllMoney.setText(String.valueOf(logBean.getZcz()));
        tvAllGet.setText(String.valueOf(logBean.getZhd()));
        tvAllTiXian.setText(String.valueOf(logBean.getZtx()));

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
        // Inflated without a parent and added as a list header before the adapter is attached, so
        // initViews can find the recharge and withdraw sections in it.
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_yjt_header, null);
        mDataBinding.loveFundListContent.recyclerGoodsList.addHeaderView(headerView);
        mLoveFundAdapter = new FunLogListAdapter(mContext,listData);
        mDataBinding.loveFundListContent.recyclerGoodsList.setAdapter(mLoveFundAdapter);
    }

    @Override
    public void onRefresh() {//刷新
        // Clears through the presenter before the handler starts its pull-down refresh.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {//加载更多
        // The handler receives the end flag recorded by the most recent showFundList.
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_chongzhi:
                // The recharge and withdraw screens both receive the same RechargeActivity.YJT
                // constant.
                RechargeActivity.StartActivity(YJTActivity.this, RechargeActivity.YJT);
                break;
            case R.id.ly_tixian:
                WithdrawActivity.StartActivity(YJTActivity.this, RechargeActivity.YJT);
                break;
            default:
                break;
        }
    }

    /**
     * A static nested class, so it holds no implicit reference to the activity; the request bean
     * and presenter are referenced weakly.
     */
    private static class ImlRefreshHandler extends RefreshHandler{
        private WeakReference<LoveFundListRequestBean> mFundListRequestBean;
        private WeakReference<AssetPackagePresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, LoveFundListRequestBean fundListRequestBean, AssetPackagePresenter presenter) {
            super(springView);
            this.mFundListRequestBean = new WeakReference<>(fundListRequestBean);
            this.mPresenter = new WeakReference<>(presenter);
        }
        @Override
        public void getListDatas(int pageNm) {
            // Stores the page in the request bean and passes it to loadFundList as a string, so
            // page 3 is sent as "3".
            mFundListRequestBean.get().setP(String.valueOf(pageNm));
            mPresenter.get().loadFundList("YJT","0",String.valueOf(pageNm));
        }
    }
}
