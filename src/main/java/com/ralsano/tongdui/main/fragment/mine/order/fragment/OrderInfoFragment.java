/*
 * Shows one order-status list that loads lazily and supports pull-to-refresh. newInstance stores
 * the status and rank as arguments, onCreate reads them, and initViews wires the loading
 * animation, refresh control, event-bus subscription, empty-page button and adapter. Every load
 * goes through mPresenter.loadOrderInfo with the user token, status, page and rank. Results come
 * back through setupOrderAdapter, which replaces the list, or addOrderData, which appends to it.
 * The field p holds the current page and is shared by refresh, load-more, reload and event-bus
 * handling.
 */
package com.ralsano.tongdui.main.fragment.mine.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.liaoinstan.springview.container.RotationFooter;
import com.liaoinstan.springview.container.RotationHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.OrderInfoAdapter;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.ui.LazyFragment;
import com.ralsano.tongdui.bean.OrderInfoBean;
import com.ralsano.tongdui.databinding.FragmentOrderInfoBinding;
import com.ralsano.tongdui.utils.RxBus;
import com.ralsano.tongdui.utils.rxevent.OrderStateRefresh;
import com.ralsano.tongdui.view.EmptyRecyclerView;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class OrderInfoFragment extends LazyFragment<FragmentOrderInfoBinding, OrderInfoContract.View, OrderInfoPresenter>
        implements OrderInfoContract.View, SpringView.OnFreshListener {

    private OrderInfoAdapter mOrderInfoAdapter;
    /**
     * Status from the "order_status" argument; it is sent with every load and returned by
     * getOrderState.
     */
    private int mOrderStatus;
    /**
     * Current page, starting at 1. Refresh, reload and bus events reset it to 1, and load-more
     * increments it first, so after a refresh two load-mores ask for pages 2 and 3.
     */
    private int p = 1;
    /**
     * Created in initRxBus and released in onDestroy.
     */
    private Subscription mSubscribe;
    /**
     * Set true by the first setupOrderAdapter call and never reset; until then the empty-list
     * check below keeps the refresh view visible.
     */
    private boolean isLoading;
    /**
     * Rank from the "pei_rank" argument; -1 means none was given and selects the adapter
     * constructor without a rank.
     */
    private int mPeiRank  = -1;

    /**
     * 创建状态
     *
     * @param order_status
     * @return
     */
    public static OrderInfoFragment newInstance(int order_status) {
        OrderInfoFragment orderInfoFragment = new OrderInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_status", order_status);
        // -1 marks "no rank", which initViews checks when choosing the adapter constructor.
        bundle.putInt("pei_rank", -1);
        orderInfoFragment.setArguments(bundle);
        return orderInfoFragment;
    }

    /**
     * 创建状态
     *  @param order_status
     * @param PeiRank
     */
    public static OrderInfoFragment newInstance(int order_status, int PeiRank) {
        OrderInfoFragment orderInfoFragment = new OrderInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_status", order_status);
        bundle.putInt("pei_rank", PeiRank);
        orderInfoFragment.setArguments(bundle);
        return orderInfoFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle is read without a null check, so the fragment must be created
        // through one of the newInstance methods.
        mOrderStatus = getArguments().getInt("order_status");
        mPeiRank = getArguments().getInt("pei_rank");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info;
    }

    @Override
    protected void initViews() {
        initLoadingView();
        initSpringView();
        initRxBus();
        //空布局按钮
        mDataBinding.emptyView.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载数据
                mPresenter.loadOrderInfo(Apt.getApplication().getUserToken(), mOrderStatus, 1,mPeiRank);
            }
        });
        //判断数据是否改变
        mDataBinding.recyclerOrderList.setAdapterDataChangeListener(new EmptyRecyclerView.AdapterDataChangeListener() {
            @Override
            public void onChangeListener() {
                // Hides the whole refresh view only when a list has already been delivered and the
                // adapter now has no items; otherwise it stays visible.
                if(isLoading && mOrderInfoAdapter.getItemCount() <= 0){
                    ((FragmentOrderInfoBinding)mDataBinding).springView.setVisibility(View.GONE);
                }else{
                    ((FragmentOrderInfoBinding)mDataBinding).springView.setVisibility(View.VISIBLE);
                }

            }
        });


        mDataBinding.recyclerOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        // A rank other than -1 goes to the two-argument adapter constructor; both constructors
        // receive the presenter.
        if (mPeiRank != -1){
            mOrderInfoAdapter = new OrderInfoAdapter(mPresenter,mPeiRank);
        }else
        mOrderInfoAdapter = new OrderInfoAdapter(mPresenter);
        mDataBinding.recyclerOrderList.setAdapter(mOrderInfoAdapter);
    }

    /**
     * 初始化Rxbus
     */
    private void initRxBus() {
        // Each OrderStateRefresh event posted on the bus reloads this list from page 1.
        mSubscribe = RxBus.getDefault()
                .toObservable(OrderStateRefresh.class)
                .subscribe(new Subscriber<OrderStateRefresh>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderStateRefresh orderStateRefresh) {
                        // Resets the page so the next load-more asks for page 2.
                        p = 1;
                        mPresenter.loadOrderInfo(Apt.getApplication().getUserToken(), mOrderStatus, p, mPeiRank);
                    }
                });
    }

    /**
     * 初始化刷新控件
     */
    private void initSpringView() {
        // BOTH enables pull-down and pull-up, which call onRefresh and onLoadmore on this
        // fragment.
        mDataBinding.springView.setGive(SpringView.Give.BOTH);
        mDataBinding.springView.setListener(this);
        mDataBinding.springView.setHeader(new RotationHeader(mContext));
        mDataBinding.springView.setFooter(new RotationFooter(mContext));
    }

    /**
     * 初始化加载动画
     */
    private void initLoadingView() {
        mDataBinding.loading.setViewColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
        mDataBinding.loading.setLoadingText("加载中...");
        mDataBinding.loading.setLoadingTextSize(12f);
    }

    @Override
    public void setupOrderAdapter(List<OrderInfoBean.ListBean> orderList) {
        // Records that a list has arrived, allowing the empty-list check to hide the refresh view.
        isLoading = true;
        // Ends any running pull animation before the list is replaced.
        mDataBinding.springView.onFinishFreshAndLoad();
        mOrderInfoAdapter.setOrderList(orderList);
    }


    @Override
    public void loadViewStart() {
        mDataBinding.loading.start();
    }

    @Override
    public void loadViewStop() {
        mDataBinding.loading.stop();
    }

    @Override
    public void loadData() {
        mPresenter.loadOrderInfo(Apt.getApplication().getUserToken(), mOrderStatus, 1, mPeiRank);
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void hideEmptyView() {
    }

    @Override
    public void showMessage(String mag) {
        Toast.makeText(mContext, mag, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter(mContext);
    }

    @Override
    public int getOrderState() {
        return mOrderStatus;
    }

    @Override
    public void addOrderData(List<OrderInfoBean.ListBean> list) {
        //如果没刷新停止
        if(mOrderInfoAdapter != null){
            mDataBinding.springView.onFinishFreshAndLoad();
            mOrderInfoAdapter.addDatas(list);
        }
    }

    @Override
    public void orderClear() {
        // Requires initViews to have created the adapter first.
        mOrderInfoAdapter.clear();
    }

    @Override
    public void reloadData() {
        p = 1;
        mPresenter.loadOrderInfo(Apt.getApplication().getUserToken(), mOrderStatus, 1, mPeiRank);
    }

    @Override
    public void onRefresh() {
        // Pull-down starts again from page 1.
        p = 1;
        mPresenter.loadOrderInfo(Apt.getApplication().getUserToken(), mOrderStatus, 1, mPeiRank);
    }

    @Override
    public void onLoadmore() {
        // Pull-up advances the page before requesting; for example, p goes from 1 to 2 and page 2
        // is fetched.
        p++;
        mPresenter.loadOrderInfo(Apt.getApplication().getUserToken(), mOrderStatus, p, mPeiRank);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching this fragment once it is destroyed.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }
}
