package com.dorrenia.wish.activity.webview;

public class OrderHistoryWebViewActivity extends WebViewActivity {
}
