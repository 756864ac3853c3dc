/*
 * Runs the network calls for the order-confirmed screen through the ServiceProvider created in
 * initializeServices. loadData fetches the order-confirmed items for the activity's transaction
 * id, passes the result or the failure to the OrderConfirmedFragment, and then may show at most
 * one popup. sendTranslationFeedback sends a translation vote. cancelAllRequests stops the base
 * class's requests and then this provider's requests.
 */
package com.dorrenia.wish.activity.orderconfirmed;

import androidx.annotation.NonNull;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.RateAppPopupInfo;
import com.dorrenia.wish.api.model.WishPartnerSplashSpec;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.service.ServiceProvider;
import com.dorrenia.wish.api.service.standalone.GetOrderConfirmedItemsService;
import com.dorrenia.wish.api.service.standalone.TranslationFeedbackService;
import com.dorrenia.wish.social.WishPartnerShareSplash;

public class OrderConfirmedServiceFragment extends ServiceFragment<OrderConfirmedActivity> {
    @Override
    protected void initializeServices() {
        super.initializeServices();

        // The provider is created only here, so loadData and sendTranslationFeedback must not run
        // before service initialization.
        mServiceProvider = new ServiceProvider();
    }

    @Override
    protected void cancelAllRequests() {
        super.cancelAllRequests();

        // Cancels every request started through this provider, including a pending items load.
        mServiceProvider.cancelAllRequests();
    }

    public void loadData() {
        // Both callbacks run through withUiFragment with the activity and the fragment, and each
        // one checks isAdded so a detached fragment is left alone.
        mServiceProvider.get(GetOrderConfirmedItemsService.class).requestService(getBaseActivity().getTransactionId(), response -> withUiFragment((BaseActivity activity, OrderConfirmedFragment fragment) -> {
            if (fragment.isAdded()) {
                // Results are handed to the fragment before any popup is shown.
                fragment.handleLoadingSuccess(response);
                RateAppPopupInfo rateAppPopupInfo = response.getRateAppPopupInfo();
                WishPartnerSplashSpec wishPartnerSplashSpec = response.getWishPartnerSplashSpec();
                // The rate-app popup wins. When both specs are present only it is shown, and the
                // partner splash appears only when there is no rate-app info.
                if (rateAppPopupInfo != null) {
                    showRateAppPopup(rateAppPopupInfo);
                } else if (wishPartnerSplashSpec != null) {
                    showWishPartnerShareSplash(wishPartnerSplashSpec, new WishPartnerShareSplash.Events(
                            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ORDER_CONFIRMATION_PARTNER_SPLASH,
                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PARTNER_SPLASH_CLOSE_ORDER_CONFIRMATION,
                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PARTNER_SHARE_SPLASH_ORDER_CONFIRMATION,
                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PARTNER_COPY_SPLASH_ORDER_CONFIRMATION
                    ));
                }
            }
        }), error -> withUiFragment((BaseActivity activity, OrderConfirmedFragment fragment) -> {
            if (fragment.isAdded()) {
                fragment.handleLoadingFailure();
            }
        }));
    }

    void sendTranslationFeedback(@NonNull String translationId, @NonNull String feedbackId, @NonNull WishProduct.TranslationVoteType translationVoteType) {
        // No callbacks are passed, so the outcome of the vote is not reported back to this
        // fragment.
        mServiceProvider.get(TranslationFeedbackService.class).requestService(translationId, feedbackId, translationVoteType);
    }
}
