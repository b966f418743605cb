/*
 * Sits between the refund screen and RefundModule. Each call pulls its inputs from the attached
 * view through getView(), adds the token from UserTokenModule and routes the server reply back to
 * the view. refundOrder validates the reason, type and image path before any request is made, and
 * only a success status triggers refundSuccess. maxRefund is started from the activity's initViews
 * and reports both request failures and non-success statuses as messages.
 */
package com.ralsano.tongdui.main.fragment.mine.order.refund;

import android.content.Context;
import android.text.TextUtils;

import com.ralsano.tongdui.api.ProgressSubscriber;
import com.ralsano.tongdui.api.SubscriberOnNextListener;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.MaxRefundBean;
import com.ralsano.tongdui.bean.base.HttpResult;

import java.io.File;

import rx.Subscriber;

public class RefundPresenter extends BasePresenter<RefundContract.View> implements RefundContract.Presenter{

    private RefundModule mRefundModule = new RefundModule();
    private UserTokenModule mUserTokenModule = new UserTokenModule();
    private Context mContext;

    public RefundPresenter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void refundOrder() {
        String reson = getView().getRefundReson();
        String type = getView().getRefundType();
        String filePath = getView().getImagePath();
        // All three values must be non-empty. For example, a typed reason with a checked type but
        // no picture stops here with the prompt and sends nothing.
        if(TextUtils.isEmpty(reson) || TextUtils.isEmpty(type) || TextUtils.isEmpty(filePath)){
            getView().showMessage("请填写完整信息");
            return;
        }
        mRefundModule.refundOrder(new ProgressSubscriber<>(
                mContext, new SubscriberOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                // Only a status equal to this literal counts as success. Any other status leaves
                // the screen open, and this listener shows no message for it.
                if(stringHttpResult.getStatus().equals("^~^")){
                    getView().refundSuccess();
                }
            }
        }),mUserTokenModule.getToken(),getView().getOrderSn(),getView().getGoodsId(),reson,type,new File(filePath));
    }

    public void maxRefund(){
        // onError covers failed requests with a fixed message. A reply whose status differs from
        // the success literal shows the server's info text instead.
        mRefundModule.maxRefund(new Subscriber<HttpResult<MaxRefundBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showMessage("获取最大退款金额失败");

            }

            @Override
            public void onNext(HttpResult<MaxRefundBean> maxRefundBeanHttpResult) {
                if(maxRefundBeanHttpResult.getStatus().equals("^~^")){
                    getView().showMaxRefund(maxRefundBeanHttpResult.getData());
                }else {
                    getView().showMessage(maxRefundBeanHttpResult.getInfo());
                }
            }
        },mUserTokenModule.getToken(),getView().getOrderSn(),getView().getGoodsId());
    }
}
