package com.dorrenia.wish.link;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeepLink {
    public enum TargetType {
        HOME, PRODUCT, CART, SUBSCRIPTION, SUBSCRIPTION_BILLING, WISH_SAVER, SEND_GIFT_CARD, REPORT_ISSUE,
        REFERRAL_PROGRAM, COLLECTION, BRAND, STORE, NOTIFICATIONS, WALLET, UNKNOWN
    }

    private static final List<String> KNOWN_PARAMETERS = Arrays.asList("ixsafen_applicant_id", "another_app_url",
            "merchant", "brand", "product_id", "variation_id", "category_id", "tag_id", "query", "cids", "price",
            "credit", "title", "user_id", "wishlist_id", "pickup_store_id", "store_id", "is_klarna_paypal",
            "show_cart_error", "app_action_status");

    @Nullable
    private final Uri mUri;
    private final boolean mGoogleDeferred;
    private final TargetType mTargetType;
    private final String mTargetId;
    private boolean mClickedFromInApp;

    public DeepLink(@Nullable String url) {
        this(url, false);
    }

    public DeepLink(@Nullable String url, boolean isGoogleDeferred) {
        this(url != null ? Uri.parse(url) : null, isGoogleDeferred);
    }

    public DeepLink(@Nullable Uri uri) {
        this(uri, false);
    }

    private DeepLink(@Nullable Uri uri, boolean isGoogleDeferred) {
        mUri = uri;
        mGoogleDeferred = isGoogleDeferred;
        String host = uri != null && uri.isHierarchical() ? uri.getHost() : null;
        List<String> path = uri != null && uri.isHierarchical() ? uri.getPathSegments() : Collections.emptyList();
        mTargetId = path.isEmpty() ? null : path.get(0);
        mTargetType = parseTargetType(host);
    }

    @NonNull
    private static TargetType parseTargetType(@Nullable String host) {
        if (host == null || host.isEmpty()) {
            return TargetType.HOME;
        }
        switch (host.toLowerCase(Locale.US)) {
            case "c":
                return TargetType.PRODUCT;
            case "subscription-billing":
                return TargetType.SUBSCRIPTION_BILLING;
            case "wish-saver":
                return TargetType.WISH_SAVER;
            case "send-gift-card":
                return TargetType.SEND_GIFT_CARD;
            case "report-issue":
                return TargetType.REPORT_ISSUE;
            case "referral-program":
                return TargetType.REFERRAL_PROGRAM;
            default:
                try {
                    return TargetType.valueOf(host.toUpperCase(Locale.US).replace('-', '_'));
                } catch (IllegalArgumentException e) {
                    return TargetType.UNKNOWN;
                }
        }
    }

    @NonNull
    public TargetType getTargetType() {
        return mTargetType;
    }

    @Nullable
    public Uri getUri() {
        return mUri;
    }

    @Nullable
    private String parameter(@NonNull String name) {
        return mUri != null && mUri.isHierarchical() ? mUri.getQueryParameter(name) : null;
    }

    @Nullable
    public String getIxsafenApplicantId() {
        return parameter("ixsafen_applicant_id");
    }

    @Nullable
    public String getLinkUri() {
        return parameter("another_app_url");
    }

    @Nullable
    public String getMerchant() {
        return parameter("merchant");
    }

    @Nullable
    public String getBrand() {
        return parameter("brand");
    }

    /** The product: "<protocol>://c/<id>" or the product_id parameter. */
    @Nullable
    public String getProductId() {
        String productId = parameter("product_id");
        return productId != null || mTargetType != TargetType.PRODUCT ? productId : mTargetId;
    }

    @Nullable
    public String getVariationId() {
        return parameter("variation_id");
    }

    @Nullable
    public String getCategoryId() {
        return parameter("category_id");
    }

    @Nullable
    public String getTagId() {
        return parameter("tag_id");
    }

    @Nullable
    public String getQuery() {
        return parameter("query");
    }

    /** The products of the link's cids parameter (comma separated). */
    @Nullable
    public List<String> getProducts() {
        String cids = parameter("cids");
        return cids != null ? Arrays.asList(cids.split(",")) : null;
    }

    @Nullable
    public String getPrice() {
        return parameter("price");
    }

    @Nullable
    public String getCredit() {
        return parameter("credit");
    }

    @Nullable
    public String getTitle() {
        return parameter("title");
    }

    @Nullable
    public String getUserId() {
        return parameter("user_id");
    }

    @Nullable
    public String getWishlistId() {
        return parameter("wishlist_id");
    }

    @Nullable
    public String getPickupStoreId() {
        return parameter("pickup_store_id");
    }

    @Nullable
    public String getStoreId() {
        return parameter("store_id");
    }

    public boolean getKlarnaPayPal() {
        return "true".equals(parameter("is_klarna_paypal"));
    }

    public boolean getShowCartError() {
        return "true".equals(parameter("show_cart_error"));
    }

    public boolean isGoogleDeferred() {
        return mGoogleDeferred;
    }

    /** How an App Action that opened the link went: "none" when none did, else "success" or "failure". */
    @NonNull
    public String getAppActionStatus() {
        String status = parameter("app_action_status");
        return status != null ? status : "none";
    }

    @NonNull
    public Map<String, String> getExtraParams() {
        Map<String, String> extraParams = new HashMap<>();
        if (mUri != null && mUri.isHierarchical()) {
            for (String name : mUri.getQueryParameterNames()) {
                if (!KNOWN_PARAMETERS.contains(name)) {
                    extraParams.put(name, mUri.getQueryParameter(name));
                }
            }
        }
        return extraParams;
    }

    public boolean isClickedFromInApp() {
        return mClickedFromInApp;
    }

    public void setClickedFromInApp(boolean clickedFromInApp) {
        mClickedFromInApp = clickedFromInApp;
    }
}
