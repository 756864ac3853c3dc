/*
 * Builds the promotion banner for the product overview, or returns null when there is nothing to
 * show. The banner view comes from the loaded product's promotion spec, which receives the
 * fragment and the impression and click analytics events it should report.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishProduct;

public class PromotionBannerOverview {
    public static @Nullable View createView(@NonNull ProductDetailsFragment fragment, @NonNull WishProduct product) {
        // All four checks must pass before the return reads getLoadedProduct() again. When the
        // fragment is not added, the result is null and requireContext() is never reached.
        boolean shouldShowPromo = product.isCommerceProduct() &&
                fragment.getLoadedProduct() != null &&
                fragment.getLoadedProduct().getPromotionSpec() != null &&
                fragment.isAdded();
        return shouldShowPromo
                ? fragment.getLoadedProduct().getPromotionSpec().getProductOverviewBannerView(
                    fragment.requireContext(),
                    fragment,
                    WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PROMO_BANNER_PRODUCT_DETAIL,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PROMO_BANNER_PRODUCT_DETAIL
                )
                : null;
    }
}
