/*
 * Lists the user's collected goods with pull-down refresh and pull-up paging, acting as the View
 * for GoodsCollectPresenter. initViews fills the request bean with the token, page size 10 and
 * page 1, then asks the presenter for the first page. Later pages go through ImlRefreshHandler,
 * which writes the page number into the same bean before calling loadCollectList. The presenter's
 * list reaches the RecyclerView through setGoodsListAdapterForLinear, and the presenter's range
 * notifications keep the adapter in step. A delete confirmed in the dialog triggers
 * deleteGoodsCollect, and its success clears the list and reloads from the first page.
 */
package com.ralsano.tongdui.main.fragment.mine.collect.goods;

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
import com.ralsano.tongdui.adapter.GoodsCollectAdapter;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.GoodsInfoBean;
import com.ralsano.tongdui.bean.GoodsListConllectBean;
import com.ralsano.tongdui.bean.reques.CollectRequestBean;
import com.ralsano.tongdui.databinding.ActivityGoodsCollectBinding;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.utils.DialogUtils;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.List;

public class GoodsCollectActivity extends BaseActivity<ActivityGoodsCollectBinding, GoodsCollectContract.View,
        GoodsCollectPresenter> implements GoodsCollectContract.View, SpringView.OnFreshListener {
    /**
     * Created in setGoodsListAdapterForLinear. showGoodsList and resetGoodsList dereference it, so
     * setupTitle must have run before the first response arrives.
     */
    private RecyclerView.Adapter mAdapter;
    private ImlRefreshHandler mRefreshHandler;
    private CollectRequestBean mCollectRequestBean;
    /**
     * True once the last response reported end "1"; it is handed to the refresh handler on
     * pull-up.
     */
    private boolean isEnd;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GoodsCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected void setupTitle() {
        setTextTitleView("商品收藏", DEFAULT_TITLE_TEXT_COLOR);
        openTitleLeftView(this, true);
        // Builds the adapter over the presenter's list; see setGoodsListAdapterForLinear.
        mPresenter.setGoodsListAdapter();
    }

    @Override
    protected void initViews() {

        mDataBinding.setPresenter(mPresenter);
        initSpringView();
        initLoadingView();
        // The request bean must already exist at this point; initFieldBeforeMethods creates it.
        mCollectRequestBean.setToken(mPresenter.getToken());
        // Page size and page number are set as strings, the form the request bean takes.
        mCollectRequestBean.setNum("10");
        mCollectRequestBean.setP("1");

        mPresenter.loadCollectList(mCollectRequestBean);

        mDataBinding.recyclerOrderList.addOnItemTouchListener(new OnRecyclerItemClickListener(mDataBinding.recyclerOrderList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position is used directly as an index into the presenter's list to
                // pick the goods to open.
                mPresenter.onGoodsItemClickListener(vh.getLayoutPosition());
            }
        });
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        // Created here because initViews and initLoadingView both use this bean. The activity
        // field is what keeps it alive, since ImlRefreshHandler holds only a weak reference to it.
        mCollectRequestBean = new CollectRequestBean();
    }

    private void initLoadingView() {
        // The handler gets the same request bean as initViews, so paging changes only its page
        // field and keeps the token and page size.
        mRefreshHandler = new GoodsCollectActivity.ImlRefreshHandler(mDataBinding.springView, mCollectRequestBean, mPresenter);
        mDataBinding.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loading.setLoadingText("加载中...");
        mDataBinding.loading.setLoadingTextSize(12);
    }

    private void initSpringView() {
        // BOTH enables the header for refresh and the footer for load more.
        mDataBinding.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.springView.setHeader(new RotationHeader(mContext));
        mDataBinding.springView.setFooter(new RotationFooter(mContext));
        mDataBinding.springView.setListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_collect;
    }

    @Override
    protected GoodsCollectPresenter createPresenter() {
        return new GoodsCollectPresenter(mContext);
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
    public GoodsCollectAdapter collectAdapter() {
        return (GoodsCollectAdapter) mAdapter;
    }

    @Override
    public void springViewCallFresh() {
        // Reloads from page 1, as a pull-down does.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void showGoodsList(GoodsListConllectBean bean, int start, int itemCount) {
        // Compares against the string "1"; any other value leaves paging open.
        isEnd = bean.getEnd().equals("1");
        // start is the list size before the page was appended and itemCount is the page length,
        // e.g. 10 and 10 for the second page of ten.
        mAdapter.notifyItemRangeInserted(start, itemCount);
    }

    @Override
    public void resetGoodsList(int count) {
        // Called after the presenter has cleared its list, so all count former rows are reported
        // removed from position 0.
        mAdapter.notifyItemRangeRemoved(0, count);
    }

    @Override
    public void springViewFinishRefresh() {
        mDataBinding.springView.onFinishFreshAndLoad();
    }

    @Override
    public void showDialog(String message) {
        // The first listener only closes the dialog. The second deletes the collect entry at the
        // position the presenter recorded, then closes the dialog.
        DialogUtils.alertDialog(mContext, "温馨提示", message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                mPresenter.deleteGoodsCollect();
                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    @Override
    public void setGoodsListAdapterForLinear(List<GoodsInfoBean> list) {
        mDataBinding.recyclerOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GoodsCollectAdapter(mContext, list, mPresenter);
        mDataBinding.recyclerOrderList.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // Clearing first means the reloaded first page is appended to an empty list instead of
        // after stale rows.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {
        // isEnd tells the handler whether the last page has already been reached.
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRefreshHandler.onActivityFinish();
    }

    /**
     * Being static and holding only weak references, it keeps no implicit link to the activity and
     * does not keep the presenter or bean alive.
     */
    private static class ImlRefreshHandler extends RefreshHandler {
        private WeakReference<CollectRequestBean> mGoodsListRequestBean;
        private WeakReference<GoodsCollectPresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, CollectRequestBean bean, GoodsCollectPresenter presenter) {
            super(springView);
            mGoodsListRequestBean = new WeakReference<>(bean);
            mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // Writes the page into the shared bean, so the token and page size set in initViews go
            // with every request.
            mGoodsListRequestBean.get().setP(page + "");
            mPresenter.get().loadCollectList(mGoodsListRequestBean.get());
        }
    }


}
