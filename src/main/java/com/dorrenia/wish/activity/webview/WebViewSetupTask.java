package com.dorrenia.wish.activity.webview;

import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.dorrenia.wish.http.HttpCookieManager;
import com.dorrenia.wish.http.ServerConfig;

import java.net.HttpCookie;

public class WebViewSetupTask {
    public interface WebViewSetupCallback {
        void onWebviewReady();
    }

    private final WebView mWebView;
    private final WebViewSetupCallback mCallback;

    public WebViewSetupTask(@NonNull WebView webView, @NonNull WebViewSetupCallback callback) {
        mWebView = webView;
        mCallback = callback;
    }

    public void execute() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        HttpCookie session = HttpCookieManager.getInstance().getVendorSessionCookie();
        if (session != null) {
            cookieManager.setCookie(ServerConfig.getInstance().generateUrl(""),
                    session.getName() + "=" + session.getValue() + "; path=/");
        }
        mWebView.post(mCallback::onWebviewReady);
    }
}
