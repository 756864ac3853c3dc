package com.dorrenia.wish.activity.webview;

/** The user's order history (WebViewActivity.getOrderHistoryUrl()) in the in-app browser. */
public class OrderHistoryWebViewActivity extends WebViewActivity {
}
