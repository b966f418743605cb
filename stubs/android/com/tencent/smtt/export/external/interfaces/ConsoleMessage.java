// Stand-in for the Tencent X5 console message type (a renderer): what the X5 WebChromeClient
// receives for a page's console output; the app only passes it on.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
}
