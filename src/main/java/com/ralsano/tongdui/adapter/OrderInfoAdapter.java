/*
 * Shows a list of orders, each as a shop card that holds a nested RecyclerView of that order's
 * goods. Binding a card sets the shop bean and status text, asks OrderInfoPresenter which action
 * views to show, and then wires the card and every action view to presenter callbacks through
 * actionStateBiz. The rank given at construction decides distribution mode (isPei), which hides
 * the status line and keeps the per-item refund view from being switched on; rank 3 instead shows
 * a pickup address. setOrderList and addDatas both append, and deleteItem and clear remove
 * entries.
 */
package com.ralsano.tongdui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.bean.OrderInfoBean;
import com.ralsano.tongdui.databinding.OrderInfoGoodsBinding;
import com.ralsano.tongdui.databinding.OrderInfoShopBinding;
import com.ralsano.tongdui.main.fragment.mine.order.fragment.OrderInfoPresenter;
import com.ralsano.tongdui.utils.Check;
import com.ralsano.tongdui.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单Adapter
 */
public class OrderInfoAdapter extends RecyclerView.Adapter<BindingViewHolder<OrderInfoShopBinding>> {

    private List<OrderInfoBean.ListBean> mOrderListData = new ArrayList<>();
    private OrderInfoPresenter mOrderInfoPresenter;
    private boolean isPei = false;//是否是配货订单
    /**
     * Set only by the second constructor and left at -1 by the first; it is passed on to every
     * onRootClick call.
     */
    private int rank = -1;

    public OrderInfoAdapter(OrderInfoPresenter orderInfoPresenter) {
        this.mOrderInfoPresenter = orderInfoPresenter;
    }

    public OrderInfoAdapter(OrderInfoPresenter orderInfoPresenter,int rank) {
        this.mOrderInfoPresenter = orderInfoPresenter;
        this.rank = rank;
        // Any rank of 1 or more turns on distribution mode: rank 3 gives isPei true, while 0 or
        // the default -1 leave it false.
        if (rank>=1){
            isPei=true;
        }
    }

    /**
     * Appends rather than replaces, so a caller that wants a fresh list must call clear first.
     */
    public void setOrderList(List<OrderInfoBean.ListBean> orderList) {
        this.mOrderListData.addAll(orderList);
        notifyDataSetChanged();
    }


    /**
     * Removes the first entry equal to listBean; if none matches, the list stays the same but the
     * refresh still runs.
     */
    public void deleteItem(OrderInfoBean.ListBean listBean){
        this.mOrderListData.remove(listBean);
        notifyDataSetChanged();
    }



    @Override
    public BindingViewHolder<OrderInfoShopBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderInfoShopBinding binding=OrderInfoShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The divider is added once per created holder, so rebinding a recycled card does not
        // stack another divider.
        binding.recyclerOrderGoodsList.addItemDecoration(new DividerItemDecoration(parent.getContext(), DividerItemDecoration.VERTICAL));
        BindingViewHolder<OrderInfoShopBinding> holder=new BindingViewHolder<>(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder<OrderInfoShopBinding> holder,final int position) {
        holder.getBinding().setShopBean(mOrderListData.get(position));
        holder.getBinding().setOrderStatus(OrderInfoBean.ListBean.getOrderStatus(mOrderListData.get(position)));
        // isPei is fixed for the adapter's life, so every card in distribution mode has its status
        // line hidden; rank 3 shows it again at the end of this bind.
        if (isPei){
            holder.getBinding().tvStatus.setVisibility(View.GONE);
        }
        // The presenter decides from the order and isPei which of the eight action views are
        // shown; click handling is attached separately by actionStateBiz.
        mOrderInfoPresenter.showOrderStateAction(mOrderListData.get(position), holder.getBinding().tvOrderCancle,
            holder.getBinding().tvOrderPay, holder.getBinding().tvOrderDelivery,holder.getBinding().tvOrderRefund,
                holder.getBinding().tvOrderReview,holder.getBinding().tvOrderMoreReview, holder.getBinding().tvOrderDelete,
                holder.getBinding().tvOrderReceiver,isPei);
        actionStateBiz(holder.getBinding(),mOrderListData.get(position),rank);

            // Kept final so the nested goods adapter can read it; a new layout manager and adapter
            // are set on each bind so the inner list always shows this order's goods.
            final List<OrderInfoBean.ListBean.OrderGoodsBean> goodsListData=mOrderListData.get(position).getOrder_goods();
            mOrderListData.get(position).getStore();
            holder.getBinding().recyclerOrderGoodsList.setLayoutManager(new LinearLayoutManager(holder.getBinding().getRoot().getContext()));

            holder.getBinding().recyclerOrderGoodsList.setAdapter(new RecyclerView.Adapter<BindingViewHolder<OrderInfoGoodsBinding>>() {
                @Override
                public BindingViewHolder<OrderInfoGoodsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
                    OrderInfoGoodsBinding orderInfoGoodsBinding = OrderInfoGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    BindingViewHolder<OrderInfoGoodsBinding> holder = new BindingViewHolder<OrderInfoGoodsBinding>(orderInfoGoodsBinding);
                    return holder;
                }

                @Override
                public void onBindViewHolder(final BindingViewHolder<OrderInfoGoodsBinding> holder,final int p) {
                    holder.getBinding().setGoodsInfo(goodsListData.get(p));
                    // Tapping a goods row opens the same order as tapping the card, through the
                    // goods-binding overload of actionStateBiz.
                    actionStateBiz(holder.getBinding(),mOrderListData.get(position),rank);
                    String status =OrderInfoBean.ListBean.getOrderStatus(mOrderListData.get(position));
                    // The refund view is switched to visible only when the status text is 待发货, 待收货
                    // or empty, and never in distribution mode.
                    if (("待发货".equals(status) || "待收货".equals(status) || "".equals(status)) && !isPei) {
                        holder.getBinding().tvGoodsRefund.setVisibility(View.VISIBLE);
                    }
                    // An is_refund of "0" gives the refund view a gray outline and sends its
                    // clicks to onGoodsRefundClick; "1" shows 退货中 and "2" shows 换货中; a null or any
                    // other value leaves the view untouched.
                    if(!Check.isNull(goodsListData.get(p).getIs_refund())){
                        if(goodsListData.get(p).getIs_refund().equals("0")){
                            holder.getBinding().tvGoodsRefund.setBackgroundResource(R.drawable.bg_stroke_gray);
                            holder.getBinding().tvGoodsRefund.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mOrderInfoPresenter.onGoodsRefundClick(goodsListData.get(p));
                                }
                            });
                        }else if(goodsListData.get(p).getIs_refund().equals("1")){
                            holder.getBinding().tvGoodsRefund.setText("退货中");
                        }else if(goodsListData.get(p).getIs_refund().equals("2")){
                            holder.getBinding().tvGoodsRefund.setText("换货中");
                        }
                    }

                    Glide.with(mOrderInfoPresenter.getContext()).load(goodsListData.get(p).getGoods_img()).into(holder.getBinding().imageView2);
                }

                @Override
                public int getItemCount() {
                    return goodsListData.size();
                }
            });
            // For rank 3 the status text is replaced with the pickup address and made visible,
            // overriding the hiding done for distribution mode earlier in this bind.
            if (rank==3){
                holder.getBinding().setOrderStatus("提货地址:" + mOrderListData.get(position).getAddress());
                holder.getBinding().tvStatus.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Goods rows only get a root click, which forwards the parent order with the adapter's isPei
     * and the given rank.
     */
    private void actionStateBiz(final OrderInfoGoodsBinding binding,final OrderInfoBean.ListBean listBean,final int rank) {

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onRootClick(listBean,isPei,rank);
            }
        });
    }

    /**
     * Attaches listeners to the card root and to all eight action views, each forwarding the bound
     * order to one presenter callback; whether a view is visible is left to showOrderStateAction.
     */
    private void actionStateBiz(final OrderInfoShopBinding binding,final OrderInfoBean.ListBean listBean,final int rank) {

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onRootClick(listBean,isPei,rank);
            }
        });

        binding.tvOrderCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onOrderCancle(listBean);
            }
        });


        binding.tvOrderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onOrderPayClick(listBean);
            }
        });

        binding.tvOrderDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onOrderDeliveryClick(listBean);
            }
        });

        binding.tvOrderRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onOrderRefund(listBean);
            }
        });
        binding.tvOrderDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onOrderDelete(listBean);
            }
        });

        binding.tvOrderReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onOrderReceiverClick(listBean);
            }
        });

        binding.tvOrderReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onOrderAddReviewClick(listBean);
            }
        });

        binding.tvOrderMoreReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderInfoPresenter.onOrderMoreReviewClick(listBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderListData.size();
    }


    public void addDatas(List<OrderInfoBean.ListBean> list) {
        // A null list is ignored; any other list, even an empty one, is appended and triggers a
        // full refresh.
        if (list != null && list.size() >= 0) {
            mOrderListData.addAll(list);
            notifyDataSetChanged();
        }

    }



    /**
     * Empties all orders and refreshes; call this before setOrderList or addDatas to replace the
     * list instead of extending it.
     */
    public void clear() {
        if (mOrderListData != null) {
            mOrderListData.clear();
            notifyDataSetChanged();
        }

    }
}
