/*
 * Finds the device's position with the Baidu location client, then loads and shows the shops near
 * it. loadNearbyList rebuilds the client, starts it and asks for a fix. The listener asks again
 * after an invalid fix; otherwise it requests page "0" of nearby shops and stops the client once a
 * response or error arrives. The shop list from the latest response is kept so that tap positions
 * can be turned into store ids. onResume and onPause depend on loadNearbyList having created the
 * client first.
 */
package com.ralsano.tongdui.nearby;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;
import com.ralsano.tongdui.bean.NearbyShopBean;
import com.ralsano.tongdui.shop.ShopActivity;

import java.util.List;

import rx.Subscriber;

/**
 * <p/> 附近：Presenter类
 */
public class NearbyPresenter extends BasePresenter<NearbyContract.View> implements NearbyContract.Presenter {
    NearbyModule nearbyModule = new NearbyModule();
    UserTokenModule mUserTokenModule = new UserTokenModule();
    /**
     * Contents of the last response; null until the first response arrives, and read by position
     * when an item is tapped.
     */
    private List<NearbyShopBean.ContentsBean> mDatalist;
    //声明LocationClient类
    LocationClient mLocationClient;


    public NearbyPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadNearbyList() {

        initLBS();
        mLocationClient.start();
        int i = mLocationClient.requestLocation();
        Log.e("location",  i + "=========OK");


    }


    @Override
    public void onNearbyItemClickListener(int position) {
        ///商店:查看基础信息
        ShopActivity.actionStart(getContext(), ""+mDatalist.get(position).getStore_id());
    }

    //百度地图
    private void initLBS() {
        // Stops a running client before replacing it, so repeated loads do not leave the old
        // client still reporting locations.
        if (mLocationClient != null && mLocationClient.isStarted())
            mLocationClient.stop();
        //声明LocationClient类
        mLocationClient = new LocationClient(getContext().getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation location) {

                // Longitude comes first in this string, and the string is sent to the server in
                // this order as the location.
                final String loca = location.getLongitude() + "," + location.getLatitude();
                Log.e("Location", loca + "===============location");

                final String latitude = String.valueOf(location.getLatitude());
                final String longitude = String.valueOf(location.getLongitude());
                //4.9E-324 表示定位无效，重新请求
                if (latitude.equals("4.9E-324") || longitude.equals("4.9E-324")) {

                    mLocationClient.requestLocation();

                } else {
                    // Only a valid fix reaches this request; each outcome below stops the client,
                    // so later fixes do not start more requests.
                    nearbyModule.loadNearbyListInfo(new Subscriber<NearbyShopBean>() {
                        @Override
                        public void onCompleted() {
                            mLocationClient.stop();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().showMessage("错误");
                            mLocationClient.stop();
                        }

                        @Override
                        public void onNext(NearbyShopBean bean) {
                            Log.e("NearBy",bean+"==========OK");
                            getView().setNearbyList(bean);
                            // Stored after the view is updated, so taps map positions to this
                            // response's stores.
                            mDatalist=bean.getContents();
                            mLocationClient.stop();
                        }
                    }, mUserTokenModule.getToken(), loca,"0");
                }
            }
        });
        //声明LocationClientOption类
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setAddrType("all");
        // Asks for coordinates in Baidu's bd09ll system; the listener sends them to the server
        // without converting them.
        option.setCoorType("bd09ll");
        //单位毫秒
        option.setScanSpan(1);
        //设置 LocationClientOption
        option.disableCache(true);
        mLocationClient.setLocOption(option);
    }


    //百度地图
    private void location() {
        // Starts the client if it is not running, then asks for a new fix.
        if (!mLocationClient.isStarted())
            mLocationClient.start();
        mLocationClient.requestLocation();
    }

    //百度地图
    public void onResume() {
        // Restarts a client stopped by onPause; throws NullPointerException if called before
        // loadNearbyList, because the field starts as null.
        if (!mLocationClient.isStarted())
            mLocationClient.start();
    }

    //百度地图
    public void onPause() {
        // Stops the client only when it is running.
        if (mLocationClient.isStarted())
            mLocationClient.stop();
    }
}
