/*
 * Turns the view's requests into network calls through OrderDetaiModule, sending the token from
 * UserTokenModule with each one. The four detail loaders share one pattern: a ProgressSubscriber
 * whose listener passes the data to showOrderDetail only when the status equals the expected
 * marker and data is present. Any other response is ignored here. printWater uses its own
 * subscriber and may resend itself until the server stops reporting a lock.
 */
package com.ralsano.tongdui.main.fragment.mine.order.orderdetail;

import android.content.Context;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.OrderDetailBean;
import com.ralsano.tongdui.bean.PrintWaterBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import rx.Subscriber;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    /**
     * Both modules are created once per presenter and reused for every request.
     */
    private OrderDetaiModule mDetaiModule = new OrderDetaiModule();
    private UserTokenModule mUserTokenModule = new UserTokenModule();
    public OrderDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadOrderDetail(String order_sn) {
        mDetaiModule.loadData(new ProgressSubscriber<HttpResult<OrderDetailBean>>(getContext(), new SubscriberOnNextListener<HttpResult<OrderDetailBean>>() {
            @Override
            public void onNext(HttpResult<OrderDetailBean> result) {
                // The literal is on the left of the comparison, so a null status is treated as a
                // failure rather than throwing.
                if ("^~^".equals(result.getStatus())) {
                    if (result.getData() != null) {
                        getView().showOrderDetail(result.getData());

                    }
                }
            }
        }),mUserTokenModule.getToken(),order_sn);
    }

    @Override
    public void loadOrderDiliverDetail(String order_sn) {
        mDetaiModule.loadDeliverDetail(new ProgressSubscriber<HttpResult<OrderDetailBean>>(getContext(), new SubscriberOnNextListener<HttpResult<OrderDetailBean>>() {
            @Override
            public void onNext(HttpResult<OrderDetailBean> result) {
                if ("^~^".equals(result.getStatus())) {
                    if (result.getData() != null) {
                        getView().showOrderDetail(result.getData());

                    }
                }
            }
        }),mUserTokenModule.getToken(),order_sn);
    }

    @Override
    public void loadOrderPickInfoDetail(String pick_sn) {
        // The pick number goes to the pick endpoint, and the result is shown through the same
        // showOrderDetail as the other detail types.
        mDetaiModule.loadPickInfoDetail(new ProgressSubscriber<HttpResult<OrderDetailBean>>(getContext(), new SubscriberOnNextListener<HttpResult<OrderDetailBean>>() {
            @Override
            public void onNext(HttpResult<OrderDetailBean> result) {
                if ("^~^".equals(result.getStatus())) {
                    if (result.getData() != null) {
                        getView().showOrderDetail(result.getData());

                    }
                }
            }
        }),mUserTokenModule.getToken(),pick_sn);
    }

    @Override
    public void loadWaterInfo(String order_sn) {
        mDetaiModule.loadwater_info(new ProgressSubscriber<HttpResult<OrderDetailBean>>(getContext(), new SubscriberOnNextListener<HttpResult<OrderDetailBean>>() {
            @Override
            public void onNext(HttpResult<OrderDetailBean> result) {
                if ("^~^".equals(result.getStatus())) {
                    if (result.getData() != null) {
                        getView().showOrderDetail(result.getData());

                    }
                }
            }
        }),mUserTokenModule.getToken(),order_sn);
    }

    @Override
    public void printWater(final String order_sn) {
        // A plain Subscriber is used instead of ProgressSubscriber. onCompleted does nothing;
        // onError shows the error and re-enables the print button.
        mDetaiModule.printWater(new Subscriber<HttpResult<PrintWaterBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Falls back to toString, which includes the exception class name, when the
                // throwable has no message.
                getView().showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                // Re-enabling the button here lets the user retry after a network failure.
                getView().enablePrint();
            }

            @Override
            public void onNext(HttpResult<PrintWaterBean> stringHttpResult) {
                if(stringHttpResult.getStatus().equals("^~^")){
                    // When is_lock is "1", this method calls itself with the same order number and
                    // issues a new request at once, with no delay. The loop ends when a response
                    // carries another is_lock value, which re-enables the button.
                    if(stringHttpResult.getData().getIs_lock().equals("1")){
                        printWater(order_sn);
                    }else{
                        getView().enablePrint();
                    }
                }else{
                    // A non-matching status shows the server's info text.
                    getView().showMessage(stringHttpResult.getInfo());
                }
            }
        },mUserTokenModule.getToken(),order_sn);

    }
}
