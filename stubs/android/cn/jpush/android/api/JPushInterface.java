// Stand-in for the JPush push-service SDK: init() registers at once and tells the app by an
// ACTION_REGISTRATION_ID broadcast to its own package, carrying the registration id (derived from
// the package name, see getRegistrationID). Pushed messages arrive as ACTION_MESSAGE_RECEIVED
// broadcasts with EXTRA_MESSAGE and EXTRA_EXTRA, sent to the package by a test playing the server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(context));
        context.sendBroadcast(intent);
    }

    public static String getRegistrationID(Context context) {
        return "rid" + Integer.toHexString(context.getPackageName().hashCode());
    }
}
