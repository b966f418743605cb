/*
 * Alternative sign-up flow that loads a web registration page in the SDK's WebView, using the URL
 * passed in the "result" Intent extra. JavaScript is enabled so the page behaves correctly. The
 * page signals completion through a JavaScript alert: every alert message is toasted, and the
 * exact message "注册成功" (registration succeeded) opens LoginActivity and closes this screen. The
 * WebViewClient overrides only call through to the defaults.
 */
package com.ralsano.tongdui.login.activity.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.login.activity.login.LoginActivity;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebRegisterActivity extends AppCompatActivity {
    private Context mContext;
    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_register);
        initView();
    }

    /**
     * Must run after setContentView, because it looks up the WebView by id.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initView() {
        // Kept for the inner client classes, which use it for toasts and navigation.
        mContext = this;
        webview = (WebView) findViewById(R.id.my_webview);
        //设置支持javascript，否则交互效果异常
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());
        webview.setWebChromeClient(new MyWebChromeClient());
        //载入的URL
        String url = getIntent().getStringExtra("result");
        webview.loadUrl(url);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {
            super.onReceivedLoginRequest(webView, s, s1, s2);
        }

    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            Toast.makeText(mContext, s1, Toast.LENGTH_LONG).show();
            // An exact text match is required; any other alert only shows the toast. The default
            // alert handling still runs afterwards through super.
            if ("注册成功".equals(s1)) {
                LoginActivity.actionStart(mContext);
                finish();
            }
            return super.onJsAlert(webView, s, s1, jsResult);
        }
    }

}
