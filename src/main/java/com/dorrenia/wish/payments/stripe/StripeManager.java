package com.dorrenia.wish.payments.stripe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StripeManager {
    private static final StripeManager sInstance = new StripeManager();

    /** A newly entered card: its Stripe token, cleared once a payment took it. */
    public static class CachedBillingInfo {
        private String mStripeToken;

        public CachedBillingInfo(@Nullable String stripeToken) {
            mStripeToken = stripeToken;
        }

        @Nullable
        public String getStripeToken() {
            return mStripeToken;
        }

        public void clearStripeToken() {
            mStripeToken = null;
        }
    }

    private CachedBillingInfo mCachedBillingInfo;

    @NonNull
    public static StripeManager getInstance() {
        return sInstance;
    }

    /** The card entered in this session, or null: payments then use the saved card. */
    @Nullable
    public CachedBillingInfo getCachedBillingInfo() {
        return mCachedBillingInfo;
    }
}
