/*
 * Turns an OrderConfirmedItemList into the ordered list of snippets for the order-confirmed
 * screen. transformList sends each item through transformItem in server order, drops nulls and
 * appends a ContinueShoppingSnippet at the end. transformItem picks one snippet per item from the
 * first filled field, and several kinds also need an experiment flag to be on.
 * findOrderConfirmedDetailItem separately returns the first detail item in the list.
 */
package com.dorrenia.wish.activity.orderconfirmed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.productdetails.TranslationVoteListener;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.datacenter.StatusDataCenter;
import com.dorrenia.wish.api.model.OrderConfirmedDetailItem;
import com.dorrenia.wish.api.model.OrderConfirmedItem;
import com.dorrenia.wish.api.model.OrderConfirmedItemList;
import com.dorrenia.wish.api.model.SweepstakesSpec;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.recyclerview.adapter.Snippet;

import java.util.ArrayList;
import java.util.List;

public final class OrderConfirmedTransformer {
    @NonNull
    public static List<Snippet> transformList(@NonNull ImageHttpPrefetcher imageHttpPrefetcher, @NonNull OrderConfirmedItemList orderConfirmedItemList,
                                              @NonNull TranslationVoteListener translationVoteListener, @NonNull OnSnippetRemovedListener onSnippetRemovedListener) {
        List<Snippet> snippets = new ArrayList<>();

        // Read once for the whole list and passed into every transformItem call; only the detail
        // branch uses it.
        SweepstakesSpec sweepstakesSpec = orderConfirmedItemList.getSweepstakesSpec();
        for (OrderConfirmedItem orderConfirmedItem : orderConfirmedItemList.getOrderConfirmedViewList()) {
            Snippet item = transformItem(imageHttpPrefetcher, orderConfirmedItem, sweepstakesSpec, translationVoteListener, onSnippetRemovedListener);
            // A null result means the item is skipped: either a createItem rejected its data, such
            // as an empty price-watch list, or no branch matched.
            if (item != null) {
                snippets.add(item);
            }
        }
        // Appended even when no item produced a snippet, so the list always ends with, and has at
        // least, this entry.
        snippets.add(new ContinueShoppingSnippet());

        return snippets;
    }

    /**
     * Fields are checked in a fixed order and the first match wins, so an item with both a detail
     * item and a wishlist item becomes only a detail snippet. When a gated kind's flag is off the
     * checks fall through, so an item whose only field is gated ends in the non-fatal log below
     * and returns null.
     */
    @Nullable
    private static Snippet transformItem(@NonNull ImageHttpPrefetcher imageHttpPrefetcher, @NonNull OrderConfirmedItem item,
                                         @Nullable SweepstakesSpec sweepstakesSpec, @NonNull TranslationVoteListener translationVoteListener,
                                         @NonNull OnSnippetRemovedListener onSnippetRemovedListener) {
        if (item.getOrderConfirmedDetailItem() != null) {

            return OrderConfirmedDetailSnippet.createItem(
                    item.getOrderConfirmedDetailItem(),
                    sweepstakesSpec);
        } else if (ExperimentDataCenter.getInstance().showTranslationFeedbackPostTransaction() && item.getTranslationFeedbackItem() != null) {

            return OrderConfirmedTranslationFeedbackSnippet.createItem(translationVoteListener, imageHttpPrefetcher, item.getTranslationFeedbackItem(), onSnippetRemovedListener);
        } else if (item.getOrderConfirmedWishlistItem() != null) {

            return OrderConfirmedWishlistSnippet.createItem(imageHttpPrefetcher, item.getOrderConfirmedWishlistItem());
        } else if (item.getOrderConfirmedBlitzBuyItem() != null) {

            Snippet snippet = OrderConfirmedBlitzBuySnippet.createItem(item.getOrderConfirmedBlitzBuyItem());
            return snippet;
        } else if (item.getOrderConfirmedRelatedProductsItem() != null) {

            return OrderConfirmedRelatedProductsSnippet.createItem(imageHttpPrefetcher, item.getOrderConfirmedRelatedProductsItem());
        } else if (item.getWishPriceWatchSpec() != null) {

            return OrderConfirmedPriceWatchSnippet.createItem(imageHttpPrefetcher, item.getWishPriceWatchSpec());
        } else if (ExperimentDataCenter.getInstance().shouldShowPartnerOrderConfirmationAndSplashes() && item.getOrderConfirmedPartnerItem() != null) {

            return OrderConfirmedWishPartnerSnippet.createItem(imageHttpPrefetcher, item.getOrderConfirmedPartnerItem());
        } else if (ExperimentDataCenter.getInstance().shouldSeeAdsOnOrderConfirmationPage() && item.getRowAdInfo() != null) {

            // Built directly rather than through a createItem, so this branch never returns null.
            return new OrderConfirmedAdRowTransformer(item.getRowAdInfo(), imageHttpPrefetcher);
        } else if (ExperimentDataCenter.getInstance().canBuyGiftCards() && item.getGiftCardBannerSpec() != null) {

            // The new-badge state for the gift-card banner comes from StatusDataCenter, separately
            // from the experiment flag that gates the branch.
            return OrderConfirmedGiftCardSnippet.createItem(imageHttpPrefetcher, item.getGiftCardBannerSpec(), StatusDataCenter.getInstance().showGiftCardNewBadge());
        } else if (item.getOrderConfirmedOfflineCashItem() != null) {

            return OrderConfirmedOfflineCashSnippet.createItem(imageHttpPrefetcher, item.getOrderConfirmedOfflineCashItem());
        } else {

            // We are missing a case.
            // Produce a non-fatal warning.
            String errorMessage = "Cannot transform item since all fields in OrderConfirmedItem is empty.";
            // The exception is created only to be logged as a non-fatal report; it is never
            // thrown, and the item is dropped.
            Exception exception = new Exception(errorMessage);
            WishCrashLogger.INSTANCE.logNonFatal(exception);
            return null;
        }
    }

    /**
     * Scans in list order and returns the first detail item, with no experiment checks; returns
     * null when there is none.
     */
    @Nullable
    public static OrderConfirmedDetailItem findOrderConfirmedDetailItem(@NonNull OrderConfirmedItemList orderConfirmedItemList) {
        for (OrderConfirmedItem orderConfirmedItem : orderConfirmedItemList.getOrderConfirmedViewList()) {
            if (orderConfirmedItem.getOrderConfirmedDetailItem() != null) {
                return orderConfirmedItem.getOrderConfirmedDetailItem();
            }
        }

        return null;
    }

    /**
     * transformList passes this listener only to the translation-feedback snippet.
     */
    public interface OnSnippetRemovedListener {
        void OnSnippetRemoved(int i);
    }
}
