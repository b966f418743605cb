/*
 * Reads the default display's pixel size and checks whether a process with a given name is
 * running. The window manager is fetched once from the application object in the static
 * initializer. Both size getters refill one shared DisplayMetrics before returning one of its
 * fields.
 */
package com.ralsano.tongdui.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.ralsano.tongdui.base.Apt;

import java.util.List;

public class SystemUtils {
    private static WindowManager mWindowManager;
    private static DisplayMetrics mMetrics;

    static {
        // Runs on first use of the class, so Apt.getApplication() must already return a usable
        // application here.
        mWindowManager = (WindowManager) Apt.getApplication().getSystemService(Context.WINDOW_SERVICE);
        mMetrics = new DisplayMetrics();
    }

    public static int getHeightPixels() {
        mWindowManager.getDefaultDisplay().getMetrics(mMetrics);
        System.out.println("------屏幕高度的像素值为  = " + mMetrics.heightPixels);
        return mMetrics.heightPixels;
    }

    public static int getWidthPixels() {
        mWindowManager.getDefaultDisplay().getMetrics(mMetrics);
        System.out.println("------屏幕宽度的像素值为 = " + mMetrics.widthPixels);
        return mMetrics.widthPixels;
    }

    /**
     * 判断一个app是否还存活
     *
     * @param context     上下文
     * @param packageName app的包名
     * @return true-存活，false-未存活
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        // Matches processName exactly against the package name, so a process whose name adds a
        // suffix to the package is not counted.
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                Log.i("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
                return true;
            }
        }
        Log.i("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }

}
