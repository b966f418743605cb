// Stand-in for the Baidu location SDK's client (a device): reports the location given by the
// system property baidu.location ("lat,lng", default "25.03,98.50"). start() and requestLocation()
// each post one fix to the main looper for the registered listeners (a fix already waiting is
// not doubled); stop() drops a waiting fix. requestLocation() returns 0 (request accepted).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private boolean mStarted;
    private boolean mPending;

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            mPending = false;
            String[] latLng = System.getProperty("baidu.location", "25.03,98.50").split(",");
            BDLocation location = new BDLocation(Double.parseDouble(latLng[0].trim()),
                    Double.parseDouble(latLng[1].trim()));
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        mStarted = true;
        post();
    }

    public void stop() {
        mStarted = false;
        mPending = false;
        mHandler.removeCallbacks(mDeliver);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public int requestLocation() {
        post();
        return 0;
    }

    private void post() {
        if (!mPending) {
            mPending = true;
            mHandler.post(mDeliver);
        }
    }
}
