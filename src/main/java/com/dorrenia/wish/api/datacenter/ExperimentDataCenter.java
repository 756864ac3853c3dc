package com.dorrenia.wish.api.datacenter;

import androidx.annotation.NonNull;

import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONObject;

import java.util.List;

public class ExperimentDataCenter extends DataCenter {
    private static final int DEFAULT_BROWSE2_SCROLL_LOAD_THRESHOLD = 8;
    private static final long DEFAULT_BANNER_AUTO_ROTATE_INTERVAL_MS = 5000;

    private static final ExperimentDataCenter sInstance = new ExperimentDataCenter();

    private JSONObject mExperiments = new JSONObject();
    private int mBrowse2ScrollLoadThreshold = DEFAULT_BROWSE2_SCROLL_LOAD_THRESHOLD;
    private long mBannerAutoRotateIntervalMs = DEFAULT_BANNER_AUTO_ROTATE_INTERVAL_MS;
    private boolean mLoggedInExperimentsLoaded;

    @NonNull
    public static ExperimentDataCenter getInstance() {
        return sInstance;
    }

    @NonNull
    @Override
    protected String getEndpoint() {
        return "mobile/get-experiments";
    }

    @Override
    protected void parseData(@NonNull JSONObject data) {
        JSONObject experiments = data.optJSONObject("experiments");
        mExperiments = experiments != null ? experiments : new JSONObject();
        mBrowse2ScrollLoadThreshold = data.optInt("browse2_scroll_load_threshold", DEFAULT_BROWSE2_SCROLL_LOAD_THRESHOLD);
        mBannerAutoRotateIntervalMs = data.optLong("banner_auto_rotate_interval_ms", DEFAULT_BANNER_AUTO_ROTATE_INTERVAL_MS);
        mLoggedInExperimentsLoaded = PreferenceUtil.getString("LoggedInUser") != null;
    }

    private boolean isOn(@NonNull String experiment) {
        return mExperiments.optBoolean(experiment, false);
    }

    /** True once the experiments of a logged-in user have loaded. */
    public boolean loggedInExperimentsLoaded() {
        return mLoggedInExperimentsLoaded;
    }

    public int getBrowse2ScrollLoadThreshold() {
        return mBrowse2ScrollLoadThreshold;
    }

    public long bannerAutoRotateIntervalMs() {
        return mBannerAutoRotateIntervalMs;
    }

    public boolean canBuyGiftCards() {
        return isOn("can_buy_gift_cards");
    }

    public boolean canCheckoutWithCreditCard() {
        return isOn("can_checkout_with_credit_card");
    }

    /** Whether the cart can be paid by card: the experiment is on and the cart takes cards. */
    public boolean canCheckoutWithCreditCard(@NonNull CartContext cartContext) {
        return canCheckoutWithCreditCard() && takes(cartContext, WishCart.PaymentMode.PaymentModeCC);
    }

    public boolean canCheckoutWithOfflineCash() {
        return isOn("can_checkout_with_offline_cash");
    }

    public boolean canCheckoutWithPayPal() {
        return isOn("can_checkout_with_pay_pal");
    }

    /** Whether the cart can be paid with PayPal: the experiment is on and the cart takes PayPal. */
    public boolean canCheckoutWithPayPal(@NonNull CartContext cartContext) {
        return canCheckoutWithPayPal() && takes(cartContext, WishCart.PaymentMode.PaymentModePayPal);
    }

    private static boolean takes(@NonNull CartContext cartContext, @NonNull WishCart.PaymentMode paymentMode) {
        List<WishCart.PaymentMode> modes = cartContext.getSupportedPaymentModes();
        return modes != null && modes.contains(paymentMode);
    }

    public boolean canSeeBrandedFeedAndDetails() {
        return isOn("can_see_branded_feed_and_details");
    }

    public boolean canSeeStories() {
        return isOn("can_see_stories");
    }

    public boolean canUseGiftCards() {
        return isOn("can_use_gift_cards");
    }

    public boolean changePickupSectionLocationV1() {
        return isOn("change_pickup_section_location_v1");
    }

    public boolean changePickupSectionLocationV2() {
        return isOn("change_pickup_section_location_v2");
    }

    public boolean disableSessionTimeLogger() {
        return isOn("disable_session_time_logger");
    }

    public boolean isNewUserOnboardingGlobalV2() {
        return isOn("is_new_user_onboarding_global_v2");
    }

    public boolean isNewUserOnboardingSEA() {
        return isOn("is_new_user_onboarding_sea");
    }

    public boolean shouldApplyHistogramFilter() {
        return isOn("should_apply_histogram_filter");
    }

    public boolean shouldApplyHistogramFilterV1() {
        return isOn("should_apply_histogram_filter_v1");
    }

    public boolean shouldApplyHistogramFilterV3() {
        return isOn("should_apply_histogram_filter_v3");
    }

    public boolean shouldChangeBuyToAddToCart() {
        return isOn("should_change_buy_to_add_to_cart");
    }

    public boolean shouldEnableFirebaseEventLogging() {
        return isOn("should_enable_firebase_event_logging");
    }

    public boolean shouldHideFilterButtons() {
        return isOn("should_hide_filter_buttons");
    }

    public boolean shouldLogNetworkImagePerf() {
        return isOn("should_log_network_image_perf");
    }

    public boolean shouldLogProductDetailTimes() {
        return isOn("should_log_product_detail_times");
    }

    public boolean shouldSeeAddToCartSizingSuggestion() {
        return isOn("should_see_add_to_cart_sizing_suggestion");
    }

    public boolean shouldSeeAdsOnOrderConfirmationPage() {
        return isOn("should_see_ads_on_order_confirmation_page");
    }

    public boolean shouldSeeIxsafenFlow() {
        return isOn("should_see_ixsafen_flow");
    }

    public boolean shouldSeeRelatedPbRow() {
        return isOn("should_see_related_pb_row");
    }

    public boolean shouldShowCompactProductBadge() {
        return isOn("should_show_compact_product_badge");
    }

    public boolean shouldShowDefaultOriginalWithTranslation() {
        return isOn("should_show_default_original_with_translation");
    }

    public boolean shouldShowDefaultTranslatedWithOriginal() {
        return isOn("should_show_default_translated_with_original");
    }

    public boolean shouldShowDefaultTranslationWithoutOriginal() {
        return isOn("should_show_default_translation_without_original");
    }

    public boolean shouldShowDeliveryGuarantee() {
        return isOn("should_show_delivery_guarantee");
    }

    public boolean shouldShowDeliveryOptionsTitle() {
        return isOn("should_show_delivery_options_title");
    }

    public boolean shouldShowInstallments() {
        return isOn("should_show_installments");
    }

    public boolean shouldShowInstallmentsV2() {
        return isOn("should_show_installments_v2");
    }

    public boolean shouldShowKlarnaPayInFour() {
        return isOn("should_show_klarna_pay_in_four");
    }

    public boolean shouldShowNewProductBadge() {
        return isOn("should_show_new_product_badge");
    }

    public boolean shouldShowOneClickBuy() {
        return isOn("should_show_one_click_buy");
    }

    public boolean shouldShowPartnerDetailsRedesign() {
        return isOn("should_show_partner_details_redesign");
    }

    public boolean shouldShowPartnerOrderConfirmationAndSplashes() {
        return isOn("should_show_partner_order_confirmation_and_splashes");
    }

    public boolean shouldShowPreorderRedesignedPDP() {
        return isOn("should_show_preorder_redesigned_pdp");
    }

    public boolean shouldShowProductTitleTranslationToggleSection() {
        return isOn("should_show_product_title_translation_toggle_section");
    }

    public boolean shouldShowRefundNoteShippingGuarantee() {
        return isOn("should_show_refund_note_shipping_guarantee");
    }

    public boolean shouldShowSizeColorSelectorOneClickBuy() {
        return isOn("should_show_size_color_selector_one_click_buy");
    }

    public boolean shouldUseNewBuyerGuarantee() {
        return isOn("should_use_new_buyer_guarantee");
    }

    public boolean showTranslationFeedbackOnPdp() {
        return isOn("show_translation_feedback_on_pdp");
    }

    public boolean showTranslationFeedbackPostTransaction() {
        return isOn("show_translation_feedback_post_transaction");
    }

    public boolean showUGCOneLargeTile() {
        return isOn("show_ugc_one_large_tile");
    }

    public boolean showUGCOneSmallTile() {
        return isOn("show_ugc_one_small_tile");
    }

    public boolean showUGCTwoLargeTilesPDP() {
        return isOn("show_ugc_two_large_tiles_pdp");
    }

    public boolean showUGCTwoSmallTiles() {
        return isOn("show_ugc_two_small_tiles");
    }
}
