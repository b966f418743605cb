package com.ralsano.tongdui.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.DeliverRecivePushBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;

import rx.Subscriber;

/**
 * 配送员配送服务
 */
public class DiliverOrderService extends Service {

    /**
     * This is set in onStart from the push extras. The timeout branch of the handler reads it, so
     * the delayed message relies on onStart having run.
     */
    DeliverRecivePushBean recivePushBean;

    private static final int RECIVE_ORDER_SUBMIT = 0x00;//接单
    private static final int RECIVE_ORDER_CANCEL = 0x01;//拒接
    boolean isSubmit = false;
    private DeliverOrderModule module;
    private UserTokenModule tokenModule;
    private SweetAlertDialog dialog;
    private Handler mhander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Fires when five minutes pass with no button pressed. It declines the order
                // automatically and stops the service whether the call succeeds or fails.
                case RECIVE_ORDER_CANCEL://拒单,超时时间
                    dialog.dismiss();
                    // These are recreated if null, so the timeout path does not need the fields
                    // from onStart.
                    if (module == null)
                        module = new DeliverOrderModule();
                    if (tokenModule == null)
                        tokenModule = new UserTokenModule();
                    module.disagreeDeliverOrder(new Subscriber<HttpResult<String>>() {
                        @Override
                        public void onCompleted() {
                            stopSelf();
                        }

                        @Override
                        public void onError(Throwable e) {
                            stopSelf();
                        }

                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {

                        }
                    }, tokenModule.getToken(), recivePushBean.getOrder_sn());
                    break;
            }
        }
    };

    public DiliverOrderService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("DiliverOrderService", "进来服务了~~~");
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; binding throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Runs for every start request. module, tokenModule and recivePushBean are replaced by the
     * values from the latest push.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        module = new DeliverOrderModule();
        tokenModule = new UserTokenModule();
        // The dialog needs an activity window, so it is attached to whichever activity is
        // currently in front.
        final Activity currentActivity = Apt.getApplication().getCurrentActivity();
        dialog = new SweetAlertDialog(currentActivity, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        // EXTRA_EXTRA holds the JSON payload with order_sn and distance. EXTRA_MESSAGE above is
        // used as the dialog title.
        recivePushBean = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), DeliverRecivePushBean.class);
        // distance is a string in metres. Values over 1000 are shown in kilometres, so "2500"
        // shows 2.5公里. Values up to 1000 stay in metres, so "800" shows 800米 and "1000" shows
        // 1000米.
        if (Double.parseDouble(recivePushBean.getDistance()) / 1000 > 1)
            dialog.setContentText("您收到一个订单，距离您有" + Double.parseDouble(recivePushBean.getDistance()) / 1000 + "公里");
        else dialog.setContentText("您收到一个订单，距离您有" + recivePushBean.getDistance() + "米");
        dialog.showCancelButton(true);
        dialog.setConfirmText("接单");
        dialog.setCancelText("拒绝接受此单");
        // 1000 * 60 * 5 = 300000 ms, which is five minutes before the order is declined
        // automatically.
        mhander.sendEmptyMessageDelayed(RECIVE_ORDER_CANCEL, 1000 * 60 * 5);
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The pending timeout is removed before accepting, so the automatic decline cannot
                // also fire for this order.
                mhander.removeMessages(RECIVE_ORDER_CANCEL);
                module.agreeDeliverOrder(new Subscriber<HttpResult<String>>() {
                    @Override
                    public void onCompleted() {
                        stopSelf();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(DiliverOrderService.this, "接单失败", Toast.LENGTH_SHORT).show();
                        stopSelf();
                    }

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // The order detail opens only when the server returns a result. stopSelf
                        // follows in onCompleted.
                        OrderDetailActivity.actionStart(currentActivity, recivePushBean.getOrder_sn(), true, 2);
                    }
                }, tokenModule.getToken(), recivePushBean.getOrder_sn());
                dialog.dismiss();
            }
        });
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                dialog.dismiss();
                // The timeout is cleared here too, so a manual decline is not followed by a
                // second, automatic one.
                mhander.removeMessages(RECIVE_ORDER_CANCEL);
                module.disagreeDeliverOrder(new Subscriber<HttpResult<String>>() {
                    @Override
                    public void onCompleted() {
                        stopSelf();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopSelf();
                    }

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {

                    }
                }, tokenModule.getToken(), recivePushBean.getOrder_sn());
            }
        });
        dialog.show();
    }

}
