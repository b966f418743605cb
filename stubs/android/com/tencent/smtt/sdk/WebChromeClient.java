// Stand-in for the Tencent X5 WebChromeClient (a renderer): the browser callbacks the app
// overrides; WebView hands android.webkit's calls on to them. Returning false leaves the event to
// android.webkit's default handling.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    public boolean onConsoleMessage(ConsoleMessage message) {
        return false;
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
