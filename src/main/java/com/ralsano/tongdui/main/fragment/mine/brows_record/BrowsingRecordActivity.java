/*
 * Shows the browsing record screen, a linear pull-to-refresh list of goods that can be paged,
 * tapped and deleted after a confirm dialog. initFieldBeforeMethods creates the request bean,
 * setupTitle has the presenter pass its list back so the adapter gets built, and initViews wires
 * the loading view, the SpringView and item taps, then loads with the bean. Pull-down clears the
 * presenter's list and goes through the refresh handler, whose page callback writes the page into
 * the bean and calls loadGoodsList again. The presenter reports changes through showGoodsList and
 * resetGoodsList, which send range notifications to the adapter.
 */
package com.ralsano.tongdui.main.fragment.mine.brows_record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.BrowsGoodsListLAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;
import com.ralsano.tongdui.databinding.ActivityBrowsRecordListBinding;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.utils.DialogUtils;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

public class BrowsingRecordActivity extends BaseActivity<ActivityBrowsRecordListBinding, BrowsingRecordContract.View, BrowsingRecordPresenter>
        implements BrowsingRecordContract.View, SpringView.OnFreshListener {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BrowsingRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Declared as a plain adapter but only ever assigned a BrowsGoodsListLAdapter, which is what
     * lets the cast in borwsRecordAdapter hold.
     */
    private RecyclerView.Adapter mBrowsRecordAdapter;
    /**
     * One bean serves every load: the handler writes the page into it and springViewCallFresh
     * resends it as it stands.
     */
    private GoodsListRequestBean mGoodsListRequestBean;

    /**
     * Starts true and nothing in this class changes it, so every pull-up hands true to the
     * handler.
     */
    private boolean isEnd = true;
    private ImlRefreshHandler mRefreshHandler;

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("浏览记录", DEFAULT_TITLE_TEXT_COLOR);
        mPresenter.setGoodsListAdapter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mRefreshHandler comes from initViews, so this assumes initViews ran.
        mRefreshHandler.onActivityFinish();
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        // Created here so it is not null when initViews passes it on; getListDatas calls setP on
        // it.
        mGoodsListRequestBean = new GoodsListRequestBean();
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.browsRecordListContent.springView,mGoodsListRequestBean,mPresenter);

        mDataBinding.browsRecordListContent.loading.setViewColor(ContextCompat.getColor(mContext,R.color.colorTextRed));
        mDataBinding.browsRecordListContent.loading.setLoadingText("加载中...");
        mDataBinding.browsRecordListContent.loading.setLoadingTextSize(12);
        mDataBinding.browsRecordListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.browsRecordListContent.springView.setHeader(new RotationHeader(this));
        mDataBinding.browsRecordListContent.springView.setFooter(new RotationFooter(this));
        mDataBinding.browsRecordListContent.springView.setListener(this);

        // A tap is reduced to the holder's layout position and passed to the presenter, which
        // decides what it does.
        mDataBinding.browsRecordListContent.recyclerGoodsList.addOnItemTouchListener(new OnRecyclerItemClickListener(mDataBinding.browsRecordListContent.recyclerGoodsList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                mPresenter.onGoodsItemClickListener(vh.getLayoutPosition());
            }
        });

        // The first load sends the bean with the page value it was created with.
        mPresenter.loadGoodsList(mGoodsListRequestBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brows_record_list;
    }

    @Override
    protected BrowsingRecordPresenter createPresenter() {
        return new BrowsingRecordPresenter(mContext);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_SHORT).show();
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
    public void showGoodsList(int start, int count) {
        // Only the range starting at start is bound anew, so the presenter's list must already
        // hold the new rows.
        mBrowsRecordAdapter.notifyItemRangeInserted(start, count);
    }

    @Override
    public void springViewCallFresh() {
        // Clears and reloads with the current bean, whose page value is not reset here.
        mPresenter.removeGoodsList();
        mPresenter.loadGoodsList(mGoodsListRequestBean);
    }

    @Override
    public void springViewFinishRefresh() {
        mDataBinding.browsRecordListContent.springView.onFinishFreshAndLoad();
    }

    @Override
    public void resetGoodsList(int num) {
        // Removal starts at position 0, so num must be the count of every row that was cleared.
        mBrowsRecordAdapter.notifyItemRangeRemoved(0,num);
    }

    @Override
    public void startAnimation() {
        mDataBinding.browsRecordListContent.loading.start();
    }

    @Override
    public void stopAnimation() {
        mDataBinding.browsRecordListContent.loading.stop();
    }

    @Override
    public void setGoodsListAdapterForGrid(List<GoodsListBean.ListBean> listData) {

    }

    @Override
    public void setGoodsListAdapterForLinear(List<GoodsListBean.ListBean> listData) {
        // The adapter also receives the presenter along with the list.
        mBrowsRecordAdapter = new BrowsGoodsListLAdapter(mContext, listData,mPresenter);
        mDataBinding.browsRecordListContent.recyclerGoodsList
                .setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.browsRecordListContent.recyclerGoodsList.setAdapter(mBrowsRecordAdapter);
    }

    @Override
    public BrowsGoodsListLAdapter borwsRecordAdapter() {
        // Null until setGoodsListAdapterForLinear has run.
        return (BrowsGoodsListLAdapter) mBrowsRecordAdapter;
    }

    @Override
    public void showDialog(String message) {
        // The first listener only dismisses; the second asks the presenter to delete, then
        // dismisses.
        DialogUtils.alertDialog(mContext, "温馨提示", message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                mPresenter.deleteGoodsInfo();
                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Static, so it keeps no implicit link to the activity; the bean and the presenter are weak
     * references.
     */
    private static class ImlRefreshHandler extends RefreshHandler {

        private WeakReference<GoodsListRequestBean> mGoodsListRequestBean;

        private WeakReference<BrowsingRecordPresenter> mPresenter;

        ImlRefreshHandler(SpringView springView,GoodsListRequestBean bean,BrowsingRecordPresenter presenter) {
            super(springView);
            mGoodsListRequestBean = new WeakReference<>(bean);
            mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // The page is written into the shared bean before loading, so a later
            // springViewCallFresh resends this page.
            mGoodsListRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadGoodsList(mGoodsListRequestBean.get());
        }
    }
}
