package com.dorrenia.wish.activity.productdetails;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.analytics.sessionlogger.ScreenSessionId;
import com.dorrenia.wish.api.model.InitialWishProduct;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.dialog.addtocart.Source;

import java.util.Date;

public class ProductDetailsActivity extends DrawerActivity {
    public static final String EXTRA_PRODUCT_ID = "ExtraProductId";
    public static final String EXTRA_INITIAL_PRODUCT = "ExtraInitialProduct";
    public static final String EXTRA_REQUEST_ID = "ExtraRequestId";
    public static final String EXTRA_SOURCE = "ArgExtraSource";
    public static final String EXTRA_IS_FREE_GIFT_25_ELIGIBLE = "ArgExtraIsFreeGift25Eligible";
    public static final String EXTRA_BLITZ_BUY_EXPIRY = "ExtraBlitzBuyExpiry";
    public static final String EXTRA_BLITZ_BUY_COUPON_CODE = "ExtraBlitzBuyCouponCode";
    public static final String EXTRA_BLITZ_BUY_PERCENT_OFF = "ExtraBlitzBuyPercentOff";

    public static void addInitialProduct(@NonNull Intent intent, @NonNull WishProduct product) {
        addInitialProduct(intent, product, null);
    }

    public static void addInitialProduct(@NonNull Intent intent, @NonNull WishProduct product, @Nullable String requestId) {
        setProductId(intent, product.getProductId());
        intent.putExtra(EXTRA_INITIAL_PRODUCT, new InitialWishProduct(product));
        intent.putExtra(EXTRA_REQUEST_ID, requestId != null ? requestId : product.getRequestId());
    }

    public static void setProductId(@NonNull Intent intent, @NonNull String productId) {
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
    }

    /** The Blitz Buy deal the product was won in: its end, coupon code and discount, shown over the buy bar. */
    public static void addBlitzBuyInfo(@NonNull Intent intent, @NonNull Date expiry, @Nullable String couponCode,
            @Nullable String percentOff) {
        intent.putExtra(EXTRA_BLITZ_BUY_EXPIRY, expiry.getTime());
        intent.putExtra(EXTRA_BLITZ_BUY_COUPON_CODE, couponCode);
        intent.putExtra(EXTRA_BLITZ_BUY_PERCENT_OFF, percentOff);
    }

    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new ProductDetailsFragment();
    }

    @Nullable
    @Override
    protected ServiceFragment<?> createServiceFragment() {
        return new ProductDetailsServiceFragment();
    }

    @NonNull
    @Override
    public ScreenSessionId screenSessionId() {
        return ScreenSessionId.PRODUCT_DETAILS;
    }

    @NonNull
    public String getProductId() {
        return getIntent().getStringExtra(EXTRA_PRODUCT_ID);
    }

    @Nullable
    public InitialWishProduct getInitialWishProduct() {
        return getIntent().getParcelableExtra(EXTRA_INITIAL_PRODUCT);
    }

    @Nullable
    public String getRequestId() {
        return getIntent().getStringExtra(EXTRA_REQUEST_ID);
    }

    @NonNull
    public Source getSource() {
        Source source = (Source) getIntent().getSerializableExtra(EXTRA_SOURCE);
        return source != null ? source : Source.DEFAULT;
    }

    public boolean isFreeGift25Eligible() {
        return getIntent().getBooleanExtra(EXTRA_IS_FREE_GIFT_25_ELIGIBLE, false);
    }
}
