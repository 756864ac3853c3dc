package com.dorrenia.wish.activity.cart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment;
import com.dorrenia.wish.activity.feed.ProductFeedFragment;
import com.dorrenia.wish.activity.orderconfirmed.OrderConfirmedActivity;
import com.dorrenia.wish.activity.promocode.ApplyPromoCodeDialogFragment;
import com.dorrenia.wish.activity.webview.WebViewActivity;
import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.api.model.FlatDiscountSpec;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.GetInstallmentsLearnMoreService;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec;
import com.dorrenia.wish.activity.subscription.SubscriptionCartBannerSpec;
import com.dorrenia.wish.activity.subscription.actionlocking.SubscriptionActionLockedBottomSheet;
import com.dorrenia.wish.api.model.WishCommerceLoanBannerSpec;
import com.dorrenia.wish.api.model.WishCommerceLoanTabSpec;
import com.dorrenia.wish.api.model.WishLoanRepaymentBannerSpec;
import com.dorrenia.wish.api.model.WishPaymentStructureSelectionSpec;
import com.dorrenia.wish.activity.cart.billing.KlarnaPayInFourFormActivity;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormServiceProvider;
import com.dorrenia.wish.api.service.standalone.ApplyPromoCodeService;
import com.dorrenia.wish.api.service.standalone.FindNearbyWishBluePickupLocationsService;
import com.dorrenia.wish.api.service.standalone.GetAdyenBankingIssuersService;
import com.dorrenia.wish.api.service.standalone.GetCartService;
import com.dorrenia.wish.api.service.standalone.GetKlarnaPayInFourLearnMoreService;
import com.dorrenia.wish.api.service.standalone.GetKlarnaPayInFourTokenService;
import com.dorrenia.wish.api.service.standalone.OfflineCashPaymentDescriptionService;
import com.dorrenia.wish.api.service.standalone.UpdateCartService;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.cvv.CVVConfirmationDialogFragment;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback;
import com.dorrenia.wish.payments.braintree.BraintreeManager;
import com.dorrenia.wish.payments.checkout.AndroidPayCheckoutActionManager;
import com.dorrenia.wish.payments.checkout.CartCheckoutUiController;
import com.dorrenia.wish.payments.google.AndroidPayManager;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragment;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragmentTask;
import com.dorrenia.wish.payments.processing.KlarnaPayInFourPaymentProcessor;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorServiceFragment;

import java.util.ArrayList;

public class CartServiceFragment extends BaseProductFeedServiceFragment
        implements CartPaymentProcessorServiceFragment<BaseActivity>, CartPaymentVaultProcessorServiceFragment<BaseActivity>,
        CartCheckoutUiController, PaymentFormServiceProvider {
    protected CartContext mCartContext = new CartContext();
    private FlatDiscountSpec mPendingFlatDiscountSpec;
    private WebView mCachedBillingWebView;

    @NonNull
    @Override
    public CartContext getCartContext() {
        return mCartContext;
    }

    public void loadCart() {
        refreshCart(null, null);
    }

    /** Loads the cart of the country (null: the user's own), with the spinner if asked; resetPaymentMode forgets the way to pay picked before. */
    public void loadCart(@Nullable String countryId, boolean showLoadingSpinner, boolean resetPaymentMode) {
        if (showLoadingSpinner) {
            showLoadingSpinner();
        }
        getServiceProvider().get(GetCartService.class).requestService(countryId,
                (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment, pickupHeader, subscriptionBanner) -> {
                    updateCartSpecs(loanTab, loanBanner, structure, repayment, subscriptionBanner);
                    mCartContext.updateData(cart, shippingInfo, billingInfo, !resetPaymentMode);
                    checkGooglePayPaymentPreference(null, false, true);
                }, errorMessage -> this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.handleCartLoadError(errorMessage)));
    }

    @Override
    public void refreshCart(@Nullable GetCartService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        getServiceProvider().get(GetCartService.class).requestService(null,
                (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment, pickupHeader, subscriptionBanner) -> {
                    updateCartSpecs(loanTab, loanBanner, structure, repayment, subscriptionBanner);
                    handleCartLoaded(cart, shippingInfo, billingInfo);
                    if (successCallback != null) {
                        successCallback.onSuccess(cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment,
                                pickupHeader, subscriptionBanner);
                    }
                }, errorMessage -> {
            this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.handleCartLoadError(errorMessage));
            if (failureCallback != null) {
                failureCallback.onFailure(errorMessage);
            }
        });
    }

    /** The specs the cart came with: the cart context keeps them. */
    private void updateCartSpecs(@Nullable WishCommerceLoanTabSpec loanTab, @Nullable WishCommerceLoanBannerSpec loanBanner,
            @Nullable WishPaymentStructureSelectionSpec structure, @Nullable WishLoanRepaymentBannerSpec repayment,
            @Nullable SubscriptionCartBannerSpec subscriptionBanner) {
        mCartContext.setCommerceLoanTabSpec(loanTab);
        mCartContext.setCommerceLoanBannerSpec(loanBanner);
        mCartContext.setPaymentStructureSelectionSpec(structure);
        mCartContext.setLoanRepaymentBannerSpec(repayment);
        mCartContext.setSubscriptionCartBannerSpec(subscriptionBanner);
    }

    /**
     * After the cart loaded: Google Pay (the payment mode given, else the cart's) stays the way to pay
     * only while the device's wallet can pay, else the card pays; then shows the cart or checks out, as asked.
     */
    public void checkGooglePayPaymentPreference(@Nullable String paymentMode, boolean shouldCheckout, boolean showCart) {
        String mode = paymentMode != null ? paymentMode : mCartContext.getEffectivePaymentMode();
        if (mode.equals(WishCart.PaymentMode.PaymentModeGoogle.name())) {
            mCartContext.updatePreferredPaymentMode(AndroidPayManager.getInstance().isAndroidPayReady()
                    ? mode : WishCart.PaymentMode.PaymentModeCC.name());
        }
        if (showCart && mCartContext.getCart() != null) {
            handleCartLoaded(mCartContext.getCart(), mCartContext.getShippingInfo(), mCartContext.getUserBillingInfo());
        }
        if (shouldCheckout) {
            checkout();
        }
    }

    protected void handleCartLoaded(@NonNull WishCart cart, @Nullable WishShippingInfo shippingInfo,
            @Nullable WishUserBillingInfo billingInfo) {
        hideLoadingSpinner();
        mCartContext.updateData(cart, shippingInfo, billingInfo);
        this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.handleCartLoadSuccess(mCartContext));
    }

    /** The empty cart's feed gets the feed replies (the cart's products page, the user's recent products). */
    @Override
    protected void withFeed(@NonNull UiTask<BaseActivity, ProductFeedFragment<?>> task) {
        this.<CartFragment>withUiFragment((activity, uiFragment) -> {
            if (uiFragment.getEmptyCartFeedFragment() != null) {
                task.performTask(activity, uiFragment.getEmptyCartFeedFragment());
            }
        });
    }

    /** Loads the installments' learn-more info, for the empty cart's banner or the cart's. */
    public void getInstallmentsLearnMoreDialog(boolean fromEmptyCart) {
        getServiceProvider().get(GetInstallmentsLearnMoreService.class).requestService(
                info -> this.<CartFragment>withUiFragment(
                        (activity, uiFragment) -> uiFragment.handleInstallmentsLearnMoreLoaded(info, fromEmptyCart)),
                this::showErrorMessage);
    }

    /** Sets an item's quantity; 0 removes it. */
    public void updateQuantity(@NonNull WishCartItem item, int quantity) {
        showLoadingSpinner();
        getServiceProvider().get(UpdateCartService.class).requestService(item.getProductId(), item.getVariationId(),
                item.getSelectedShippingOption() != null ? item.getSelectedShippingOption().getOptionId() : null, quantity,
                (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment, pickupHeader, subscriptionBanner)
                        -> handleCartLoaded(cart, shippingInfo, billingInfo), errorMessage -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                });
    }

    public void applyPromoCodeService(@NonNull String promoCode) {
        showLoadingSpinner();
        getServiceProvider().get(ApplyPromoCodeService.class).requestService(cart -> loadCart(),
                (errorMessage, subscriptionDialogSpec) -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                }, promoCode, ApplyPromoCodeService.ApplyPromoCodeSource.CART);
    }

    /** Claims a flat discount: its promo code applied to the cart. */
    public void applyPromoForFlatDiscount(@NonNull FlatDiscountSpec flatDiscountSpec) {
        applyPromoCodeService(flatDiscountSpec.getPromoCode());
    }

    /** Google Pay's flat discount: the billing view's Google Pay form; claimed once the cart pays with Google Pay. */
    public void loadGooglePayPaymentData(@NonNull FlatDiscountSpec flatDiscountSpec) {
        mPendingFlatDiscountSpec = flatDiscountSpec;
        showBillingView(false, CartBillingSection.ANDROID_PAY);
    }

    /** Claims the flat discount that waited for its way to pay, now that the cart pays that way. */
    public void claimPendingFlatDiscount() {
        FlatDiscountSpec spec = mPendingFlatDiscountSpec;
        if (spec != null && mCartContext.getEffectivePaymentMode().equals(WishCart.PaymentMode.PaymentModeGoogle.name())) {
            mPendingFlatDiscountSpec = null;
            applyPromoForFlatDiscount(spec);
        }
    }

    /** PayPal's flat discount: asks to pay with PayPal; a yes makes PayPal the cart's way to pay and claims it. */
    public void showSwitchToPayPalDialog(@NonNull FlatDiscountSpec flatDiscountSpec) {
        withActivity(activity -> activity.startDialog(MultiButtonDialogFragment.createMultiButtonYesDialog(
                getString(R.string.switch_to_paypal_question),
                getString(R.string.switch_to_paypal_description, flatDiscountSpec.getDiscountAmountLocalized()),
                getString(R.string.switch_to_paypal), R.drawable.secondary_button_selector),
                new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, Bundle results) {
                        mCartContext.updatePreferredPaymentMode(WishCart.PaymentMode.PaymentModePayPal.name());
                        applyPromoForFlatDiscount(flatDiscountSpec);
                    }

                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                    }
                }));
    }

    /** Shows a checkout page: in the in-app browser when full screen, else in the cart's billing web view. */
    public void showBrowser(@NonNull String url, boolean useFullscreen) {
        showBrowser(url, useFullscreen, false);
    }

    /** As showBrowser(url, useFullscreen); a page that must leave the app opens in the phone's browser. */
    @Override
    public void showBrowser(@NonNull String url, boolean useFullscreen, boolean forceExternalLinkOnly) {
        hideLoadingSpinner();
        if (forceExternalLinkOnly) {
            withActivity(activity -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        } else if (useFullscreen) {
            withActivity(activity -> activity.startActivity(
                    new Intent(activity, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, url)));
        } else {
            this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.showBrowserView(url));
        }
    }

    /** The billing web view's page, kept while the cart shows something else. */
    @Nullable
    public WebView getCachedBillingWebView() {
        return mCachedBillingWebView;
    }

    public void setCachedBillingWebView(@Nullable WebView webView) {
        mCachedBillingWebView = webView;
    }

    public void cleanupCachedBillingWebView() {
        if (mCachedBillingWebView != null) {
            mCachedBillingWebView.destroy();
            mCachedBillingWebView = null;
        }
    }

    /** Asks before the billing web view's unfinished checkout is left; a yes goes back to the items. */
    public void confirmBillingWebViewClosing() {
        withActivity(activity -> activity.startDialog(MultiButtonDialogFragment.createMultiButtonYesDialog(
                getString(R.string.leave_checkout_question), getString(R.string.leave_checkout_description),
                getString(R.string.leave), R.drawable.secondary_button_selector),
                new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, Bundle results) {
                        showItemsView();
                    }

                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                    }
                }));
    }

    /** Opens the dialog that applies a promo code or a gift card's code to the cart. */
    public void showApplyPromoDialog() {
        withActivity(activity -> activity.startDialog(new ApplyPromoCodeDialogFragment()));
    }

    /** Places the order the way the cart's payment mode pays. */
    public void checkout() {
        mCartContext.getCheckoutActionManager().checkout(this, false);
    }

    @Override
    public void showItemsView() {
        this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.showItemsView());
    }

    @Override
    public void withCartPaymentProcessorServiceFragment(@NonNull CartPaymentProcessorServiceFragmentTask task) {
        task.performTask(this);
    }

    @Override
    public void showOrderConfirmedActivity(@NonNull String transactionId, @NonNull String paymentMode) {
        hideLoadingSpinner();
        withActivity(activity -> {
            activity.startActivity(OrderConfirmedActivity.createIntent(activity, transactionId, mCartContext));
            activity.finishActivity();
        });
    }

    @Override
    public void showOrderInvoice(@NonNull String transactionId, @NonNull String paymentMode, @NonNull String url) {
        showBrowser(url, true);
    }

    /** Asks for the field the checkout lacks (e.g. a tax id); the same checkout is sent again with it. */
    @Override
    public void showMissingFieldDialog(@NonNull CartPaymentProcessor.SuccessListener successListener,
            @NonNull CartPaymentProcessor.FailureListener failureListener, @NonNull CartPaymentProcessor processor,
            @NonNull CartPaymentProcessor.PaymentContext paymentContext) {
        withActivity(activity -> activity.startDialog(RequestFieldDialogFragment.Companion.createDialog(
                paymentContext.errorSpec.getRequestFieldPopupSpec(), paymentContext.errorMessage),
                new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, Bundle results) {
                        mCartContext.getCheckoutParameters().put(results.getString("missing_field_key"),
                                results.getString("missing_field_value"));
                        processor.checkout(successListener, failureListener);
                    }

                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                    }
                }));
    }

    @Override
    public void showConfirmCVVDialog(@NonNull CartPaymentProcessor.SuccessListener successListener,
            @NonNull CartPaymentProcessor.FailureListener failureListener, @NonNull CartPaymentProcessor paymentProcessor) {
        withActivity(activity -> activity.startDialog(CVVConfirmationDialogFragment.createCVVConfirmationDialog(mCartContext),
                new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, Bundle results) {
                        paymentProcessor.checkoutWithCVV(successListener, failureListener, results.getString("ResultCVV"));
                    }

                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                    }
                }));
    }

    /** A declined payment: a button for each way to pay the server offers instead, opening its billing section. */
    @Override
    public void showBillingRedirectDialog(@Nullable String title, @Nullable String subtitle,
            @NonNull ArrayList<WishCart.PaymentMode> redirectModes, @NonNull ArrayList<String> redirectModeTitles) {
        ArrayList<MultiButtonDialogChoice> choices = new ArrayList<>();
        for (int i = 0; i < redirectModes.size(); i++) {
            choices.add(new MultiButtonDialogChoice(i, redirectModeTitles.get(i), R.color.white, R.drawable.main_button_selector,
                    MultiButtonDialogChoice.BackgroundType.DRAWABLE, MultiButtonDialogChoice.ChoiceType.DEFAULT));
        }
        MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder<BaseActivity> builder =
                new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder<>();
        builder.setTitle(title).setSubTitle(subtitle).setButtons(choices);
        withActivity(activity -> activity.startDialog(builder.build(), new BaseDialogFragment.BaseDialogCallback() {
            @Override
            public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, Bundle results) {
                showBillingView(false, CartBaseBillingOptionSelectorView.getCartBillingSectionByPaymentMode(redirectModes.get(choice)));
            }

            @Override
            public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
            }
        }));
    }

    @Override
    public void showSubscriptionActionLockDialog(@NonNull SubscriptionActionLockDialogSpec spec, @NonNull String source) {
        withActivity(activity -> SubscriptionActionLockedBottomSheet.Companion.create(activity, spec, source).show());
    }

    /** The account may not pay: asks the user to contact support, whose payment issue page opens in the cart. */
    @Override
    public void showUserBlockedDialog() {
        withActivity(activity -> activity.startDialog(MultiButtonDialogFragment.createMultiButtonYesDialog(
                getString(R.string.please_contact_support),
                getString(R.string.error_blocked_user, WebViewActivity.getPaymentIssueUrl()),
                getString(R.string.contact_support), R.drawable.secondary_button_selector),
                new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, Bundle results) {
                        showBrowser(WebViewActivity.getPaymentIssueUrl(), false, false);
                    }

                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                    }
                }));
    }

    @Override
    public boolean couldLeadToFreeGiftClaimedDialog() {
        return false;
    }

    @Override
    public boolean couldLeadToOrderConfirmationPage() {
        return true;
    }

    @Override
    public void handleInvalidCommerceLoan() {
        loadCart();
    }

    @Override
    public void showExternalBrowser(@NonNull String url) {
        showBrowser(url, false, true);
    }

    /** Why installments can't be chosen yet: the order amount they need. */
    public void showInstallmentsConditionsPopup() {
        showErrorMessage(getString(com.dorrenia.cute.R.string.installments_condition_grayed_out,
                mCartContext.getMinCartAmountForInstallmentsFormatted()));
    }

    // The billing view's requests

    @Override
    public void showBillingView(boolean shouldCheckout) {
        showBillingView(shouldCheckout, null);
    }

    /** The cart shows its shipping address with its items. */
    @Override
    public void showShippingView(boolean shouldCheckout) {
        showItemsView();
    }

    @Override
    public void showBillingView(boolean shouldCheckout, @Nullable CartBillingSection section) {
        hideLoadingSpinner();
        this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.showBillingView(shouldCheckout, section));
    }

    /** Loads pay in 4's learn-more info: shown in its sheet, or in the pay in 4 form. */
    public void getPayInFourLearnMoreDialog(boolean showDialog) {
        getServiceProvider().get(GetKlarnaPayInFourLearnMoreService.class).requestService(
                info -> this.<CartFragment>withUiFragment(
                        (activity, uiFragment) -> uiFragment.handlePayInFourLearnMoreLoaded(info, showDialog)),
                this::showErrorMessage);
    }

    /** Opens a Klarna session for the cart and shows Klarna's pay in 4 form; the processor hears the outcome. */
    public void getTokenAndShowForm(@NonNull KlarnaPayInFourPaymentProcessor processor) {
        showLoadingSpinner();
        getServiceProvider().get(GetKlarnaPayInFourTokenService.class).requestService(response -> {
            hideLoadingSpinner();
            withActivity(activity -> KlarnaPayInFourFormActivity.show(activity, response.getClientToken(), processor));
        }, errorMessage -> {
            hideLoadingSpinner();
            processor.handleKlarnaFormError(errorMessage, 0, null);
        });
    }

    /** Loads how paying cash at a store works, for the billing view's cash form. */
    public void getCashPaymentDescription() {
        getServiceProvider().get(OfflineCashPaymentDescriptionService.class).requestService(
                description -> this.<CartFragment>withUiFragment(
                        (activity, uiFragment) -> uiFragment.handleOfflineCashDescriptionLoaded(description)),
                errorMessage -> this.<CartFragment>withUiFragment(
                        (activity, uiFragment) -> uiFragment.handleOfflineCashDescriptionLoaded(null)));
    }

    /** The partner stores near a place (null: near the user), e.g. where to pay cash. */
    public void findNearbyWishBluePickupLocations(@Nullable Double latitude, @Nullable Double longitude,
            boolean isRemote, boolean isFusion, boolean isCashPayment, int count,
            @NonNull FindNearbyWishBluePickupLocationsService.SuccessCallback successCallback,
            @NonNull ApiService.DefaultFailureCallback failureCallback) {
        getServiceProvider().get(FindNearbyWishBluePickupLocationsService.class).requestService(latitude, longitude,
                null, null, null, null, isRemote, null, isFusion, isCashPayment, count, successCallback, failureCallback);
    }

    public void loadAdyenBankingIssuers(@NonNull GetAdyenBankingIssuersService.SuccessCallback successCallback) {
        showLoadingSpinner();
        getServiceProvider().get(GetAdyenBankingIssuersService.class).requestService(successCallback, errorMessage -> {
            hideLoadingSpinner();
            showErrorMessage(errorMessage);
        });
    }

    @Override
    public void withBraintreeFragment(@NonNull BraintreeFragmentCallback callback) {
        withActivity(activity -> BraintreeManager.getInstance().withBraintreeFragment(activity, callback));
    }

    /** Lets the buyer pick another wallet for Android Pay. */
    @Override
    public void changeAndroidPayMaskedWallet() {
        new AndroidPayCheckoutActionManager(mCartContext).checkout(this, false);
    }
}
