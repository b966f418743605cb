/*
 * Application subclass that sets up third-party SDKs at startup and keeps app-wide state: the
 * logged-in user, an online flag, screen size in pixels and the last resumed activity. onCreate
 * runs once per process. It publishes the instance for getApplication, derives the online flag
 * from the stored user, records the screen size, initialises the push and web-view SDKs and
 * registers a lifecycle hook. Other classes read this state through the static getApplication, and
 * setOnline and setmUserBean change the user afterwards.
 */
package com.ralsano.tongdui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.request.target.ViewTarget;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.service.ThreadGetDeliverOrderService;
import com.ralsano.tongdui.utils.SystemUtils;
import com.ralsano.tongdui.utils.UserUtils;
import com.tencent.smtt.sdk.QbSdk;

public class Apt extends Application {


    private User mUserBean;
    /**
     * Computed once in onCreate from the stored token; after that it changes only through
     * setOnline.
     */
    private boolean isOnline;
    /**
     * Captured once at startup and not re-read, unlike getWindowWidth.
     */
    private int mWidowWidthPx;//屏幕宽
    private int mWidowHeightPx;//屏幕高
    private static Apt sApplication;
    /**
     * The lifecycle callback updates this on every resume; nothing here clears it when that
     * activity is destroyed.
     */
    private Activity currentActivity;
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SDKInitializer.initialize(getApplicationContext());
        // getApplication returns null until this assignment runs.
        sApplication = this;
        isOnline = checkIsOnline();
        mWidowWidthPx = SystemUtils.getWidthPixels();
        mWidowHeightPx = SystemUtils.getHeightPixels();
        // Glide stores its request under this view tag id, so the app's own View.setTag calls do
        // not overwrite it.
        ViewTarget.setTagId(R.id.glide_tag);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // With a null callback, no notification arrives when X5 setup finishes or fails.
        QbSdk.initX5Environment(getApplicationContext(), null);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only resume is handled, so currentActivity is whichever activity came to the
                // foreground most recently.
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    //判断用户是否处于上线状态
    private boolean checkIsOnline() {
        // Online status depends only on whether the token is non-null; the token is not checked in
        // any other way here.
        User user = UserUtils.getUser(this);
        System.out.println("---获取到的用户的key--" + (user.getToken() != null));
        boolean isonline = false;
        if (user.getToken() != null) {
            isonline = true;
            System.out.println("--用户id为");
        }else {
            System.out.println("--用户对象为空");
        }

        if (isonline) {
            // When offline, mUserBean keeps its default null, so getUserToken then returns an
            // empty string.
            mUserBean = user;
            //判断如果已经登录，就判断如果用户的接单级别不小于1，就开启抢单服务

            if (mUserBean.getDeliver_level()>=1){

                //开启一个服务去获取派单的任务
                Intent intent = new Intent(this, ThreadGetDeliverOrderService.class);
                // Reached only when deliver_level is at least 1: level 0 starts nothing, while
                // level 1 or higher starts the service.
                startService(intent);
            }

        }
        return isonline;
    }

    public void userExit(){
        mUserBean = null;
    }
    public void setmUserBean(User bean) {
        this.mUserBean = bean;
        Log.d("setuser", "=============");
    }

    public User getUserBean() {
        return mUserBean;
    }
    public String getUserToken(){
        // Returns an empty string when no user is cached, but null when the cached user has no
        // token.
        return  mUserBean!=null?mUserBean.getToken():"";
    }

    public boolean isOnline() {
        return isOnline;
    }
    /**
     * Going online reloads the user from storage but, unlike startup, does not start the order
     * service. Going offline only drops the cached user.
     */
    public void setOnline(boolean online){
        if(online){
            this.mUserBean = UserUtils.getUser(Apt.this);
        }else{
            this.userExit();
        }
        isOnline = online;
    }
    public static Apt getApplication() {
        return sApplication;
    }
    public int getWidowWidthPx() {
        return mWidowWidthPx;
    }
    public int getWidowHeightPx() {
        return mWidowHeightPx;
    }

    /**
     * Reads the current display width on every call, so after rotation it can differ from the
     * startup value in getWidowWidthPx.
     */
    public int getWindowWidth(){

        //Allocate a DisplayMetrics object and get the system
        //dimensions into it.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate runs, so classes in secondary dex files can
        // be loaded by the SDK setup there.
        MultiDex.install(this);
    }


}
