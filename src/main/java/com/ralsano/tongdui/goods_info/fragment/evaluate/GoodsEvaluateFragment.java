/*
 * Shows a paged list of evaluations for one goods id in a RecyclerView inside a SpringView, with
 * pull-down refresh and pull-up load more. initViews sets up the spring view and refresh handler,
 * asks for page 1 of size 10, has the presenter bind the adapter to its own list, and then loads
 * that first page. A pull-down clears the presenter's list before the handler reloads, and a
 * pull-up passes isEnd to the handler. Presenter callbacks redraw the adapter and stop the spring
 * animation.
 */
package com.ralsano.tongdui.goods_info.fragment.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.GoodsEvaluateAdapter;
import com.ralsano.tongdui.base.ui.BaseFragment;
import com.ralsano.tongdui.bean.EvaluateResult;
import com.ralsano.tongdui.bean.reques.PageRequestBean;
import com.ralsano.tongdui.databinding.FragmentGoodsEvaluateBinding;
import com.ralsano.tongdui.utils.RefreshHandler;
import com.ralsano.tongdui.view.DividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class GoodsEvaluateFragment extends BaseFragment<FragmentGoodsEvaluateBinding, GoodsEvaluateContract.View, GoodsEvaluatePresenter>
        implements SpringView.OnFreshListener,GoodsEvaluateContract.View{

    private static final String GOODS_ID = "goods_id";

    private String mGoodsId;
    private PageRequestBean mPageRequestBean;
    private ImlRefreshHandler mRefreshHandler;
    /**
     * Set from the latest page's end field and passed to the handler on each load more.
     */
    private boolean isEnd;

    /**
     * Wraps the presenter's list object, so notifyDataSetChanged shows whatever the presenter has
     * appended or cleared.
     */
    private RecyclerView.Adapter mAdapter;

    public static GoodsEvaluateFragment newInstance(String goods_id) {
        GoodsEvaluateFragment fragment = new GoodsEvaluateFragment();
        Bundle args = new Bundle();
        args.putString(GOODS_ID, goods_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGoodsId = getArguments().getString(GOODS_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_evaluate;
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);
        // Must exist before initLoadingView, because the handler keeps a reference to this bean.
        mPageRequestBean = new PageRequestBean();
        initSpringView();
        initLoadingView();
        mPageRequestBean.setP("1");
        mPageRequestBean.setNum("10");
        // Runs before the first load, since showEvaluateList calls mAdapter, which is null until
        // this call builds it.
        mPresenter.setEvaluateListAdapter();
        // Only the page number is sent; the num value set above is not passed to the presenter.
        mPresenter.loadEvaluateList(mGoodsId,mPageRequestBean.getP());
    }

    private void initLoadingView(){
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.springView,mGoodsId,mPageRequestBean,mPresenter);
    }
    private void initSpringView(){
        mDataBinding.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.springView.setHeader(new RotationHeader(mContext));
        mDataBinding.springView.setFooter(new RotationFooter(mContext));
        mDataBinding.springView.setListener(this);
    }

    @Override
    protected GoodsEvaluatePresenter createPresenter() {
        return new GoodsEvaluatePresenter(mContext);
    }

    @Override
    public void onRefresh() {
        // The list is emptied first so the reload fills it from zero instead of appending to the
        // old rows.
        mPresenter.removeEvaluateList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    public void showEvaluateList(EvaluateResult bean, int start, int itemCount) {
        // Only the string "1" sets isEnd; any other value clears it, and a null end value would
        // throw here.
        isEnd=bean.getEnd().equals("1")?true:false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetEvaluateList(int count) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void springViewFinishRefresh() {
        mDataBinding.springView.onFinishFreshAndLoad();
    }

    @Override
    public void setEvaluateListAdapterForLinear(List<EvaluateResult.EvaluateBean> list) {
        // The adapter receives the presenter's list instance itself, not a copy built here.
        mAdapter = new GoodsEvaluateAdapter(mContext,list,mPresenter);
        mDataBinding.recyclerEvaluateList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerEvaluateList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerEvaluateList.setAdapter(mAdapter);
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext,mag, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static and holding weak references, so the handler keeps no strong link to the fragment, the
     * page bean or the presenter.
     */
    private static class ImlRefreshHandler extends RefreshHandler{
        private String mGoodsId;
        private WeakReference<PageRequestBean> mPageRequestBean;
        private WeakReference<GoodsEvaluatePresenter> mPresenter;
         ImlRefreshHandler(SpringView springView,String goods_id,PageRequestBean bean,GoodsEvaluatePresenter presenter) {
            super(springView);
            mGoodsId = goods_id;
            mPageRequestBean = new WeakReference<>(bean);
             mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // Writes the requested page into the shared bean and sends that same value on, so page
            // 2 becomes p "2".
            mPageRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadEvaluateList(mGoodsId,mPageRequestBean.get().getP());
        }
    }
}
