/*
 * Runs the goods list screen: it builds one shared GoodsListRequestBean from the launch extras,
 * asks GoodsListPresenter to load goods, sort options and filters, and redraws the list, sort grid
 * and filter drawer when the presenter calls back through the View methods. Sort, keyword and
 * filter changes write into that same bean and reset its page to "1"; ImlRefreshHandler writes
 * later page numbers into it. Pull-down empties the list through the presenter and then asks the
 * handler to reload. Pull-up passes on the end flag saved from the last response.
 */
package com.ralsano.tongdui.goods_list;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.utils.DensityUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.GoodsFilterAttrAdapter;
import com.ralsano.tongdui.adapter.GoodsListGAdapter;
import com.ralsano.tongdui.adapter.GoodsListLAdapter;
import com.ralsano.tongdui.adapter.GoodsListRankSelectAdapter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.GoodsFilterBean;
import com.ralsano.tongdui.bean.GoodsFilterPriceBean;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.GoodsListRankItemBean;
import com.ralsano.tongdui.bean.reques.GoodsListRequestBean;
import com.ralsano.tongdui.databinding.ActivityGoodsListBinding;
import com.ralsano.tongdui.databinding.SearchTitleBinding;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity<ActivityGoodsListBinding,GoodsListContract.View ,GoodsListPresenter>
        implements GoodsListContract.View, SpringView.OnFreshListener, TextView.OnEditorActionListener {

    //goods list adapter
    private RecyclerView.Adapter mGoodsListAdapter;
    //refresh utils
    private ImlRefreshHandler mRefreshHandler;
    //请求数据
    private GoodsListRequestBean mGoodsListRequestBean;
    /**
     * Set only when the "gc_id" extra is present; otherwise it stays null and initViews passes
     * null to loadGoodsFilter.
     */
    private String mGcId;
    //输入管理
    private InputMethodManager mInputManager;
    //head
    private SearchTitleBinding mSearchTitleBinding;
    //请求的条件，到底并没有
    private boolean isEnd;

    private String consumptionType;
    private String goods_id;

    /**
     * Each starter puts exactly one extra; initFieldBeforeMethods copies whichever ones exist onto
     * the request bean.
     */
    public static void actionStart(Context context, String gc_id) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("gc_id", gc_id);
        context.startActivity(intent);
    }

    /**
     * The argument is stored under the "goods_id" key, not "gc_id", so it ends up in the request's
     * goods_id field.
     */
    public static void actionStartWithMoreids(Context context, String gc_id) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("goods_id", gc_id);
        context.startActivity(intent);
    }
    public static void actionWithconsumption_type(Context context, String consumption_type) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("consumption_type", consumption_type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mRefreshHandler is created in initViews, so this call relies on initViews having run.
        mRefreshHandler.onActivityFinish();
    }

    @Override
    public void onBackPressed() {
        // While the filter drawer is open, Back only closes it and stays on the screen.
        if (drawerIsOpen()) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        View searchTitle = setTitleCenterViewRes(R.layout.layout_searct_title, true);
        mSearchTitleBinding = DataBindingUtil.bind(searchTitle);
        // Registering this activity means the keyboard's search key reaches onEditorAction.
        mSearchTitleBinding.searchTitleView.setOnEditorActionListener(this);
        mSearchTitleBinding.setPresenter(mPresenter);

        CheckBox rightView = getRightView();
        rightView.setButtonDrawable(R.drawable.ic_vector_list_goods_list);
        // The presenter picks the first list adapter before the toggle listener is attached; later
        // checked changes are forwarded to it.
        mPresenter.setGoodsListAdapter();
        rightView.setOnCheckedChangeListener((buttonView, isChecked) ->
                mPresenter.onTitleRightViewCheckedChange(buttonView, isChecked)
        );

    }


    @Override
    protected void initFieldBeforeMethods() {
        Intent intent = getIntent();

        // A fresh bean is built on each creation. Unset extras leave their fields untouched, the
        // sort starts at Integrate ("0"), and the user token is attached.
        mGoodsListRequestBean = new GoodsListRequestBean();
        if (intent.getStringExtra("gc_id") != null) {
            mGcId = intent.getStringExtra("gc_id");
            mGoodsListRequestBean.setGc_id(mGcId);
        }
        if (intent.getStringExtra("consumption_type") != null) {
            consumptionType = intent.getStringExtra("consumption_type");
            mGoodsListRequestBean.setConsumption_type(consumptionType);
        }
        if (intent.getStringExtra("goods_id") != null) {
            goods_id = intent.getStringExtra("goods_id");
            mGoodsListRequestBean.setGoods_id(goods_id);
        }
        mGoodsListRequestBean.setOrder_index(OrderRank.Integrate.value);
        mGoodsListRequestBean.setToken(new UserTokenModule().getToken());
    }


    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);

        // The handler gets the same request bean and presenter that the rest of this class uses,
        // so page changes it makes are visible to filter and sort updates.
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.goodsListContent.springView, mGoodsListRequestBean, mPresenter);
        mDataBinding.goodsListContent.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.goodsListContent.loading.setLoadingText("加载中...");
        mDataBinding.goodsListContent.loading.setLoadingTextSize(12);
        // BOTH enables pull-down and pull-up; the rotation header and footer give each direction
        // its indicator.
        mDataBinding.goodsListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.goodsListContent.springView.setHeader(new RotationHeader(this));
        mDataBinding.goodsListContent.springView.setFooter(new RotationFooter(this));
        // Locked closed means a swipe cannot open the filter drawer; only openDrawer does.
        mDataBinding.screenGoodsAttr.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDataBinding.goodsListContent.springView.setListener(this);
        mDataBinding.goodsListContent.gridRankSelect.setOnItemClickListener((parent, view, position, id) ->
                mPresenter.onRankSelectItemClick(position)
        );
        //筛选条件
        mDataBinding.gridGoodsFilterBrand.setOnItemClickListener((parent, view, position, id) -> {
            // The presenter updates the brand selection first, then the grid is redrawn so the new
            // selection shows.
            mPresenter.onClickBrandItem(position);
            ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
        });

        mDataBinding.goodsListContent.recyclerGoodsList.addOnItemTouchListener
                (new OnRecyclerItemClickListener(mDataBinding.goodsListContent.recyclerGoodsList) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        // The layout position is passed, so the presenter indexes into the list as
                        // it is currently laid out.
                        mPresenter.onGoodsItemClickListener(vh.getLayoutPosition());
                    }
                });

        //设置顶部内边距
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // Adds 25dp of top padding, converted to pixels; at density 3 that is 75px.
            mDataBinding.rlActivitySearchTitle.setPadding(0, DensityUtil.dip2px(mContext,25),0,0);
        }
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Three initial loads run: the goods list for the bean as built above, the fixed sort
        // options, and the filter data for mGcId.
        mPresenter.loadGoodsList(mGoodsListRequestBean);
        mPresenter.initializedRankSelect();
        mPresenter.loadGoodsFilter(mGcId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected GoodsListPresenter createPresenter() {
        return new GoodsListPresenter(mContext);
    }


    @Override
    public void setGoodsListAdapterForGrid(List<GoodsListBean.ListBean> listData) {
        // The grid uses two columns, and the adapter is told 2 as well. Replacing
        // mGoodsListAdapter sends all later notify calls to the newest adapter.
        mGoodsListAdapter = new GoodsListGAdapter(mContext, listData, 2);
        mDataBinding.goodsListContent.recyclerGoodsList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.goodsListContent.recyclerGoodsList.setAdapter(mGoodsListAdapter);
    }

    @Override
    public void setGoodsListAdapterForLinear(List<GoodsListBean.ListBean> listData) {
        mGoodsListAdapter = new GoodsListLAdapter(mContext, listData);
        mDataBinding.goodsListContent.recyclerGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.goodsListContent.recyclerGoodsList.setAdapter(mGoodsListAdapter);
    }

    @Override
    public void notifyDataForGoodsListAdapter() {
        // mGoodsListAdapter starts null, so one of the setGoodsListAdapterFor* methods must run
        // before this.
        mGoodsListAdapter.notifyDataSetChanged();
    }


    @Override
    public void setTitleRightViewDrawable(CompoundButton rightView, int resId) {
        rightView.setButtonDrawable(resId);
    }

    @Override
    public void showGoodsList(GoodsListBean bean, int start, int itemCount) {
        // start and itemCount give the appended range; with start 20 and itemCount 10, positions
        // 20 to 29 are animated in.
        isEnd = bean.getEnd().equals("1");
        mGoodsListAdapter.notifyItemRangeInserted(start, itemCount);
    }

    @Override
    public void showEditCursor() {
        mSearchTitleBinding.searchTitleView.setCursorVisible(true);
    }

    @Override
    public void closeEditCursor() {
        mSearchTitleBinding.searchTitleView.setCursorVisible(false);
    }

    @Override
    public void setRankSelectAdapter(List<GoodsListRankItemBean> rankItemList) {
        GoodsListRankSelectAdapter rankSelectAdapter =
                new GoodsListRankSelectAdapter(mContext, rankItemList);
        mDataBinding.goodsListContent.gridRankSelect.setAdapter(rankSelectAdapter);
    }

    @Override
    public void updateRankSelect(OrderRank rank) {
        // Resets paging and sets the new sort order, but starts no load; the caller has to trigger
        // one. The grid is redrawn to show the selection.
        mRefreshHandler.resetPage();
        mGoodsListRequestBean.setOrder_index(rank.value);
        mGoodsListRequestBean.setP("1");
        ((BaseAdapter) mDataBinding.goodsListContent.gridRankSelect.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void inputRequestBeanKey(String searchText) {
        // Same pattern as updateRankSelect: only the request is changed, and the page returns to
        // "1".
        mGoodsListRequestBean.setKeywords(searchText);
        mGoodsListRequestBean.setP("1");
        mRefreshHandler.resetPage();
    }

    @Override
    public void closeInputMethod(TextView tv) {
        // HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
        mInputManager.hideSoftInputFromWindow(tv.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void springViewCallFresh() {
        // Clearing first means the reload starts from an empty list with the current request.
        mPresenter.removeGoodsList();
        mPresenter.loadGoodsList(mGoodsListRequestBean);
    }

    @Override
    public void resetGoodsList(int itemCount) {
        // Removes rows 0 to itemCount-1, so itemCount should be the size the list had before it
        // was cleared.
        mGoodsListAdapter.notifyItemRangeRemoved(0, itemCount);
    }

    @Override
    public void springViewFinishRefresh() {
        // Stops both the header and footer animations, whichever one started.
        mDataBinding.goodsListContent.springView.onFinishFreshAndLoad();
    }


    @Override
    public boolean drawerIsOpen() {
        // The filter panel sits at the END edge, so all three drawer methods use Gravity.END.
        return mDataBinding.screenGoodsAttr.isDrawerOpen(Gravity.END);
    }

    @Override
    public void openDrawer() {
        mDataBinding.screenGoodsAttr.openDrawer(Gravity.END);
    }

    @Override
    public void closeDrawer() {
        mDataBinding.screenGoodsAttr.closeDrawer(Gravity.END);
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
        // The list is emptied before the handler's pull-down reload; null is passed because the
        // end flag does not apply going down.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {
        // Loading more is left to the handler, which gets the end flag from the most recent
        // response.
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed; returning false leaves other actions to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mPresenter.onClickInputMethodSearch(v);
            return true;
        }
        return false;
    }

    @Override
    public void setupGoodsFilter(GoodsFilterBean filterBean) {
        // The price range strings go through the presenter to become selectable price beans for
        // the data-bound grid.
        mDataBinding.setPriceList((ArrayList<GoodsFilterPriceBean>)
                mPresenter.changePriceList(filterBean.getRange()));
        mDataBinding.setFilterBean(filterBean);
        //setup attr
        mDataBinding.lvGoodsFilterAttr.setAdapter
                (new GoodsFilterAttrAdapter(mContext, filterBean.getAttr()));
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    public void filterSearchGoods(String brandId, String price, String attrIds) {
        //赋值
        mGoodsListRequestBean.setBrand_id(brandId);
        // Brand, price range and attribute ids are all overwritten together, and the page returns
        // to "1". No load is started here.
        mGoodsListRequestBean.setRange(price);
        mGoodsListRequestBean.setAtv_id_str(attrIds);
        mGoodsListRequestBean.setP("1");
        //重置页码
        mRefreshHandler.resetPage();
    }

    @Override
    public void resetGoodsFilterAdapter() {
        ((BaseAdapter)mDataBinding.lvGoodsFilterAttr.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter)mDataBinding.gridGoodsFilterPrice.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter)mDataBinding.gridGoodsFilterBrand.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Each value is the order_index string sent with the request: "0" integrated, "1"/"2" price
     * up/down, "3"/"4" sales up/down.
     */
    public enum OrderRank {
        Integrate("0"), PriceAsc("1"), PriceDesc("2"), SalesAsc("3"), SalesDesc("4");
        String value;

        OrderRank(String value) {
            this.value = value;
        }
    }


    /**
     * Static, and holding its inputs weakly, so it keeps no reference to the activity. get()
     * returns null once a referent is collected, which makes getListDatas depend on the activity's
     * own fields keeping them alive.
     */
    private static class ImlRefreshHandler extends RefreshHandler {

        private WeakReference<GoodsListRequestBean> mGoodsListRequestBean;
        private WeakReference<GoodsListPresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, GoodsListRequestBean bean, GoodsListPresenter presenter) {
            super(springView);
            mGoodsListRequestBean = new WeakReference<>(bean);
            mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // The page becomes the request's P string; page 3 is sent as "3" together with the
            // current sort and filters.
            mGoodsListRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadGoodsList(mGoodsListRequestBean.get());
        }

    }

}
