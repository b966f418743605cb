// Stand-in for the Tencent X5 JavaScript dialog result (a renderer): what the X5 WebChromeClient
// receives with an alert; the app only passes it on, and an alert it does not handle is answered
// by android.webkit's own dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
}
