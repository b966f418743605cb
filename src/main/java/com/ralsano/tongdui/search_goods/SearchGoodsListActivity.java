/*
 * Screen that lists goods for a search keyword and category id, with ranking tabs, a filter drawer
 * and pull-to-refresh and load-more paging. It is the MVP view: user events are forwarded to
 * SearchGoodsListPresenter, which calls back into the View methods here to swap adapters, insert
 * or remove rows, and open or close the drawer. One GoodsListRequestBean is built from the intent
 * extras and changed in place by search, ranking and filter updates, and each of these resets the
 * page to 1. ImlRefreshHandler writes the page number into that same bean before asking the
 * presenter to load. setupTitle and initViews read fields set in initFieldBeforeMethods, so that
 * method has to run first.
 */
package com.ralsano.tongdui.search_goods;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.ralsano.tongdui.databinding.ActivitySearchGoodsListBinding;
import com.ralsano.tongdui.databinding.SearchGoodsTitleBinding;
import com.ralsano.tongdui.recycler_listener.OnRecyclerItemClickListener;
import com.ralsano.tongdui.utils.RefreshHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListActivity
        extends BaseActivity<ActivitySearchGoodsListBinding, SearchGoodsListContract.View, SearchGoodsListPresenter>
        implements SearchGoodsListContract.View, SpringView.OnFreshListener, TextView.OnEditorActionListener {

    // java & logical fields
    private InputMethodManager             mInputManager;
    /**
     * One mutable request holds keyword, category, order, filters, token and page, and it is
     * reused for every load.
     */
    private GoodsListRequestBean           mGoodsListRequestBean;
    /**
     * Holds whichever grid or linear adapter was installed last; all later notify calls go to that
     * current adapter.
     */
    private RecyclerView.Adapter           mGoodsListAdapter;
    /**
     * Taken from the end flag of the last loaded response and handed to the refresh handler on
     * load-more.
     */
    private boolean                        isEnd;
    private String                         mGcId;
    private String                         mEditText;
    /**
     * Created in initViews and also used in onDestroy, so it is null until initViews has run.
     */
    private ImlRefreshHandler              mRefreshHandler;
    private SearchGoodsTitleBinding        mSearchTitleBinding;

    // state
    private static final String ARG_EDITTEXT = "str_edit";

    /**
     * 基本操作
     */
    public static Intent newIntent(Context context, String editInfo) {
        // Only the keyword is put here, so a screen started this way reads a null gc_id.
        Intent intent = new Intent(context, SearchGoodsListActivity.class);
        intent.putExtra(ARG_EDITTEXT, editInfo);
        return intent;
    }


    public static void actionStart(Context context, String eText, String gc_id) {
        Intent intent = new Intent(context, SearchGoodsListActivity.class);
        // These keys match ARG_EDITTEXT and the literals read back in initFieldBeforeMethods.
        intent.putExtra("str_edit", eText);
        intent.putExtra("gc_id", gc_id);
        context.startActivity(intent);
    }

    /**
     *
     * 生命周期相关
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRefreshHandler.onActivityFinish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer and leaves the screen only when the drawer is
        // already closed.
        if (drawerIsOpen()) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        View searchTitle = setTitleCenterViewRes(R.layout.layout_goods_search_title, true);
        mSearchTitleBinding = DataBindingUtil.bind(searchTitle);
        // The keyword from the intent prefills the title search box.
        mSearchTitleBinding.searchTitleView.setText(mEditText);
        // This activity's onEditorAction receives the keyboard actions of the title box.
        mSearchTitleBinding.searchTitleView.setOnEditorActionListener(this);
        mSearchTitleBinding.setPresenter(mPresenter);
        setLeftHintText("返回");

        CheckBox rightView = getRightView();
        rightView.setButtonDrawable(R.drawable.ic_vector_list_goods_list);
        // mGoodsListAdapter is assigned only through setGoodsListAdapterForGrid or
        // setGoodsListAdapterForLinear. An adapter therefore has to be installed before load
        // results reach showGoodsList or notifyDataForGoodsListAdapter.
        mPresenter.setGoodsListAdapter();

        // The presenter handles the toggle; setTitleRightViewDrawable and the two adapter setters
        // are the view methods available to it for switching layouts.
        rightView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.onTitleRightViewCheckedChange(buttonView, isChecked);
            }
        });
    }


    @Override
    protected void initFieldBeforeMethods() {
        Intent intent = getIntent();
        // Either extra may be absent, which leaves mGcId or mEditText null.
        mGcId = intent.getStringExtra("gc_id");
        mEditText = intent.getStringExtra("str_edit");
        // setGc_id returns the bean, which lets construction and the first setter chain.
        mGoodsListRequestBean = new GoodsListRequestBean().setGc_id(mGcId);
        // A new search starts with the Integrate order, whose value is "0".
        mGoodsListRequestBean.setOrder_index(OrderRank.Integrate.value);
        // The token is stored once on the shared bean, so every later list request carries it.
        mGoodsListRequestBean.setToken(new UserTokenModule().getToken());
    }

    @Override
    protected void initViews() {
        mDataBinding.setPresenter(mPresenter);

        // setup some view
        mRefreshHandler = new ImlRefreshHandler(mDataBinding.goodsListContent.springView,
                mGoodsListRequestBean, mPresenter);
        mDataBinding.goodsListContent.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.goodsListContent.loading.setLoadingText("加载中...");
        mDataBinding.goodsListContent.loading.setLoadingTextSize(12);
        // BOTH enables pull-down refresh and pull-up load-more, which arrive in onRefresh and
        // onLoadmore.
        mDataBinding.goodsListContent.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.goodsListContent.springView.setHeader(new RotationHeader(this));
        mDataBinding.goodsListContent.springView.setFooter(new RotationFooter(this));
        mDataBinding.goodsListContent.springView.setListener(this);
        mDataBinding.goodsListContent.gridRankSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.onRankSelectItemClick(position);
            }
        });
        mDataBinding.gridGoodsFilterBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The view is notified afterwards so the brand grid redraws the selection the
                // presenter has just changed.
                mPresenter.onClickBrandItem(position);
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            }
        });
        // Item taps report the layout position to the presenter; long presses fall into the empty
        // handler of OnRecyclerItemClickListener.
        mDataBinding.goodsListContent.recyclerGoodsList
                .addOnItemTouchListener(new OnRecyclerItemClickListener(mDataBinding.goodsListContent.recyclerGoodsList) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        mPresenter.onGoodsItemClickListener(vh.getLayoutPosition());
                    }
                });
        // setup some field
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and newer, the title area is pushed down by 25dp, converted to pixels for
            // the device density.
            mDataBinding.rlActivitySearchTitle.setPadding(0, DensityUtil.dip2px(mContext, 25), 0, 0);
        }
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The first load uses the bean built in initFieldBeforeMethods; the rank tabs and the
        // filter options for the category are set up after it.
        mPresenter.loadGoodsList(mGoodsListRequestBean);
        mPresenter.initializedRankSelect();
        mPresenter.loadGoodsFilter(mGcId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods_list;
    }

    @Override
    protected SearchGoodsListPresenter createPresenter() {
        return new SearchGoodsListPresenter(mContext);
    }

    @Override
    public void showMessage(String mag) {

    }

    @Override
    public void setGoodsListAdapterForGrid(List<GoodsListBean.ListBean> listData) {
        // Two-column grid; the same column count is also passed to the adapter.
        mGoodsListAdapter = new GoodsListGAdapter(mContext, listData, 2);
        mDataBinding.goodsListContent.recyclerGoodsList
                .setLayoutManager(new GridLayoutManager(mContext, 2));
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
        mGoodsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTitleRightViewDrawable(CompoundButton rightView, int resId) {
        rightView.setButtonDrawable(resId);
    }

    @Override
    public void showGoodsList(GoodsListBean bean, int start, int itemCount) {
        // The server's end field "1" marks the last page, and any other value keeps load-more
        // active. getEnd must not return null here.
        isEnd = bean.getEnd().equals("1");
        // Only the new rows are announced: with 20 rows shown and 10 arriving, start 20 and
        // itemCount 10 cover positions 20 to 29.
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
        GoodsListRankSelectAdapter rankSelectAdapter
                = new GoodsListRankSelectAdapter(mContext, rankItemList);
        mDataBinding.goodsListContent.gridRankSelect.setAdapter(rankSelectAdapter);
    }

    @Override
    public void updateRankSelect(OrderRank rank) {
        // The page is reset in both the handler and the bean so that the next load starts at page
        // 1.
        mRefreshHandler.resetPage();
        // The enum carries the server value, for example PriceDesc sends order_index "2".
        mGoodsListRequestBean.setOrder_index(rank.value);
        // Nothing is loaded here; a new load has to be requested separately, for example through
        // springViewCallFresh.
        mGoodsListRequestBean.setP("1");
        ((BaseAdapter)mDataBinding.goodsListContent.gridRankSelect.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void inputRequestBeanKey(String searchText) {
        // As with ranking, changing the keyword only rewinds paging and does not load.
        mGoodsListRequestBean.setKeywords(searchText);
        mGoodsListRequestBean.setP("1");
        mRefreshHandler.resetPage();
    }

    @Override
    public void closeInputMethod(TextView tv) {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly by the user.
        mInputManager.hideSoftInputFromWindow(tv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void springViewCallFresh() {
        // The current rows are cleared before the shared bean is reloaded, so after a reset the
        // list shows page 1 only.
        mPresenter.removeGoodsList();
        mPresenter.loadGoodsList(mGoodsListRequestBean);
    }

    @Override
    public void resetGoodsList(int itemCount) {
        // Removes positions 0 to itemCount-1, so itemCount has to be the row count before the list
        // was cleared.
        mGoodsListAdapter.notifyItemRangeRemoved(0, itemCount);
    }

    @Override
    public void springViewFinishRefresh() {
        mDataBinding.goodsListContent.springView.onFinishFreshAndLoad();
    }

    @Override
    public boolean drawerIsOpen() {
        // The filter drawer slides in from the END edge, and the open, close and check methods all
        // use that same gravity.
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
        // Rows are cleared through the presenter before the refresh handler takes over.
        mPresenter.removeGoodsList();
        mRefreshHandler.onPullDownToRefresh(null);
    }

    @Override
    public void onLoadmore() {
        // isEnd from the last response tells the handler whether the last page was already
        // reached.
        mRefreshHandler.onPullUpToRefresh(isEnd);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's Search action is consumed; any other action returns false and keeps
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mPresenter.onClickInputMethodSearch(v);
            return true;
        }
        return false;
    }

    @Override
    public void setupGoodsFilter(GoodsFilterBean filterBean) {
        // The binding variable is typed ArrayList, so the presenter's list must be an ArrayList or
        // this cast throws ClassCastException.
        mDataBinding.setPriceList((ArrayList<GoodsFilterPriceBean>)
                mPresenter.changePriceList(filterBean.getRange()));
        mDataBinding.setFilterBean(filterBean);

        mDataBinding.lvGoodsFilterAttr.setAdapter(new GoodsFilterAttrAdapter(mContext, filterBean.getAttr()));
    }

    @Override
    public void filterSearchGoods(String brandId, String price, String attrIds) {
        // Filter choices replace the previous ones on the shared bean and paging rewinds to 1, but
        // no load starts here.
        mGoodsListRequestBean.setBrand_id(brandId);
        mGoodsListRequestBean.setRange(price);
        mGoodsListRequestBean.setAtv_id_str(attrIds);
        mGoodsListRequestBean.setP("1");
        mRefreshHandler.resetPage();
    }

    @Override
    public void resetGoodsFilterAdapter() {
        ((BaseAdapter) mDataBinding.lvGoodsFilterAttr.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter) mDataBinding.gridGoodsFilterPrice.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter) mDataBinding.gridGoodsFilterBrand.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Static nested class that keeps only weak references to the bean and presenter. get() is not
     * null-checked, so both objects must still be alive when a page is requested; the activity's
     * fields keep them reachable while the activity exists.
     */
    private static class ImlRefreshHandler extends RefreshHandler {

        private WeakReference<GoodsListRequestBean> mGoodsListRequestBean;
        private WeakReference<SearchGoodsListPresenter> mPresenter;

        ImlRefreshHandler(SpringView springView, GoodsListRequestBean bean, SearchGoodsListPresenter presenter) {
            super(springView);
            mGoodsListRequestBean = new WeakReference<>(bean);
            mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void getListDatas(int page) {
            // Writes the requested page as a string, for example page 3 becomes P "3", then
            // reloads with the shared bean.
            mGoodsListRequestBean.get().setP(String.valueOf(page));
            mPresenter.get().loadGoodsList(mGoodsListRequestBean.get());
        }
    }

    /**
     * Sort orders for the list, each paired with the order_index string sent in the request.
     */
    public enum OrderRank {
        Integrate("0"),
        PriceAsc("1"),
        PriceDesc("2"),
        SalesAsc("3"),
        SalesDesc("4");

        OrderRank(String value) {
            this.value = value;
        }

        /**
         * Package-private so the activity can copy it into the request.
         */
        String value;
    }
}
