package com.dorrenia.wish.activity.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.extensions.ViewUtils;

public class BaseWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        BaseActivity activity = ViewUtils.getBaseActivity(view);
        if (activity != null && activity.getCallingActivity() != null
                && WishApplication.getDeepLinkProtocol().equals(uri.getScheme())) {
            activity.setResult(Activity.RESULT_OK, new Intent().setData(uri));
            activity.finishActivity();
            return true;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
