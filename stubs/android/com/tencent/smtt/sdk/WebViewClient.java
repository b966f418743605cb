// Stand-in for the Tencent X5 WebViewClient (a renderer): the page callbacks the app overrides;
// WebView hands android.webkit's calls on to them. The defaults let the page load as it goes.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    }
}
