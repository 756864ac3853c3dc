package com.dorrenia.wish.payments.processing;

import androidx.annotation.NonNull;

import com.dorrenia.wish.api.datacenter.ConfigDataCenter;

import java.util.Locale;

public class KlarnaPaymentProcessor {
    private static final String BADGE_URL =
            "https://cdn.klarna.com/1.0/shared/image/generic/badge/%s_%s/checkout/long-blue.png?width=%d";

    @NonNull
    public static String getPaymentMethodImageUrl(int width) {
        String country = ConfigDataCenter.getInstance().getKlarnaCountryCode();
        return String.format(Locale.US, BADGE_URL, Locale.getDefault().getLanguage(),
                country == null ? "us" : country.toLowerCase(Locale.US), width);
    }

    /** The path of the site's page that a finished Klarna checkout in the cart's web view reaches. */
    @NonNull
    public static String getKlarnaPurchaseConfirmationPath() {
        return "/klarna/purchase-confirmation";
    }
}
