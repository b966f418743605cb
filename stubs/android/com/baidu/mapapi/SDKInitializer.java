// Stand-in for the Baidu map SDK's initializer (a device/service SDK): nothing to prepare, since
// the location stand-in (com.baidu.location) needs no set-up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
