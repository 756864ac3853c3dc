package com.dorrenia.wish.activity.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.http.ServerConfig;

public class WebViewActivity extends FullScreenActivity {
    public static final String EXTRA_URL = "ExtraUrl";
    public static final String EXTRA_ACTION_BAR_TITLE = "ExtraActionBarTitle";

    @NonNull
    public static String getOrderUrl(@Nullable String transactionId) {
        return ServerConfig.getInstance().generateUrl("transaction/" + transactionId);
    }

    @NonNull
    public static String getBoletoViewUrl(@Nullable String transactionId) {
        return ServerConfig.getInstance().generateUrl("boleto/view/" + transactionId);
    }

    @NonNull
    public static String getOxxoVoucherViewUrl(@Nullable String transactionId) {
        return ServerConfig.getInstance().generateUrl("oxxo/view/" + transactionId);
    }

    @NonNull
    public static String getOrderHistoryUrl() {
        return ServerConfig.getInstance().generateUrl("transaction");
    }

    @NonNull
    public static String getPaymentIssueUrl() {
        return ServerConfig.getInstance().generateUrl("help/payment-issue");
    }

    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new WebViewFragment();
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        return getIntent().getStringExtra(EXTRA_ACTION_BAR_TITLE);
    }

    @Nullable
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }
}
