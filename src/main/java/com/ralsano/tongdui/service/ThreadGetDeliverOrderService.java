/*
 * Polls the server for orders to deliver every three minutes while the logged-in user's deliver
 * level is at least 1, and requests a device location on each poll. onStart builds the location
 * client and both modules, then sends message 0. Case 0 refreshes the location, calls callDeliver
 * and reschedules itself. A result with the matching status and no dialog already showing opens an
 * accept/reject dialog over the current activity and queues an automatic rejection five minutes
 * later. The dialog, orderBean and the two modules are shared by the handler cases and the dialog
 * listeners.
 */
package com.ralsano.tongdui.service;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.GetDeliverOrderBean;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;

import rx.Subscriber;

public class ThreadGetDeliverOrderService extends Service {
    private static final int RECIVE_ORDER_SUBMIT = 2;
    /**
     * Message code queued when an order dialog appears; its case closes the dialog and rejects the
     * order held in orderBean.
     */
    private static final int RECIVE_ORDER_CANCEL = 3;
    /**
     * Created in initLBS, restarted by each poll, stopped after each location upload and in
     * onDestroy.
     */
    private LocationClient mLocationClient;
    /**
     * 轮询接单
     */
    Handler mhandler = new Handler() {
        // Runs on the thread whose Looper the Handler was created with, so the dialog work below
        // happens there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A poll clears any queued poll first, so repeated starts or extra sends collapse into a
            // single chain before case 0 schedules the next poll.
            if (msg.what == 0) mhandler.removeMessages(0);
            switch (msg.what) {
                // One poll: refresh the location, ask for an order, and queue the next poll.
                case 0:

                    // The client may have been stopped after the last upload, so it is started
                    // again before a new fix is requested.
                    if (mLocationClient != null) {
                        if (!mLocationClient.isStarted())
                            mLocationClient.start();
                        mLocationClient.requestLocation();
                    }
                    // The null checks let either case create the modules itself instead of
                    // depending on onStart having assigned them.
                    if (module == null)
                        module = new DeliverOrderModule();
                    if (tokenModule == null)
                        tokenModule = new UserTokenModule();
                    // The response arrives asynchronously; the next poll is queued below whether
                    // or not it ever arrives.
                    module.callDeliver(new Subscriber<HttpResult<GetDeliverOrderBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(HttpResult<GetDeliverOrderBean> stringHttpResult) {
                            // Only a result whose status equals the marker string shows an order;
                            // any other status does nothing.
                            if (stringHttpResult.getStatus().equals("^~^")) {
                                // One order dialog at a time. A result that arrives while a dialog
                                // is showing is dropped, and orderBean keeps the order on screen.
                                if (dialog == null || !dialog.isShowing()) {
                                    orderBean = stringHttpResult.getData();
                                    final Activity currentActivity = Apt.getApplication().getCurrentActivity();
                                    // No usable activity means no dialog, and the return also
                                    // skips queuing the automatic rejection.
                                    if (currentActivity == null || currentActivity.isFinishing())
                                        return;
                                    dialog = new SweetAlertDialog(currentActivity, SweetAlertDialog.WARNING_TYPE);
                                    dialog.setTitleText("您收到一个新订单");
                                    // Distance is parsed as meters: "2500" gives 2.5 > 1.0 and is
                                    // shown as 2.5 km; "800" and also "1000" (exactly 1.0) are
                                    // shown in meters.
                                    if (Double.parseDouble(orderBean.getDistance()) / 1000 > 1.0) {
                                        dialog.setContentText("您收到一个订单，距离您有" + Double.parseDouble(orderBean.getDistance()) / 1000 + "公里");
                                    } else {
                                        dialog.setContentText("您收到一个订单，距离您有" + orderBean.getDistance() + "米");
                                    }
                                    dialog.showCancelButton(true);
                                    dialog.setConfirmText("接单");
                                    dialog.setCancelText("拒绝接受此单");
                                    // 5 × 60 × 1000 = 300000 ms, so an unanswered order is
                                    // rejected after five minutes.
                                    mhandler.sendEmptyMessageDelayed(RECIVE_ORDER_CANCEL, 5 * 60 * 1000);
                                    dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // The pending automatic rejection is removed first so
                                            // an accepted order is not also rejected.
                                            mhandler.removeMessages(RECIVE_ORDER_CANCEL);
                                            module.agreeDeliverOrder(new Subscriber<HttpResult<String>>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Toast.makeText(ThreadGetDeliverOrderService.this, "接单失败", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onNext(HttpResult<String> stringHttpResult) {
                                                    // Opens the order details from the activity captured
                                                    // when the dialog was built.
                                                    OrderDetailActivity.actionStart(currentActivity, orderBean.getOrder_sn(), true, 2);
                                                }
                                            }, tokenModule.getToken(), orderBean.getOrder_sn());
                                            // The dialog closes at once, before the server replies
                                            // to the accept call.
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            dialog.dismiss();
                                            // Clicking reject removes the pending timeout, so the
                                            // order is rejected only once.
                                            mhandler.removeMessages(RECIVE_ORDER_CANCEL);
                                            module.disagreeDeliverOrder(new Subscriber<HttpResult<String>>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onNext(HttpResult<String> stringHttpResult) {
                                                }
                                            }, tokenModule.getToken(), orderBean.getOrder_sn());
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        }
                    }, tokenModule.getToken());
                    // 180000 ms = 3 minutes, counted from when the request is sent, not from when
                    // it returns.
                    mhandler.sendEmptyMessageDelayed(0, 180000);
                    break;
                case RECIVE_ORDER_CANCEL:
                    // Reached only through the delayed message queued when a dialog was shown, so
                    // dialog and orderBean refer to that order.
                    dialog.dismiss();
                    if (module == null)
                        module = new DeliverOrderModule();
                    if (tokenModule == null)
                        tokenModule = new UserTokenModule();
                    module.disagreeDeliverOrder(new Subscriber<HttpResult<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {

                        }
                    }, tokenModule.getToken(), orderBean.getOrder_sn());
                    break;
                default:
                    break;
            }
        }
    };
    private SweetAlertDialog dialog;
    private GetDeliverOrderBean orderBean;
    DeliverOrderModule module;
    UserTokenModule tokenModule;

    public ThreadGetDeliverOrderService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service only works when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Each start rebuilds the location client and the modules, and decides whether polling should
     * run at all.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        initLBS();
        module = new DeliverOrderModule();
        tokenModule = new UserTokenModule();
        // Users below deliver level 1 never poll; the service stops itself instead.
        if (Apt.getApplication().getUserBean().getDeliver_level() >= 1)
            mhandler.sendEmptyMessage(0);
        else {
            this.stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Removing message 0 ends the poll chain, because each poll queues only the next one.
        mhandler.removeMessages(0);
        if (mLocationClient != null)
            mLocationClient.stop();
        super.onDestroy();
    }

    private void initLBS() {
        // Stops any earlier client so a second start does not leave two clients running.
        if (mLocationClient != null)
            mLocationClient.stop();
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation bdLocation) {
                String location = bdLocation.getLongitude() + "," + bdLocation.getLatitude();
                // The log shows longitude first, while the upload below sends latitude first.
                Log.e("Location", location + "===============location");
                final String lat = bdLocation.getLatitude() + "";
                final String lng = bdLocation.getLongitude() + "";
                // 4.9E-324 is the string form of Double.MIN_VALUE; a fix with that value is not
                // uploaded, and another fix is requested instead.
                if (lat.equals("4.9E-324") || lng.equals("4.9E-324")) {
                    mLocationClient.requestLocation();
                } else {
                    Subscriber subscriber = new Subscriber<HttpResult<String>>() {
                        @Override
                        public void onCompleted() {
                            // The client is stopped after every upload, whether it succeeds or
                            // fails. The next poll starts it again and calls requestLocation.
                            mLocationClient.stop();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mLocationClient.stop();
                        }

                        @Override
                        public void onNext(HttpResult<String> result) {
                            if ("^~^".equals(result.getStatus())) {
                            }
                        }
                    };
                    UserTokenModule userTokenModule = new UserTokenModule();
                    // Sends the token, latitude and longitude through the shared Retrofit client;
                    // the subscriber above stops the location client when the call ends.
                    RetrofitManager.toSubscribe(ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).userLocation(userTokenModule.getToken(), bdLocation.getLatitude() + "", bdLocation.getLongitude() + ""), subscriber);
                }
            }
        });
        // GPS on, address included, bd09ll coordinates, cache disabled.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setCoorType("bd09ll");//设置坐标类型
        option.setScanSpan(1);
        option.disableCache(true);//禁止启用缓存定位
        mLocationClient.setLocOption(option);
        // The client starts before the permission check, so it runs even when coarse location is
        // not granted.
        mLocationClient.start();
        boolean flag = false;
        // Only ACCESS_COARSE_LOCATION is checked.
        if (getPackageManager().checkPermission("android.permission.ACCESS_COARSE_LOCATION", getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        }
        if (flag) {
            // Logs the return code of requestLocation.
            int i = mLocationClient.requestLocation();
            Log.e("location", i + "=========OK");
        } else {
            // On Android M and later, permission is requested through the current activity with
            // request code 1. After a grant, the next poll's requestLocation retries the location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Apt.getApplication().getCurrentActivity() != null) {
                    Apt.getApplication().getCurrentActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                }
            }
        }
    }
}
