/*
 * Shows a paged list of love-fund donations under a header of totals. Type "2" gets the platform
 * title and any other type gets the personal title. setupTitle reads the type and calls
 * setFundListAdapter on the presenter; headerView and the adapter exist only after
 * setFundListAdapterForLinear has run. initViews then sets up the header buttons and loads page 1.
 * Later pages go through ImlRefreshHandler, whose getListDatas uses the static type field, so
 * switching tabs in onClick changes what later refreshes fetch.
 */
package com.ralsano.tongdui.main.fragment.mine.lovefund;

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
import com.ralsano.tongdui.adapter.LoveFundListAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.LoveFundLogBean;
import com.ralsano.tongdui.bean.UserInfo;
import com.ralsano.tongdui.bean.reques.LoveFundListRequestBean;
import com.ralsano.tongdui.databinding.ActivityLoveFundBinding;
import com.ralsano.tongdui.main.fragment.mine.lovefund.donation.DonationActivity;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoveFundActivity extends BaseActivity<ActivityLoveFundBinding, LoveFundContract.View, LoveFundPresenter>
        implements LoveFundContract.View, SpringView.OnFreshListener, View.OnClickListener {

    /**
     * Read only in initViews for the first request; later page numbers reach getListDatas from the
     * handler.
     */
    private int mPage = 1;
    private ImlRefreshHandler mRefreshHandler;
    private LoveFundListRequestBean mFundListRequestBean;
    /**
     * This field is static so the static ImlRefreshHandler can read it. It is set from the Intent
     * and later changed to 1 or 2 by onClick.
     */
    private static String type;
    private LoveFundListAdapter mLoveFundAdapter;
    private LinearLayout headerView;
    private TextView loveamount;
    private boolean isEnd;

    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, LoveFundActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the handler's own teardown. mRefreshHandler is created in initViews, so this
        // expects initViews to have run.
        mRefreshHandler.onActivityFinish();
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        mFundListRequestBean = new LoveFundListRequestBean();
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected void setupTitle() {
        // If the type extra is missing, type is null and the equals call below throws
        // NullPointerException.
        type = getIntent().getStringExtra("type");

        openTitleLeftView(this, true);
        if (type.equals("2")) {
            setTextTitleView("平台爱心捐赠", DEFAULT_TITLE_TEXT_COLOR);
        } else {
            setTextTitleView("我的爱心捐赠", DEFAULT_TITLE_TEXT_COLOR);
        }

        // initViews uses headerView, which is set only in setFundListAdapterForLinear. That
        // callback must therefore run before initViews, or the findViewById calls there throw
        // NullPointerException.
        mPresenter.setFundListAdapter();
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        // The handler holds the request bean and the presenter only through weak references, while
        // the activity's own fields keep them alive.
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.loveFundListContent.springView, mFundListRequestBean, mPresenter);
        initLoadingView();
        initRefreshView();
        headerView.findViewById(R.id.ly_left).setOnClickListener(this);
        headerView.findViewById(R.id.ly_right).setOnClickListener(this);
        headerView.findViewById(R.id.ly_send).setOnClickListener(this);
        mPresenter.loadFundList(type, String.valueOf(mPage));
    }

    private void initLoadingView() {
        mDataBinding.loveFundListContent.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loveFundListContent.loading.setLoadingText("加载中...");
        mDataBinding.loveFundListContent.loading.setLoadingTextSize(12);
    }

    private void initRefreshView() {
        mDataBinding.loveFundListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.loveFundListContent.springView.setHeader(new DefaultHeader(this));
        mDataBinding.loveFundListContent.springView.setFooter(new RotationFooter(this));
        mDataBinding.loveFundListContent.springView.setListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_fund;
    }

    @Override
    protected LoveFundPresenter createPresenter() {
        return new LoveFundPresenter(mContext);
    }

    @Override
    public void showFundList(LoveFundLogBean bean, int start, int itemCount) {
        // Only the exact text 1 marks the last page. Any other value lets the next pull-up ask for
        // more rows.
        isEnd = bean.getEnd().equals("1");
        mLoveFundAdapter.notifyDataSetChanged();
        TextView tvAllMoney = (TextView) headerView.findViewById(R.id.tv_lovelog_all);
        TextView tvLeftFee = (TextView) headerView.findViewById(R.id.tv_lovelog_gwq);
        TextView tvRight = (TextView) headerView.findViewById(R.id.tv_lovelog_yjt);
        // String.valueOf turns a null total into the text null, which is shown as 0. A value such
        // as 12.5 is shown as 12.5.
        tvAllMoney.setText(String.valueOf(bean.getAll()).equals("null") ? "0" : String.valueOf(bean.getAll()));
        tvLeftFee.setText(String.valueOf(bean.getGwq()).equals("null") ? "0" : String.valueOf(bean.getGwq()));
        tvRight.setText(String.valueOf(bean.getYjt()).equals("null") ? "0" : String.valueOf(bean.getYjt()));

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
    public void putLoveFundLog(LoveFundLogBean loveFundLogBean) {

    }

    @Override
    public void setFundListAdapterForLinear(List<LoveFundLogBean.FundBean> listData) {
        // The header is inflated with no parent and added above the list rows. showFundList,
        // setupUserInfo, setupGWQ and setLoveAmount all write into this header.
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_love_fund_header, null);
        // The love amount is requested as soon as the header exists. If it arrives before
        // loveamount is assigned on the next line, setLoveAmount looks up the TextView itself.
        mPresenter.getLoveAmount();
        loveamount = (TextView) headerView.findViewById(R.id.loveamount);
        mDataBinding.loveFundListContent.recyclerGoodsList.addHeaderView(headerView);
        mLoveFundAdapter = new LoveFundListAdapter(mContext, listData);
        mDataBinding.loveFundListContent.recyclerGoodsList.setAdapter(mLoveFundAdapter);
    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

        TextView tvAllMoney = (TextView) headerView.findViewById(R.id.tv_lovelog_all);
        TextView tvLeftFee = (TextView) headerView.findViewById(R.id.tv_lovelog_gwq);
        TextView tvRight = (TextView) headerView.findViewById(R.id.tv_lovelog_yjt);
        // Only the platform list (type 2) takes its totals from the user info. The total field
        // shows getYjt_fee() + getGwq_fee(), and each fee also goes to its own field.
        if ("2".equals(type)) {
            tvAllMoney.setText(String.valueOf(userInfo.getYjt_fee() + userInfo.getGwq_fee()));
            tvLeftFee.setText(String.valueOf(userInfo.getGwq_fee()));
            tvRight.setText(String.valueOf(userInfo.getYjt_fee()));
        }
    }

    @Override
    public void setupGWQ(String s) {
        // Only the personal list (type 1) uses this. s must be JSON object text whose total key
        // fills the left fee field; for example, {"total":"30"} shows 30. Bad JSON or a missing
        // key is printed and leaves the field unchanged.
        if ("1".equals(type)) {
            TextView tvLeftFee = (TextView) headerView.findViewById(R.id.tv_lovelog_gwq);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(s);
                tvLeftFee.setText(jsonObject.getString("total"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setupYQT(String s) {
    }

    @Override
    public void setLoveAmount(String data) {
        // headerView must already exist here; only the TextView lookup is repeated when loveamount
        // is not yet assigned.
        if (loveamount == null) {
            loveamount = (TextView) headerView.findViewById(R.id.loveamount);
        }
        // Example: data 5 gives 我已带动捐赠5份爱心.
        loveamount.setText("我已带动捐赠" + data + "份爱心");
    }

    @Override
    public void onRefresh() {
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_right:
                // The rows are cleared and page 1 of the other type is loaded. The static type and
                // the handler's page follow, so later refresh and paging use the list shown.
                mLoveFundAdapter.clearData();
                type = "2";
                mRefreshHandler.onPullDownToRefresh(null);
                break;
            case R.id.ly_left:
                mLoveFundAdapter.clearData();
                type = "1";
                mRefreshHandler.onPullDownToRefresh(null);
                break;
            case R.id.ly_send:
                DonationActivity.actionStart(mContext);
                break;
        }
    }

    /**
     * Being static, this class holds no hidden reference to the activity, and it holds the request
     * bean and presenter weakly. getListDatas stores the page in the request bean and loads that
     * page for the current static type. For example, page 3 with type 2 sends loadFundList("2",
     * "3").
     */
    private static class ImlRefreshHandler extends RefreshHandler {
        private WeakReference<LoveFundListRequestBean> mFundListRequestBean;
        private WeakReference<LoveFundPresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, LoveFundListRequestBean bean, LoveFundPresenter presenter) {
            super(springView);
            mFundListRequestBean = new WeakReference<>(bean);
            mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            mFundListRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadFundList(type, String.valueOf(page));
        }
    }

    @Override
    protected void onRestart() {
        // When the activity comes back after being stopped, for example from DonationActivity
        // opened by ly_send, the presenter's list is cleared and requested again through the
        // pull-down path.
        super.onRestart();
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }
}
