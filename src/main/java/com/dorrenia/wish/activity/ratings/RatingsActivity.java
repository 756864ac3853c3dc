/*
 * Hosts one ratings fragment, choosing the product or the merchant variant from a Mode extra in
 * the launching intent. Two intent builders write the extras that each variant needs. The mode
 * also picks the screen session id and the action bar title, and a missing or unreadable mode
 * falls back to product.
 */
package com.dorrenia.wish.activity.ratings;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.analytics.sessionlogger.ScreenSessionId;
import com.dorrenia.wish.api.model.WishProduct;

import java.io.Serializable;

public class RatingsActivity extends DrawerActivity {
    private enum Mode {
        PRODUCT,
        MERCHANT
    }

    @NonNull
    public static Intent createMerchantRatingsIntent(
            @NonNull Context context,
            @NonNull WishProduct product) {
        Intent intent = new Intent(context, RatingsActivity.class);
        // Mode is an enum, so it travels as a Serializable extra and is read back in getMode.
        intent.putExtra("ExtraMode", Mode.MERCHANT);
        intent.putExtra("ExtraMerchantId", product.getMerchantId());
        intent.putExtra("ExtraProductId", product.getProductId());
        // Merchant intents carry no rating id, since only the product variant reads one.
        intent.putExtra("ExtraRequestId", product.getRequestId());
        return intent;
    }

    @NonNull
    public static Intent createProductRatingsIntent(
            @NonNull Context context,
            @NonNull WishProduct product,
            @Nullable String initialProductRatingId) {
        Intent intent = new Intent(context, RatingsActivity.class);
        intent.putExtra("ExtraMode", Mode.PRODUCT);
        intent.putExtra("ExtraProductId", product.getProductId());
        // May be null; product intents carry no merchant id.
        intent.putExtra("ExtraRatingId", initialProductRatingId);
        intent.putExtra("ExtraRequestId", product.getRequestId());
        return intent;
    }

    @NonNull
    @Override
    protected UiFragment<BaseActivity> createMainContentFragment() {
        switch (getMode()) {
            // The default case falls through to PRODUCT, matching the fallback in getMode.
            default:
            case PRODUCT:
                return ProductRatingsFragment.create(
                        getIntent().getStringExtra("ExtraProductId"),
                        getIntent().getStringExtra("ExtraRatingId"),
                        getIntent().getStringExtra("ExtraRequestId"));

            case MERCHANT:
                return MerchantRatingsFragment.create(
                        getIntent().getStringExtra("ExtraMerchantId"),
                        getIntent().getStringExtra("ExtraProductId"),
                        getIntent().getStringExtra("ExtraRequestId"));
        }
    }

    @NonNull
    @Override
    public ScreenSessionId screenSessionId() {
        // Any mode other than PRODUCT, including MERCHANT, gets the merchant session id.
        if (getMode() == Mode.PRODUCT) {
            return ScreenSessionId.PRODUCT_RATING;
        }
        return ScreenSessionId.MERCHANT_RATING;
    }

    @NonNull
    private Mode getMode() {
        Serializable mode = getIntent().getSerializableExtra("ExtraMode");
        // instanceof also rejects null, so an intent without the extra yields PRODUCT.
        if (mode instanceof Mode) {
            return (Mode)mode;
        }
        return Mode.PRODUCT;
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        // MERCHANT shows the store title; every other mode shows the product title.
        return getString(getMode() == Mode.MERCHANT ? R.string.store_ratings : R.string.product_ratings);
    }
}
