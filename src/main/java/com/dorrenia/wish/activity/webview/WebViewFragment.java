package com.dorrenia.wish.activity.webview;

import android.webkit.WebView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.UiFragment;

public class WebViewFragment extends UiFragment<WebViewActivity> {
    @Override
    public int getLayoutResourceId() {
        return R.layout.webview_fragment;
    }

    @Override
    public void initialize() {
        WebView webView = findViewById(R.id.webview_fragment_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BaseWebViewClient());
        new WebViewSetupTask(webView, () -> withActivity(activity -> {
            if (activity.getUrl() != null) {
                webView.loadUrl(activity.getUrl());
            }
        })).execute();
    }

    @Override
    public boolean onBackPressed() {
        WebView webView = findViewById(R.id.webview_fragment_webview);
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void releaseImages() {
    }

    @Override
    public void restoreImages() {
    }
}
