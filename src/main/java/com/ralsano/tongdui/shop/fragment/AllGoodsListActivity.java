/*
 * Shows one shop's goods in a RecyclerView and acts as the view half of an MVP pair with
 * AllGoodsListPresenter. User events (rank grid taps, brand taps, item taps, pull-down, pull-up)
 * are forwarded to the presenter, which calls back through AllGoodsListContract.View to install
 * adapters, announce inserted or removed rows, open the filter drawer and run the loading
 * animation. One GoodsListRequestBean carries the order, filters and page. The fragment, the
 * presenter's loadGoodsList and ImlRefreshHandler all use that same bean. Sorting and filtering
 * change it and reset the page to "1", and the handler writes the requested page into it before
 * each load.
 */
package com.ralsano.tongdui.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.utils.DensityUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.AllGoodsListLAdapter;
import com.ralsano.tongdui.adapter.GoodsFilterAttrAdapter;
import com.ralsano.tongdui.adapter.GoodsListRankSelectAdapter;
import com.ralsano.tongdui.base.ui.BaseFragment;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.ShopInfoBean;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;
import com.ralsano.tongdui.databinding.AllGoodsListBinding;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.search_goods.SearchGoodsListActivity;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AllGoodsListActivity
        extends BaseFragment<AllGoodsListBinding,AllGoodsListContract.View,AllGoodsListPresenter>
        implements AllGoodsListContract.View, SpringView.OnFreshListener, TextView.OnEditorActionListener {

    /**
     * Bundle key for the shop ID. Fragment arguments are restored when Android recreates the
     * fragment, unlike the field set in newInstance, so onCreate reads the ID back from here.
     */
    private static final String ARG_SHOP_ID = "shopId";
    /**
     * Assigned only by setGoodsListAdapterForLinear. All the notify methods below use it, so the
     * adapter must be installed before any list result is announced.
     */
    private RecyclerView.Adapter mGoodsListAdapter;
    private ImlRefreshHandler mRefreshHandler;
    /**
     * Shared request state. The same instance goes to ImlRefreshHandler and to every loadGoodsList
     * call, so order, filter and page changes made here reach each later load.
     */
    private GoodsListRequestBean mGoodsListRequestBean;

    private String shopId;//店铺ID
    /**
     * Handed to the refresh handler with each load-more request.
     */
    private boolean isEnd;
    private String mEditText;
    private String mGcId;

    /**
     * The shop ID goes into the field and the fragment arguments, and is returned by getShopId.
     */
    public static AllGoodsListActivity newInstance(String shopId){
        AllGoodsListActivity fragment = new AllGoodsListActivity();
        fragment.shopId = shopId;
        Bundle args = new Bundle();
        args.putString(ARG_SHOP_ID, shopId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds no intent itself; it delegates entirely to SearchGoodsListActivity.
     */
    public static Intent newIntent(Context context, String editInfo) {
        return SearchGoodsListActivity.newIntent(context, editInfo);
    }

    /**
     * Also delegates, starting SearchGoodsListActivity with the search text and category ID.
     */
    public static void actionStart(Context context, String eText, String gc_id) {
        SearchGoodsListActivity.actionStart(context, eText, gc_id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a present argument overwrites shopId; otherwise the value assigned directly in
        // newInstance stays.
        if (getArguments() != null && getArguments().containsKey(ARG_SHOP_ID)) {
            shopId = getArguments().getString(ARG_SHOP_ID);
        }

        // Default request: the category ID with comprehensive order "0". initViews builds a new
        // bean the same way, and that one is the instance the handler and loads use.
        mGoodsListRequestBean = new GoodsListRequestBean().setGc_id(mGcId);
        mGoodsListRequestBean.setOrder_index(OrderRank.Integrate.value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Notifies the refresh handler created in initViews that the screen is finishing.
        mRefreshHandler.onActivityFinish();
    }

    @Override
    protected void initViews() {
        // Rebuilt here so the handler created below and the first loadGoodsList share exactly this
        // instance.
        mGoodsListRequestBean = new GoodsListRequestBean().setGc_id(mGcId);
        mGoodsListRequestBean.setOrder_index(OrderRank.Integrate.value);

        // Gives layout binding expressions access to the presenter.
        mDataBinding.setPresenter(mPresenter);
        mPresenter.setGoodsListAdapter();
        // Created after the bean so the handler holds the current instance and not the one from
        // onCreate.
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.goodsListContent.springView,mGoodsListRequestBean,mPresenter);

        mDataBinding.goodsListContent.loading.setViewColor(ContextCompat.getColor(mContext,R.color.colorTextRed));
        mDataBinding.goodsListContent.loading.setLoadingText("加载中...");
        mDataBinding.goodsListContent.loading.setLoadingTextSize(12);

        //设置上拉下拉
        mDataBinding.goodsListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.goodsListContent.springView.setHeader(new RotationHeader(getActivity()));
        mDataBinding.goodsListContent.springView.setFooter(new RotationFooter(getActivity()));
        mDataBinding.goodsListContent.springView.setListener(this);

        // 设置排序规则选项
        mDataBinding.goodsListContent.gridRankSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is passed unchanged and indexes the rank list given earlier to
                // setRankSelectAdapter.
                mPresenter.onRankSelectItemClick(position);
            }
        });
        mDataBinding.gridGoodsFilterBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After the presenter updates the brand selection, the grid is redrawn so the
                // highlight follows the tap.
                mPresenter.onClickBrandItem(position);
                ((BaseAdapter)parent.getAdapter()).notifyDataSetChanged();
            }
        });

        //给RecyclerView添加item点击事件监听
        mDataBinding.goodsListContent.recyclerGoodsList.addOnItemTouchListener(
                new OnRecyclerItemClickListener(mDataBinding.goodsListContent.recyclerGoodsList) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        // Layout position is the row's index as currently laid out, matching the
                        // list handed to the adapter.
                        mPresenter.onGoodsItemClickListener(vh.getLayoutPosition());
                    }
                }
        );

        //搜索框兼容沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // From KitKat on the status bar can be translucent, so a 25dp top inset, converted to
            // pixels for the screen density, keeps the search title below it.
            mDataBinding.rlActivitySearchTitle.setPadding(0, DensityUtil.dip2px(mContext,25),0,0);
        }

        //加载商品列表
        mPresenter.loadGoodsList(mGoodsListRequestBean);
        mPresenter.initializedRankSelect();
        mPresenter.loadGoodsFilter(mGcId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_goods_list;
    }

    @Override
    protected AllGoodsListPresenter createPresenter() {
        return new AllGoodsListPresenter(mContext);
    }

    @Override
    public void setGoodsListAdapterForLinear(List<ShopInfoBean.GoodsListBean> listData) {
        // A new adapter replaces any earlier one each call, and later notifications go to it.
        mGoodsListAdapter = new AllGoodsListLAdapter(mContext,listData);
        mDataBinding.goodsListContent.recyclerGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.goodsListContent.recyclerGoodsList.setAdapter(mGoodsListAdapter);
    }

    @Override
    public void notifyDataForGoodsListAdapter() {
        mGoodsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTitleRightViewDrawable(CompoundButton rightView, int resId) {
        rightView.setButtonDrawable(resId);
    }

    @Override
    public String getShopId() {
        return shopId;
    }
    @Override
    public void showGoodsList(ShopInfoBean bean, int start, int itemCount) {
        // Only the appended range is announced, and the bean is not read here; the adapter's list
        // must already hold the rows. For example, start 10 and itemCount 10 animate rows 10 to
        // 19.
        mGoodsListAdapter.notifyItemRangeInserted(start, itemCount);
    }

    @Override
    public void setRankSelectAdapter(List<GoodsListRankItemBean> rankItemList) {
        GoodsListRankSelectAdapter rankSelectAdapter = new GoodsListRankSelectAdapter(mContext,rankItemList);
        mDataBinding.goodsListContent.gridRankSelect.setAdapter(rankSelectAdapter);
    }

    @Override
    public void updateRankSelect(OrderRank rank) {
        // A new order must start from the first page, so both the handler's page counter and the
        // bean's p are reset. No load is started here.
        mRefreshHandler.resetPage();
        mGoodsListRequestBean.setOrder_index(rank.value);
        mGoodsListRequestBean.setP("1");

        // Redraws the rank grid so the selected option is shown.
        BaseAdapter mAdapter = (BaseAdapter) mDataBinding.goodsListContent.gridRankSelect.getAdapter();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void springViewCallFresh() {
        // Clears the list, then reloads with whatever page, order and filters the shared bean
        // currently holds.
        mPresenter.removeGoodsList();
        mPresenter.loadGoodsList(mGoodsListRequestBean);
    }

    @Override
    public void resetGoodsList(int itemCount) {
        // Announces removal of rows 0 to itemCount-1, which suits clearing the whole list at once.
        mGoodsListAdapter.notifyItemRangeRemoved(0,itemCount);
    }

    @Override
    public void springViewFinishRefresh() {
        // Ends both the header and footer animations in one call.
        mDataBinding.goodsListContent.springView.onFinishFreshAndLoad();
    }

    @Override
    public boolean drawerIsOpen() {
        // The filter drawer slides in from the END edge; openDrawer and closeDrawer use the same
        // gravity.
        return mDataBinding.screenGoodsAttr.isDrawerOpen(GravityCompat.END);
    }

    @Override
    public void openDrawer() {
        mDataBinding.screenGoodsAttr.openDrawer(GravityCompat.END);
    }

    @Override
    public void closeDrawer() {
        mDataBinding.screenGoodsAttr.closeDrawer(GravityCompat.END);
    }

    @Override
    public void startAnimation() {
        mDataBinding.goodsListContent.loading.start();
    }

    @Override
    public void stopAnimation() {
        mDataBinding.goodsListContent.loading.stop();
    }
    @Override
    public void onRefresh() {
        // Existing rows are removed before the handler requests a fresh page, so the new results
        // are not appended after the old ones.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }
    @Override
    public void onLoadmore() {
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true, consuming the event, only for the search IME action; other actions go to
        // the default handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
    @Override
    public void setupGoodsFilter(GoodsFilterBean filterBean) {
        // Price range strings become selectable beans through the presenter. The cast needs the
        // returned list to be an ArrayList, the type the binding variable expects.
        mDataBinding.setPriceList((ArrayList<GoodsFilterPriceBean>) mPresenter.changePriceList(filterBean.getRange()));
        mDataBinding.setFilterBean(filterBean);
        // A fresh attribute adapter is built each time filter data arrives.
        mDataBinding.lvGoodsFilterAttr.setAdapter(new GoodsFilterAttrAdapter(mContext, filterBean.getAttr()));
    }
    @Override
    public void showMessage(String mag) {

    }

    @Override
    public void filterSearchGoods(String brandId, String price, String attrIds) {
        // Brand, price range and attribute IDs are written to the shared bean and paging returns
        // to page 1. The next load uses these values, and no load starts here.
        mGoodsListRequestBean.setBrand_id(brandId);
        mGoodsListRequestBean.setRange(price);
        mGoodsListRequestBean.setAtv_id_str(attrIds);
        mGoodsListRequestBean.setP("1");
        mRefreshHandler.resetPage();
    }
    @Override
    public void resetGoodsFilterAdapter() {
        ((BaseAdapter)mDataBinding.lvGoodsFilterAttr.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter)mDataBinding.gridGoodsFilterPrice.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter)mDataBinding.gridGoodsFilterBrand.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Maps the page numbers chosen by RefreshHandler onto loads through the presenter.
     */
    private static class ImlRefreshHandler extends RefreshHandler{
        /**
         * Held weakly, so the handler does not keep the bean or presenter alive; get() returns
         * null once either is collected.
         */
        private WeakReference<GoodsListRequestBean> mGoodsListRequestBean;
        private WeakReference<AllGoodsListPresenter> mPresenter;

        ImlRefreshHandler(SpringView springView,GoodsListRequestBean bean,AllGoodsListPresenter presenter) {
            super(springView);
            mGoodsListRequestBean = new WeakReference<>(bean);
            mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // The page goes into the same shared bean before the load; for example, page 3 sets p
            // to "3".
            mGoodsListRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadGoodsList(mGoodsListRequestBean.get());
        }
    }

    /**
     * 商品列表排序规则枚举
     */
    public enum OrderRank{
        //value值对应商品列表排序规则的接口值
        Integrate("0"), PriceAsc("1"), PriceDesc("2"), SalesAsc("3"), SalesDesc("4");

        /**
         * The string sent as order_index; for example, PriceDesc sends "2".
         */
        String value;

        OrderRank(String value) {
            this.value = value;
        }
    }
}
