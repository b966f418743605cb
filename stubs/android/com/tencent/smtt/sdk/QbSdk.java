// Stand-in for the Tencent X5 web renderer's set-up (a renderer): nothing to load, since the X5
// WebView stand-in hands on to android.webkit. The callback (the app passes null) is not used.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public static void initX5Environment(Context context, Object callback) {
    }
}
