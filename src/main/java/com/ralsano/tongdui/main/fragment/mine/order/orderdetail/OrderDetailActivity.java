/*
 * Shows one order's details. actionStart packs the order number, a delivery flag and a rank into
 * the intent. The activity reads them back, picks a title and asks OrderDetailPresenter for one of
 * four detail requests. The presenter passes the result to showOrderDetail, which fills the bound
 * layout, the goods list and the barcode image, then relabels fields for pick orders. For water
 * orders the print button sends printWater and stays disabled until enablePrint is called.
 */
package com.ralsano.tongdui.main.fragment.mine.order.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.adapter.BindingViewHolder;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.bean.OrderDetailBean;
import com.ralsano.tongdui.databinding.ActivityOrderDetailBinding;
import com.ralsano.tongdui.databinding.OrderInfoGoodsBinding;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.utils.DateUtils;
import com.ralsano.tongdui.utils.ImageUtil;
import com.ralsano.tongdui.utils.MyGlide;
import com.ralsano.tongdui.view.DividerItemDecoration;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Order number from the intent; it is also sent as the pick number when rank is 3.
     */
    private String orderSn;
    /**
     * Delivery flag, read in initViews. It selects the delivery request and affects when the
     * barcode is shown.
     */
    private  boolean ispei = false;
    /**
     * Selects the title, the request and the field labels. The values 4 and 3 get special
     * handling; any other value is treated alike.
     */
    private int rank;
    public static void actionStart(Context c, String order_sn, boolean ispei, int rank) {
        Intent intent = new Intent(c, OrderDetailActivity.class);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("ispei",ispei);
        intent.putExtra("rank",rank);
        c.startActivity(intent);
    }

    @Override
    protected void initFieldBeforeMethods() {
        super.initFieldBeforeMethods();
        orderSn = getIntent().getStringExtra("order_sn");
        // A missing extra gives 0, which yields the default title and leaves the choice of request
        // to ispei.
        rank = getIntent().getIntExtra("rank",0);
    }

    @Override
    protected void setupTitle() {
        if(rank == 4){
            setTextTitleView("水票订单详情", DEFAULT_TITLE_TEXT_COLOR);
        }else if(rank == 3){
            setTextTitleView("提货订单详情", DEFAULT_TITLE_TEXT_COLOR);
        }else{
            setTextTitleView("订单详情", DEFAULT_TITLE_TEXT_COLOR);
        }
        openTitleLeftView(this, true);
    }

    @Override
    protected void initViews() {

        ispei = getIntent().getBooleanExtra("ispei",false);
        // rank takes precedence over ispei: with rank 3 and ispei true, the pick request is still
        // sent. ispei only matters for ranks other than 3 and 4.
        if(rank == 4){
            mPresenter.loadWaterInfo(orderSn);
        }else if(rank == 3){
            mPresenter.loadOrderPickInfoDetail(orderSn);
        }else if(ispei){
            mPresenter.loadOrderDiliverDetail(orderSn);
        }else{
            mPresenter.loadOrderDetail(orderSn);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public void showOrderDetail(final OrderDetailBean orderDetail) {
        if(orderDetail != null){
            // The print button is wired and shown only when both is_water and receipt_status are
            // "1". Otherwise it is left untouched.
            if(!TextUtils.isEmpty(orderDetail.getIs_water()) && orderDetail.getIs_water().equals("1") && orderDetail.getReceipt_status().equals("1")){
                mDataBinding.printWater.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabling and graying the button before sending blocks repeated taps.
                        // enablePrint restores it when the presenter calls it.
                        mDataBinding.printWater.setEnabled(false);
                        mDataBinding.printWater.setBackgroundResource(R.drawable.bg_gray_btn);
                        mPresenter.printWater(orderDetail.getOrder_sn());
                    }
                });
                mDataBinding.printWater.setVisibility(View.VISIBLE);
            }
            mDataBinding.tvOrderSn.setText(orderDetail.getOrder_sn());
            mDataBinding.tvOrderDetailConsignee.setText(orderDetail.getConsignee());
            mDataBinding.tvOrderDetailMobile.setText(orderDetail.getMobile());
            mDataBinding.tvOrderDetailAddress.setText(orderDetail.getAddress());
            mDataBinding.tvOrderDetailShopName.setText(orderDetail.getStore().getStore_name());
            mDataBinding.recyclerOrderGoodsList.setLayoutManager(new LinearLayoutManager(this));
            mDataBinding.recyclerOrderGoodsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            // The adapter reads order_goods from the captured bean on every call, so the item
            // count and the rows follow that list. Clicking a row opens GoodsInfoActivity for that
            // item's goods_id.
            mDataBinding.recyclerOrderGoodsList.setAdapter(new RecyclerView.Adapter<BindingViewHolder<OrderInfoGoodsBinding>>() {
                @Override
                public BindingViewHolder<OrderInfoGoodsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new BindingViewHolder<OrderInfoGoodsBinding>(OrderInfoGoodsBinding.inflate(LayoutInflater.from(parent.getContext())));
                }

                @Override
                public void onBindViewHolder(BindingViewHolder<OrderInfoGoodsBinding> holder, final int position) {
                    holder.getBinding().setGoodsInfo(orderDetail.getOrder_goods().get(position));

                    Glide.with(OrderDetailActivity.this).load(orderDetail.getOrder_goods().get(position).getGoods_img()).into(holder.getBinding().imageView2);
                    holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodsInfoActivity.actionStart(mContext,orderDetail.getOrder_goods().get(position).getGoods_id());
                        }
                    });
                    Log.d("OrderDetail", orderDetail.getOrder_goods().get(position).getGoods_img());
                }

                @Override
                public int getItemCount() {
                    return orderDetail.getOrder_goods().size();
                }
            });
            // pay_id "0" selects the first payment label; any other value, including an unexpected
            // one, selects the second.
            mDataBinding.tvOrderDetailPayId.setText(orderDetail.getPay_id().equals("0")?"支付宝":"微信");
            mDataBinding.tvOrderDetailTime.setText(DateUtils.stampToDate2(orderDetail.getOrder_time()));
            mDataBinding.tvOrderDetailTotal.setText("￥"+orderDetail.getTotal());
            mDataBinding.tvOrderDetailFreight.setText("￥"+orderDetail.getFreight());
            // The paid amount is computed here by parsing total and freight as doubles. For
            // example, total "10.5" and freight "2" show 12.5 after the prefix. A non-numeric
            // string throws NumberFormatException.
            mDataBinding.tvOrderDetailRealTotal.setText("实付款￥"+(Double.valueOf(orderDetail.getTotal())+Double.valueOf(orderDetail.getFreight())));
            MyGlide.setGlide(mContext, mDataBinding.goodsQrCode, orderDetail.getBarcode());
            // && binds tighter than ||, so the barcode is made tappable and visible when ispei is
            // false, or when deliver_level is 2 and deliver_status is at most 2. parseInt runs
            // only when deliver_level is 2. For example, level 2 with status "3" and ispei true
            // leaves the barcode untouched.
            if (Apt.getApplication().getUserBean().getDeliver_level() == 2 && Integer.parseInt(orderDetail.getDeliver_status()) <= 2 || !ispei) {
                mDataBinding.goodsQrCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageUtil.showBigImage(OrderDetailActivity.this, orderDetail.getBarcode());
                    }
                });
                mDataBinding.goodsQrCode.setVisibility(View.VISIBLE);
            }

            // Pick orders reuse the same layout. These lines must stay after the generic fill
            // because they overwrite the labels, total, time and address set above, and hide the
            // freight and real-total rows. The total view then holds the pick time.
            if(rank == 3){
                mDataBinding.tvTime.setText("提货单创建时间");
                mDataBinding.tvOrderDetailTotal.setText(orderDetail.getPick_time());
                mDataBinding.tvTotal.setText("提货时间");
                mDataBinding.danhao.setText("提货单号");
                mDataBinding.tvOrderDetailAddress.setText("提货地址:    "+orderDetail.getAddress());
                mDataBinding.tvOrderDetailTime.setText(orderDetail.getPick_create_time());
                mDataBinding.tvOrderDetailFreight.setVisibility(View.GONE);
                mDataBinding.tvOrderDetailRealTotal.setVisibility(View.GONE);
                mDataBinding.llFreight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void enablePrint() {
        mDataBinding.printWater.setEnabled(true);
        mDataBinding.printWater.setBackgroundResource(R.drawable.bg_red_btn);
    }

    @Override
    public void showMessage(String mag) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null.
        Toast.makeText(mContext, ""+mag, Toast.LENGTH_SHORT).show();
    }
}
