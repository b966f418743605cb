/*
 * Presents a paged order list and the actions on each order row. loadOrderInfo picks one of
 * several module queries by its mPeiRank argument, and every reply goes through the same routine:
 * stop the loading view, toggle the empty view, then either rebuild the adapter when the server
 * reports page 1 or append otherwise. The action handlers confirm through dialogs where needed,
 * call the module, and on success broadcast OrderStateRefresh on RxBus so that listening screens
 * reload. Payment hands the order to the Alipay or WeChat helper, then reports the result to the
 * server through PayNotifyModule.
 */
package com.ralsano.tongdui.main.fragment.mine.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.PayNotifyModule;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.OrderInfoBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;
import com.ralsano.tongdui.main.fragment.mine.order.ordership.OrderShipActivty;
import com.ralsano.tongdui.main.fragment.mine.order.refund.RefundActivity;
import com.ralsano.tongdui.main.fragment.mine.order.review.ReviewActivity;
import com.ralsano.tongdui.utils.Check;
import com.ralsano.tongdui.utils.DialogUtil;
import com.ralsano.tongdui.utils.DialogUtils;
import com.ralsano.tongdui.utils.RxBus;
import com.ralsano.tongdui.utils.WXUtils;
import com.ralsano.tongdui.utils.alipay.AliPay;
import com.ralsano.tongdui.utils.rxevent.OrderStateRefresh;

import java.util.List;

import rx.Subscriber;

public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.View> implements OrderInfoContract.Presenter {

    /**
     * Issues every order query and order mutation, and maps a row to its display state in
     * showOrderStateAction.
     */
    private OrderInfoModule mOrderInfoModule;
    /**
     * Supplies the stored user token. Every request here uses it except the mPeiRank -1 branch,
     * which uses the token passed by the caller.
     */
    private UserTokenModule mUserTokenModule;

    /**
     * Kept apart from BasePresenter's getContext(). It is used where a plain Context is handed to
     * ProgressSubscriber and DialogUtils.
     */
    private Context mContext;

    /**
     * Both modules are created per presenter instance and share no state between presenters.
     */
    public OrderInfoPresenter(Context context) {
        super(context);
        mOrderInfoModule = new OrderInfoModule();
        mUserTokenModule = new UserTokenModule();
        mContext = context;
    }

    @Override
    public void loadOrderInfo(String token, final int status, final int p, final int mPeiRank) {
        // The loading view is started for every mPeiRank value, so each branch below must stop it
        // on its own path.
        getView().loadViewStart();
        switch (mPeiRank) {
            case -1:
                // With status 0 the status argument is left out of the request, so the module
                // receives only token and page; any other status is sent as a string before the
                // page.
                if (status == 0) {
                    mOrderInfoModule.loadData(new Subscriber<HttpResult<OrderInfoBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().loadViewStop();
                        }

                        @Override
                        public void onNext(HttpResult<OrderInfoBean> orderInfoBeanHttpResult) {
                            // getData() and its list are read without a null check, so the server
                            // must always return a data object with a list, even for an empty
                            // page.
                            List<OrderInfoBean.ListBean> listBeans = orderInfoBeanHttpResult
                                    .getData().getList();
                            getView().loadViewStop();
                            // Emptiness is judged on this response's list alone, so a later page
                            // that returns zero items also calls showEmptyView while earlier rows
                            // stay in the adapter.
                            if (listBeans.size() <= 0) {
                                getView().showEmptyView();
                            } else {
                                getView().hideEmptyView();
                            }
                            // The page number comes from the server reply, not the p argument. For
                            // example, a reply with p=1 clears and rebuilds the adapter, while a
                            // reply with p=2 appends its rows to those already shown.
                            if (orderInfoBeanHttpResult.getData().getP() == 1) {
                                getView().orderClear();
                                getView().setupOrderAdapter(listBeans);
                            } else {
                                getView().addOrderData(listBeans);
                            }


                        }
                    }, token, String.valueOf(p));
                } else {

                    mOrderInfoModule.loadData(new Subscriber<HttpResult<OrderInfoBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the loading view is stopped on failure; the current rows and
                            // empty-view state stay as they were.
                            getView().loadViewStop();
                        }

                        @Override
                        public void onNext(HttpResult<OrderInfoBean> orderInfoBeanHttpResult) {
                            List<OrderInfoBean.ListBean> listBeans = orderInfoBeanHttpResult
                                    .getData().getList();
                            getView().loadViewStop();
                            if (listBeans.size() <= 0) {
                                getView().showEmptyView();
                            } else {
                                getView().hideEmptyView();
                            }
                            // Same page rule as the status 0 branch, with the test inverted: any
                            // page other than 1 appends, and page 1 resets.
                            if (orderInfoBeanHttpResult.getData().getP() != 1) {
                                getView().addOrderData(orderInfoBeanHttpResult.getData().getList());
                            } else {
                                getView().orderClear();
                                getView().setupOrderAdapter(listBeans);
                            }

                        }
                    }, token, String.valueOf(status), String.valueOf(p));
                }
                break;
            case 0:
                // Value 0 makes no request at all and goes straight to the empty state.
                getView().loadViewStop();
                getView().showEmptyView();
                break;
            // Unlike the -1 branch, cases 1 to 3 send the token from mUserTokenModule together
            // with status and page.
            case 1:
                //配送员
                mOrderInfoModule.loadDeliverOrder(
                        new ProgressSubscriber<HttpResult<OrderInfoBean>>(mContext,
                                new SubscriberOnNextListener<HttpResult<OrderInfoBean>>() {
                                    @Override
                                    public void onNext(HttpResult<OrderInfoBean> result) {
                                        getView().loadViewStop();
                                        List<OrderInfoBean.ListBean> listBeans = result.getData().getList();
                                        if (listBeans.size() <= 0) {
                                            getView().showEmptyView();
                                        } else {
                                            getView().hideEmptyView();
                                        }
                                        if (result.getData().getP() != 1) {
                                            getView().addOrderData(result.getData().getList());
                                        } else {
                                            getView().orderClear();
                                            getView().setupOrderAdapter(listBeans);
                                        }
                                    }
                                }), mUserTokenModule.getToken(), String.valueOf(status), String.valueOf(p));
                break;
            case 2:

                // Same request shape and reply handling as case 1, but it goes to
                // loadDeliverBossOrder.
                mOrderInfoModule.loadDeliverBossOrder(
                        new ProgressSubscriber<HttpResult<OrderInfoBean>>(mContext,
                                new SubscriberOnNextListener<HttpResult<OrderInfoBean>>() {
                                    @Override
                                    public void onNext(HttpResult<OrderInfoBean> result) {
                                        getView().loadViewStop();
                                        List<OrderInfoBean.ListBean> listBeans = result.getData().getList();
                                        if (listBeans.size() <= 0) {
                                            getView().showEmptyView();
                                        } else {
                                            getView().hideEmptyView();
                                        }
                                        if (result.getData().getP() != 1) {
                                            getView().addOrderData(result.getData().getList());
                                        } else {
                                            getView().orderClear();
                                            getView().setupOrderAdapter(listBeans);
                                        }
                                    }
                                }), mUserTokenModule.getToken(), String.valueOf(status), String.valueOf(p));

                break;
            case 3:
                // Rows from this query are opened in onRootClick by their pick_sn when the caller
                // passes peiStatus 3.
                mOrderInfoModule.loadPickList(new Subscriber<HttpResult<OrderInfoBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadViewStop();
                    }

                    @Override
                    public void onNext(HttpResult<OrderInfoBean> orderInfoBeanHttpResult) {
                        getView().loadViewStop();
                        List<OrderInfoBean.ListBean> listBeans = orderInfoBeanHttpResult
                                .getData().getList();
                        if (listBeans.size() <= 0) {
                            getView().showEmptyView();
                        } else {
                            getView().hideEmptyView();
                        }
                        if (orderInfoBeanHttpResult.getData().getP() != 1) {
                            getView().addOrderData(orderInfoBeanHttpResult.getData().getList());
                        } else {
                            getView().orderClear();
                            getView().setupOrderAdapter(listBeans);
                        }


                    }
                }, mUserTokenModule.getToken(), String.valueOf(status), String.valueOf(p));
                break;
            case 4:
                // Only the token is sent, with no status or page. Paging still follows the reply's
                // p value, so a reply with p=1 always resets the list.
                mOrderInfoModule.waterList(new Subscriber<HttpResult<OrderInfoBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().loadViewStop();
                    }

                    @Override
                    public void onNext(HttpResult<OrderInfoBean> orderInfoBeanHttpResult) {
                        getView().loadViewStop();
                        List<OrderInfoBean.ListBean> listBeans = orderInfoBeanHttpResult
                                .getData().getList();
                        if (listBeans.size() <= 0) {
                            getView().showEmptyView();
                        } else {
                            getView().hideEmptyView();
                        }
                        if (orderInfoBeanHttpResult.getData().getP() != 1) {
                            getView().addOrderData(orderInfoBeanHttpResult.getData().getList());
                        } else {
                            getView().orderClear();
                            getView().setupOrderAdapter(listBeans);
                        }


                    }
                }, mUserTokenModule.getToken());
                break;
        }


    }

    /**
     * Each call starts by hiding all eight action views, so a recycled row never keeps buttons
     * from the state of an earlier order.
     */
    public void showOrderStateAction(OrderInfoBean.ListBean listBean, TextView tvOrderCancle, TextView tvOrderPay, TextView tvOrderDelivery
            , TextView tvOrderRefund, TextView tvOrderReview, TextView tvOrderMoreReview, TextView tvOrderDelete, TextView tvOrderReceiver, boolean ispei) {
        tvOrderCancle.setVisibility(View.GONE);
        tvOrderPay.setVisibility(View.GONE);
        tvOrderDelivery.setVisibility(View.GONE);
        tvOrderRefund.setVisibility(View.GONE);
        tvOrderMoreReview.setVisibility(View.GONE);
        tvOrderReview.setVisibility(View.GONE);
        tvOrderDelete.setVisibility(View.GONE);
        tvOrderReceiver.setVisibility(View.GONE);

        // When ispei is true every action stays hidden. Otherwise the module maps the row to one
        // state string, and only that state's buttons are shown.
        if (!ispei) {
            String orderState = mOrderInfoModule.getOrderState(listBean);
            switch (orderState) {
                //    待付款，待发货，待收货，待评价，待追评，已完成
                case "待付款":
                    // An unpaid order offers cancel and pay, which lead to onOrderCancle and
                    // onOrderPayClick.
                    tvOrderCancle.setVisibility(View.VISIBLE);
                    tvOrderPay.setVisibility(View.VISIBLE);
                    break;
                case "待发货":
                    // An order awaiting shipment shows only the logistics button, handled by
                    // onOrderDeliveryClick.
                    tvOrderDelivery.setVisibility(View.VISIBLE);
                    break;
                case "待收货":
                    // An order awaiting receipt shows both logistics and the confirm-receipt
                    // button for onOrderReceiverClick.
                    tvOrderDelivery.setVisibility(View.VISIBLE);
                    tvOrderReceiver.setVisibility(View.VISIBLE);
                    break;
                case "待评价":
                    // The first-review and follow-up-review buttons lead to ReviewActivity with
                    // false and true respectively.
                    tvOrderReview.setVisibility(View.VISIBLE);
                    break;
                case "待追评":
                    tvOrderMoreReview.setVisibility(View.VISIBLE);
                    break;
                case "已完成":
                    tvOrderDelete.setVisibility(View.VISIBLE);
                    break;
                // Any state string not listed leaves every action hidden.
                default:
                    break;
            }
        }
    }

    /**
     * Asks for confirmation first, and only the positive button sends a request.
     */
    public void onOrderCancle(final OrderInfoBean.ListBean listBean) {
        DialogUtil.getAlertDialog(getContext(), true, "取消订单", "确定要取消吗？", R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {

                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The request is keyed by the row's order_sn and the stored token.
                    mOrderInfoModule.deleteOrder(new Subscriber<HttpResult<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().showMessage("取消失败");
                        }

                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {
                            // Success is recognised only when the status equals this exact string.
                            // Any other status shows the server's info text and broadcasts
                            // nothing, so the list is not refreshed.
                            if (stringHttpResult.getStatus().equals("^~^")) {
                                RxBus.getDefault().post(new OrderStateRefresh());
                            } else {
                                getView().showMessage(stringHttpResult.getInfo());
                            }
                        }
                    }, mUserTokenModule.getToken(), listBean.getOrder_sn());
                }
            }
        }).show();
    }

    /**
     * A pay_status of "0" opens the payment flow. Within it, pay_id "0" uses Alipay and "1" uses
     * WeChat, and any other pay_id does nothing. Every other pay_status only shows a message that
     * the order is paid.
     */
    public void onOrderPayClick(final OrderInfoBean.ListBean listBean) {
        if ("0".equals(listBean.getPay_status())) {
            if (listBean.getPay_id().equals("0")) {
                //支付宝支付
                AliPay aliPay = new AliPay(((Activity) getContext()));
                // This timestamp is sent as a string to payNotify alongside the signature from
                // getSina over the token and order_sn.
                final long key = System.currentTimeMillis();

                // The first goods entry's name is used as both the subject and the body, so the
                // order needs at least one goods item.
                aliPay.payV2(listBean.getTotal(), listBean.getOrder_goods().get(0).getGoods_name(), listBean.getOrder_goods().get(0).getGoods_name(), listBean.getOrder_sn(), new AliPay.AlipayCallBack() {
                    @Override
                    public void onSuccess() {
                        //发起 同步请求  告诉自己的 服务器 支付成功
                        PayNotifyModule.getInstance().payNotify(new Subscriber<HttpResult<String>>() {
                            @Override
                            public void onCompleted() {
                                // The refresh is posted on completion and again on error, so the
                                // list reloads whether or not the server accepts the notification.
                                RxBus.getDefault().post(new OrderStateRefresh());
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().showMessage("支付结果同步失败");
                                RxBus.getDefault().post(new OrderStateRefresh());
                            }

                            @Override
                            public void onNext(HttpResult<String> stringHttpResult) {

                            }
                        }, mUserTokenModule.getToken(), listBean.getOrder_sn(), PayNotifyModule.getInstance().getSina(mUserTokenModule.getToken(), listBean.getOrder_sn()), String.valueOf(key));
                    }

                    // Pending, cancelled and failed Alipay results are ignored: no notification is
                    // sent and no refresh is posted.
                    @Override
                    public void onDeeling() {

                    }

                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            } else if (listBean.getPay_id().equals("1")) {
                //微信支付
                final long key = System.currentTimeMillis();

                WXUtils wxUtils = new WXUtils();
                // The WeChat helper receives the order number, the first goods name, the total and
                // a notify address.
                wxUtils.pay(getContext(), listBean.getOrder_sn(), listBean.getOrder_goods().get(0).getGoods_name(), listBean.getTotal(), "http://www.shop.example/Mobile/Notify/wxpay", new WXUtils.WxCallBack() {
                    @Override
                    public void payResponse(int code) {
                        // Only response code 0 triggers the server notification; every other code
                        // is ignored without a message.
                        if (code == 0) {
                            // 支付成功后的回调
                            PayNotifyModule.getInstance().payNotify(new Subscriber<HttpResult<String>>() {
                                @Override
                                public void onCompleted() {
                                    RxBus.getDefault().post(new OrderStateRefresh());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Same handling as the Alipay branch: warn that the sync
                                    // failed, but still broadcast a refresh.
                                    getView().showMessage("支付结果同步失败");
                                    RxBus.getDefault().post(new OrderStateRefresh());
                                }

                                @Override
                                public void onNext(HttpResult<String> stringHttpResult) {
                                }
                            }, mUserTokenModule.getToken(), listBean.getOrder_sn(), PayNotifyModule.getInstance().getSina(mUserTokenModule.getToken(), listBean.getOrder_sn()), String.valueOf(key));
                        }
                    }
                });
            }
        } else {
            getView().showMessage("已支付订单");
        }
    }

    /**
     * The detail screen is keyed by pick_sn when peiStatus is 3 and by order_sn otherwise. ispei
     * and peiStatus are passed through unchanged.
     */
    public void onRootClick(OrderInfoBean.ListBean listBean, boolean ispei, int peiStatus) {
        if (peiStatus == 3) {
            OrderDetailActivity.actionStart(getContext(), listBean.getPick_sn(), ispei, peiStatus);
        } else {
            OrderDetailActivity.actionStart(getContext(), listBean.getOrder_sn(), ispei, peiStatus);
        }

    }

    public void onOrderDeliveryClick(OrderInfoBean.ListBean listBean) {
        // Both the shipping id and the shipping number must pass Check.isNull before the tracking
        // screen opens; otherwise the user only gets a message.
        if (!Check.isNull(listBean.getShipping_id()) && !Check.isNull(listBean.getShipping_sn())) {
            OrderShipActivty.start(getContext(), listBean.getShipping_sn(), listBean.getShipping_id());
        } else {
            getView().showMessage("暂时没有物流信息");
        }

    }

    @Deprecated
    public void onOrderRefund(final OrderInfoBean.ListBean listBean) {
    }

    /**
     * Same dialog, request and success test as onOrderCancle, differing only in the title and the
     * failure text.
     */
    public void onOrderDelete(final OrderInfoBean.ListBean listBean) {
        DialogUtil.getAlertDialog(getContext(), true, "删除订单", "确定要删除吗？", R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {

                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    mOrderInfoModule.deleteOrder(new Subscriber<HttpResult<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().showMessage("删除失败");
                        }

                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {
                            // On success only the RxBus refresh is posted, and no message is
                            // shown. On other statuses the server's info text is shown.
                            if (stringHttpResult.getStatus().equals("^~^")) {
                                RxBus.getDefault().post(new OrderStateRefresh());
                            } else {
                                getView().showMessage(stringHttpResult.getInfo());
                            }
                        }
                    }, mUserTokenModule.getToken(), listBean.getOrder_sn());
                }
            }
        }).show();
    }

    public void onOrderReceiverClick(final OrderInfoBean.ListBean listBean) {
        // The first listener only dismisses the dialog; the second performs the confirmation.
        DialogUtils.alertDialog(mContext, "确认收货", "是否确认是否", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                // The list is cleared before the request is sent. Both onNext and onError call
                // reloadData, so the list is refilled whichever way the call ends.
                getView().orderClear();
                mOrderInfoModule.confirmOrder(new Subscriber<HttpResult<String>>() {
                    @Override
                    public void onCompleted() {
                        // The dialog stays open while the request runs and is dismissed on
                        // completion or on error.
                        sweetAlertDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        sweetAlertDialog.dismiss();
                        getView().reloadData();
                    }

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // The success message and broadcast need the exact success status, but
                        // reloadData below runs on every reply.
                        if (stringHttpResult.getStatus().equals("^~^")) {
                            getView().showMessage("操作成功");
                            RxBus.getDefault().post(new OrderStateRefresh());
                        }
                        getView().reloadData();
                    }
                }, mUserTokenModule.getToken(), listBean.getOrder_sn());

            }
        });


    }


    /**
     * false opens ReviewActivity for a first review; onOrderMoreReviewClick passes true for a
     * follow-up review.
     */
    public void onOrderAddReviewClick(OrderInfoBean.ListBean listBean) {
        ReviewActivity.start(getContext(), false, listBean);
    }

    public void onOrderMoreReviewClick(OrderInfoBean.ListBean listBean) {
        ReviewActivity.start(getContext(), true, listBean);
    }

    public void onGoodsRefundClick(OrderInfoBean.ListBean.OrderGoodsBean orderGoodsBean) {
        // The refund is keyed per goods item by that item's own order_sn and goods_id, not by the
        // row.
        RefundActivity.actionStart(getContext(), orderGoodsBean.getOrder_sn(), orderGoodsBean.getGoods_id());
    }
}
