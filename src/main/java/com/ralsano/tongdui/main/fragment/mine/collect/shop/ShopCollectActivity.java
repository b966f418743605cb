/*
 * Shows the signed-in user's followed shops in a RecyclerView that supports pull-to-refresh and
 * load-more. The presenter owns the row list. The adapter is built around that same list, so this
 * activity only reports inserted or removed ranges to it. One request bean is created here and
 * shared with the refresh handler, which changes only its page field. The adapter is created
 * through setupTitle, and it must exist before showShopCollectList or resetShopCollectList runs,
 * because both dereference mAdapter.
 */
package com.ralsano.tongdui.main.fragment.mine.collect.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.ShopCollectAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.ShopCollectInfoBean;
import com.ralsano.tongdui.bean.ShopCollectListBean;
import com.ralsano.tongdui.bean.reques.CollectRequestBean;
import com.ralsano.tongdui.databinding.ActivityShopCollectBinding;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.utils.DialogUtils;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 我的收藏-店铺关注列表界面
 */

public class ShopCollectActivity extends BaseActivity<ActivityShopCollectBinding,ShopCollectContract.View,ShopCollectPresenter> implements ShopCollectContract.View,SpringView.OnFreshListener {

    /**
     * Reused for every page request: initViews sets the token, page "1" and size "10", and the
     * refresh handler later rewrites only the page, so the token and size carry over to every
     * later page.
     */
    private CollectRequestBean mCollectRequestBean;

    /**
     * Wraps the presenter's mListData directly and stays null until
     * setShopCollectListAdapterForLinear is called back.
     */
    private RecyclerView.Adapter mAdapter;

    private ImlRefreshHandler mRefreshHandler;

    /**
     * Last-page flag from the most recent response, handed to the refresh handler on each pull-up.
     */
    private boolean isEnd;

    /**
     * Launches the screen with no extras; the list is loaded from the stored token alone.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,ShopCollectActivity.class);
        context.startActivity(intent);
    }



    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected void setupTitle() {
        setTextTitleView("店铺关注", DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this, true);
        // The presenter answers by calling setShopCollectListAdapterForLinear with its own list,
        // which creates mAdapter.
        mPresenter.setShopCollectListAdapter();
    }

    @Override
    protected void initViews() {
        // Hands the presenter to the layout's data binding so bound expressions can call it.
        mDataBinding.setPresenter(mPresenter);

        initSpringView();
        // initLoadingView passes mCollectRequestBean to the refresh handler, so the bean must
        // already exist when this runs.
        initLoadingView();

        // 请求店铺数据

        mCollectRequestBean.setP("1");
        mCollectRequestBean.setToken(mPresenter.getToken());
        mCollectRequestBean.setNum("10");
        // First load asks for page 1 with 10 rows per page.
        mPresenter.loadShopCollectList(mCollectRequestBean);

        // 店铺被点击

        mDataBinding.recyclerShopCollectList.addOnItemTouchListener(new OnRecyclerItemClickListener(mDataBinding.recyclerShopCollectList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position doubles as an index into the presenter's list, because the
                // adapter shows that same list in order.
                mPresenter.onShopCollectItemClickListener(vh.getLayoutPosition());
            }
        });

    }


    private void initSpringView() {
        // BOTH enables pull-down and pull-up; setListener(this) routes them to onRefresh and
        // onLoadmore.
        mDataBinding.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.springView.setHeader(new RotationHeader(mContext));
        mDataBinding.springView.setFooter(new RotationFooter(mContext));
        mDataBinding.springView.setListener(this);
    }


    private void initLoadingView() {
        // The handler gets the same request bean and presenter the activity uses, so page changes
        // it makes affect later requests.
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.springView,mCollectRequestBean,mPresenter);
        mDataBinding.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loading.setLoadingText("加载中...");
        mDataBinding.loading.setLoadingTextSize(12);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_collect;
    }

    @Override
    protected ShopCollectPresenter createPresenter() {
        return new ShopCollectPresenter(mContext);
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();

        // initViews and initLoadingView both dereference this bean, so it has to be created before
        // they run.
        mCollectRequestBean = new CollectRequestBean();
    }

    @Override
    public void startAnimation() {
        mDataBinding.loading.start();
    }

    @Override
    public void stopAnimation() {
        mDataBinding.loading.stop();
    }

    @Override
    public void springViewFinishRefresh() {
        mDataBinding.springView.onFinishFreshAndLoad();
    }

    @Override
    public void showShopCollectList(ShopCollectListBean bean, int start, int itemCount) {
        // 记录是否为尾页
        isEnd = bean.getEnd().equals("1");

        // start is the list size before the append. For example, with 10 rows shown and a page of
        // 10 more, rows 10 to 19 are reported as inserted.
        mAdapter.notifyItemRangeInserted(start, itemCount);
    }

    @Override
    public void resetShopCollectList(int count) {
        // The presenter has already cleared its list, and count is the old size, so removing from
        // 0 matches the rows that were dropped.
        mAdapter.notifyItemRangeRemoved(0, count);
    }

    @Override
    public void setShopCollectListAdapterForLinear(List<ShopCollectInfoBean> list) {
        mDataBinding.recyclerShopCollectList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the presenter's list by reference, which is why later changes only
        // need notify calls.
        mAdapter = new ShopCollectAdapter(mContext,list,mPresenter);
        mDataBinding.recyclerShopCollectList.setAdapter(mAdapter);
    }

    @Override
    public void showDialog(String message) {
        // The first listener only closes the dialog. The second one deletes the row chosen in
        // onClickShopCollectDelete before closing.
        DialogUtils.alertDialog(mContext, "温馨提示", message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                mPresenter.deleteShopInfo();
                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    @Override
    public void springViewCallFresh() {
        // Clears the rows, then reloads from page 1.
        mPresenter.removeShopCollectList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    /**
     * 下拉刷新
     */

    @Override
    public void onRefresh() {
        //初始化列表数据
        mPresenter.removeShopCollectList();
        //数据请求
        mRefreshHandler.onPullDownToRefresh(null);
    }


    @Override
    public void onLoadmore() {
        // Passes the last-page flag so the handler can tell whether another page should be
        // requested.
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    /**
     * Being static, it holds no implicit reference to the activity. It keeps the bean and
     * presenter only through weak references.
     */
    private static class ImlRefreshHandler extends RefreshHandler{

        private WeakReference<CollectRequestBean> mCollectListRequestBean;
        private WeakReference<ShopCollectPresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, CollectRequestBean bean, ShopCollectPresenter presenter) {
            super(springView);
            mCollectListRequestBean = new WeakReference<CollectRequestBean>(bean);
            mPresenter = new WeakReference<ShopCollectPresenter>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // The page number from RefreshHandler is written into the shared bean as a string
            // before the same request is sent again.
            mCollectListRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadShopCollectList(mCollectListRequestBean.get());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies the handler after the base teardown so it can stop its work for this activity.
        mRefreshHandler.onActivityFinish();
    }
}
