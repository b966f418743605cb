// Stand-in for the Baidu location SDK's options (a device): accepted and ignored, since the
// stand-in client always reports the one location given by the system property baidu.location.
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    public void setAddrType(String addrType) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void disableCache(boolean disable) {
    }
}
